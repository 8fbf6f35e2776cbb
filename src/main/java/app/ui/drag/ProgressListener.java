/*
 * Callback interface that receives one float progress value for each update.
 */
package app.ui.drag;

public interface ProgressListener {
    void onProgress(float progress);
}
