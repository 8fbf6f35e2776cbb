/*
 * Does nothing when run; FeedbackOldClickListener posts it as an empty UI-thread task.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

public final class EmptyOldRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
