/*
 * Sets a download percentage as downloaded * 100 / total, computed in long arithmetic. For
 * example, 2048 of 8192 gives 25. total must not be zero.
 */
package app.callbacks2;

import app.progress.ProgressListener;

public final class MainProgressRunnable implements Runnable {
    public final ProgressListener task;
    public final long downloaded;
    public final int total;

    public MainProgressRunnable(ProgressListener task, long downloaded, int total) {
        this.task = task;
        this.downloaded = downloaded;
        this.total = total;
    }

    @Override
    public void run() {
        task.setProgress((int) (downloaded * 100 / total));
    }
}
