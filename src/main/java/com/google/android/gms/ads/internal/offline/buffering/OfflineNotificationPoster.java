/*
 * A WorkManager worker that takes two optional strings from its input data, "uri" and
 * "gws_query_id", and passes them to a service's postNotification along with the application
 * context wrapped as a remote object. The service handle is built once in the constructor and used
 * by doWork. A RemoteException from the call becomes a Failure result instead of propagating.
 */
package com.google.android.gms.ads.internal.offline.buffering;

import android.content.Context;
import android.os.RemoteException;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import ads.OfflineBufferingRequest;
import ads.OfflineBufferingService;

import client.ServiceFactory;

import dynamic.RemoteObjectWrapper;

public class OfflineNotificationPoster extends Worker {
    public final OfflineBufferingService z;

    public OfflineNotificationPoster(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        // Built eagerly here, so repeated doWork calls on this instance reuse one service handle.
        this.z = (OfflineBufferingService) new ServiceFactory(context, new OfflineBufferingRequest()).create(context, false);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Object uriValue = getInputData().mValues.get("uri");
        // A missing key and a value of another type both yield null. For example, an Integer
        // stored under "uri" gives null, so the service can receive null for either argument.
        String uri = uriValue instanceof String ? (String) uriValue : null;
        Object queryIdValue = getInputData().mValues.get("gws_query_id");
        String gwsQueryId = queryIdValue instanceof String ? (String) queryIdValue : null;
        try {
            this.z.postNotification(new RemoteObjectWrapper<>(getApplicationContext()), uri, gwsQueryId);
            return new ListenableWorker.Result.Success();
        } catch (RemoteException e) {
            // Failure rather than Retry is returned, so WorkManager does not retry the work with
            // backoff after a remote error.
            return new ListenableWorker.Result.Failure();
        }
    }
}
