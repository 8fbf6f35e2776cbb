/*
 * Runnable whose run does nothing, so posting it has no effect.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

public final class EmptyUiRunnable2 implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
    }
}
