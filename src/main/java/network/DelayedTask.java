package network;

import app.db.AppUtils;

/** Posted with a delay; kind 0 closes the "Connecting to server..." loading dialog once the wait is over. */
public class DelayedTask implements Runnable {
    private final int kind;

    public DelayedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0 && AppUtils.loadingDialog != null && AppUtils.loadingDialog.isShowing()) {
            AppUtils.loadingDialog.dismiss();
        }
    }
}
