/*
 * Asks an UpdateService for update information about the running app's package, and launches the
 * update flow that the resulting ReviewInfo2 describes. requestUpdateInfo2 returns a ReviewTask.
 * That task has already failed when the service has no connection; otherwise the submitted request
 * completes it later. startUpdateFlow is then called with the task's result and an activity, and
 * starts the flow at most once per ReviewInfo2.
 */
package updates;

import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import install.InstallError;

import tasks.ReviewTask;
import tasks.TaskSource;

public final class AppUpdateManager implements UpdateManager {
    public final UpdateService manager;
    public final Context context;

    public AppUpdateManager(UpdateService service, Context context) {
        // a main-looper handler is created but not kept
        new Handler(Looper.getMainLooper());
        this.manager = service;
        this.context = context;
    }

    @Override
    public final ReviewTask requestUpdateInfo2() {
        UpdateService service = this.manager;
        String packageName = this.context.getPackageName();
        ReviewTask task;
        // Without a connection nothing is submitted. The caller gets a task that has already
        // failed with InstallError(-9), and its listeners are notified after the lock is released.
        if (service.connection == null) {
            UpdateService.logger.error("onError(%d)", -9);
            InstallError error = new InstallError(-9);
            task = new ReviewTask<>();
            synchronized (task.lock) {
                if (task.complete) {
                    throw new IllegalStateException("Task is already complete");
                } else {
                    task.complete = true;
                    task.exception = error;
                }
            }
            task.listeners.flush(task);
        } else {
            UpdateService.logger.info("requestUpdateInfo(%s)", packageName);
            TaskSource source = new TaskSource();
            service.connection.submit(new UpdateInfoRequest(service, source, packageName, source), source);
            // The task is still pending here. It completes when the request reports back through
            // the TaskSource.
            task = source.task;
        }
        return task;
    }

    @Override
    public final boolean startUpdateFlow(ReviewInfo2 result, AppCompatActivity activity) throws IntentSender.SendIntentException {
        UpdateOptions options = UpdateOptionsFactory.create();
        if (activity == null) {
            return false;
        }
        if (result == null || result.pendingIntentFor(options) == null || result.flowStarted) {
            return false;
        }
        // The flag is set before launching, so a second call with the same ReviewInfo2 returns
        // false. The result comes back to the activity with request code 200.
        result.flowStarted = true;
        activity.startIntentSenderForResult(result.pendingIntentFor(options).getIntentSender(), 200, null, 0, 0, 0, null);
        return true;
    }

}
