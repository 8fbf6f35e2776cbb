/*
 * A WorkManager worker that asks a service, created once in its constructor, to send pings. It
 * reports Success when the remote call returns and Failure when it throws RemoteException.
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

public class OfflinePingSender extends Worker {
    public final OfflineBufferingService z;

    public OfflinePingSender(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        this.z = (OfflineBufferingService) new ServiceFactory(context, new OfflineBufferingRequest()).create(context, false);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        try {
            // The call takes no arguments, so this worker never reads its input data.
            this.z.sendPings();
            return new ListenableWorker.Result.Success();
        } catch (RemoteException e) {
            // Failure rather than Retry is returned, so a remote error is not retried with
            // backoff.
            return new ListenableWorker.Result.Failure();
        }
    }
}
