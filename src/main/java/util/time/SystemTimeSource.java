/*
 * Reports wall-clock milliseconds since the Unix epoch through System.currentTimeMillis.
 */
package util.time;

/**
 * The clock implementation which gives time stamps from the system.
 */
public final class SystemTimeSource implements Clock {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
