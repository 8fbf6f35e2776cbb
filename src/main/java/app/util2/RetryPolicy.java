/*
 * Contract for a response handler that decides which exceptions merit retry and when a response
 * ends the work.
 */
package app.util2;

import app.installation.InstallationEntry;

public interface RetryPolicy {

    boolean isRetryableError(Exception throwable);


    boolean handleResponse(InstallationEntry installationResponse);
}
