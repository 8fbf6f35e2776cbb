package qualetec.lanvomex.horoscope.calendar.activity;

/**
 * Prints onPostExecute to standard output when run.
 */
public final class PrintRunnable implements Runnable {
    @Override
    public final void run() {
        System.out.println("onPostExecute");
    }
}
