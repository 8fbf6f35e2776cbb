/*
 * Wraps one download progress check as a Runnable so it can be posted or scheduled later; each run
 * passes the captured id, position and view to Homam_VieoView.updateDownloadProgress and keeps its
 * return value in the shared ObjectRef.
 */
package com.brinoria.homam_services.activity;

/** Runs the download progress check with its captured state. */
public final class DownloadCheckRunnable implements java.lang.Runnable {
    public final long downloadId;
    public final int position;
    /**
     * Shared holder: the creator keeps the same ObjectRef, so it can read each run's latest result
     * through element.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef updateInfo;
    public final com.brinoria.homam_services.activity.Homam_VieoView videoView;

    public DownloadCheckRunnable(long downloadId, int position, kotlin.jvm.internal.Ref.ObjectRef updateInfo, com.brinoria.homam_services.activity.Homam_VieoView videoView) {
        this.downloadId = downloadId;
        this.position = position;
        this.updateInfo = updateInfo;
        this.videoView = videoView;
    }

    @Override
    public final void run() {
        updateInfo.element = com.brinoria.homam_services.activity.Homam_VieoView.updateDownloadProgress(downloadId, position, videoView);
    }
}
