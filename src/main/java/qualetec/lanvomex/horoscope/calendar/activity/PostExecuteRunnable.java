package qualetec.lanvomex.horoscope.calendar.activity;

/**
 * Prints "onPostExecute" to standard output and does nothing else.
 */
public final class PostExecuteRunnable implements Runnable {
    @Override
    public final void run() {
        System.out.println("onPostExecute");
    }
}
