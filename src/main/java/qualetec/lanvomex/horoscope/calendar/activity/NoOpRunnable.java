/*
 * Runnable whose run does nothing; FeedbackHandler posts it on completion.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

public final class NoOpRunnable implements Runnable {
    public NoOpRunnable() {
    }

    @Override
    public final void run() {
    }
}
