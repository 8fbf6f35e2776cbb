package app.download;

/** A screen that shows how far the content download has got, in percent. */
public interface DownloadCallback {
  void onDownloadProgress(int progress);
}
