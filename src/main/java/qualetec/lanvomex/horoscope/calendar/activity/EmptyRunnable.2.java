package qualetec.lanvomex.horoscope.calendar.activity;

/**
 * Does nothing. It is posted as the completion step after feedback is sent.
 */
public final class EmptyRunnable implements Runnable {
    @Override
    public final void run() {
    }
}
