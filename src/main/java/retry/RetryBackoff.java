/*
 * Tracks consecutive failed HTTP status codes and decides when the next request may be sent.
 * recordStatus updates the failure count and next-attempt time under the instance lock, and
 * canRequest reads them. The constructor also creates the shared SdkHelper and ProviderHolder
 * instances if they are absent.
 */
package retry;

import java.util.concurrent.TimeUnit;

import provider.ProviderHolder;

import paytm.helper.SdkHelper;

public final class RetryBackoff {

    public static final long LONG_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_DELAY_MILLIS  = TimeUnit.MINUTES.toMillis(30);
    public final ProviderHolder provider;


    public int failureCount;
    public long nextAttemptTime;

    public RetryBackoff() {
        // Both shared instances are created lazily on first use
        if (SdkHelper.instance == null) {
            SdkHelper.instance = new SdkHelper();
        }
        SdkHelper helper = SdkHelper.instance;
        if (ProviderHolder.instance == null) {
            ProviderHolder.instance = new ProviderHolder(helper);
        }
        this.provider = ProviderHolder.instance;
    }

    /**
     * True with no recorded failure; otherwise only once the wait set by recordStatus has passed.
     */
    public synchronized boolean canRequest() {
        return failureCount == 0 || System.currentTimeMillis() > nextAttemptTime;
    }

    public synchronized void recordStatus(int code) {
        // 401 and 404 count as success here, resetting the count with no wait.
        boolean success = (code >= 200 && code < 300)
                || code == 401
                || code == 404;

        if (success) {
            synchronized(this) { failureCount = 0; }
            return;
        }

        failureCount++;
        long delay;
        synchronized(this) {
            if (code == 429 || (code >= 500 && code < 600)) {
                // The delay is 2^failureCount milliseconds plus 0–999 ms jitter, capped at 30
                // minutes; after three failures that is 8 ms plus jitter, at most about one
                // second. Other failing codes wait 24 hours.
                double exp = Math.pow(2, failureCount);
                long jitter = (long)(Math.random() * 1000);
                delay = (long) Math.min(exp + jitter, MAX_DELAY_MILLIS);
            } else {
                delay = LONG_DELAY_MILLIS;
            }
        }

        nextAttemptTime = System.currentTimeMillis() + delay;
    }

}
