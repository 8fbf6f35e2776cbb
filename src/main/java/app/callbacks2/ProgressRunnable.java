/*
 * Runnable that passes a whole-number percentage to a ProgressListener, computed in run from the
 * elapsed and total values given to the constructor.
 */
package app.callbacks2;

import ie.ProgressListener;

public final class ProgressRunnable implements Runnable {
    public final long elapsed;
    public final ProgressListener threadInterface;
    public final int total;

    public ProgressRunnable(ProgressListener progressListener, long elapsed, int total) {
        this.threadInterface = progressListener;
        this.elapsed = elapsed;
        this.total = total;
    }

    @Override
    public final void run() {
        // Long arithmetic, multiplied before dividing: elapsed 250 with total 1000 gives 25000 /
        // 1000 = 25. total must not be 0, or the division throws ArithmeticException.
        this.threadInterface.onProgress((int) ((this.elapsed * ((long) 100)) / ((long) this.total)));
    }
}
