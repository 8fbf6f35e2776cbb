/*
 * Reports a finished installation to a result sink while declining every retry. The id reaches the
 * callback only when handleResponse sees a finished status, and the same boolean tells the caller
 * whether the response completed the work.
 */
package app.util2;

import app.installation.InstallationEntry;
import app.tasks.ResultSink;

// Passes the installation id to the callback once the entry reaches status 3, 4 or 5.
public final class ResultHandler implements RetryPolicy {
    public final ResultSink<String> callback;

    public ResultHandler(ResultSink<String> callback) {
        this.callback = callback;
    }

    @Override
    public boolean handleResponse(InstallationEntry installationResponse) {
        // Any other status returns false and leaves the callback untouched, so setResult runs at
        // most once for each finished response.
        boolean isSuccess =
                installationResponse.getStatus() == 3
                        || installationResponse.getStatus() == 4
                        || installationResponse.getStatus() == 5;
        if (isSuccess) {
            callback.setResult(installationResponse.id);
            return true;
        }
        return false;
    }

    @Override
    public boolean isRetryableError(Exception exception) {
        // Every exception counts as not retryable, whatever its type.
        return false;
    }
}
