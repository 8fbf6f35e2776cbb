package util.time;

/**
 * Represents a class which gives the current time stamp
 */
public interface Clock {

    /**
     * Gets the current time stamp in milliseconds
     *
     * @return The time stamp in milliseconds
     */
    long now();
}
