/*
 * Background thread that gathers the device's Android ID, version name and version code, then
 * passes them with a contact string to DeviceInfoUploader.upload. It finishes by sending an empty
 * message with what = 0 to the handler. That message goes out whether or not the upload succeeded.
 */
package app.callbacks2;

import android.os.Handler;

import app.network.DeviceInfoUploader;

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld;
import qualetec.lanvomex.horoscope.calendar.activity.ResultHandler;

public final class DataUploadThread extends Thread {

    public final MainActivityOld oldActivity;
    public final String[] shareParams;
    public final Handler resultHandler;

    public DataUploadThread(MainActivityOld oldActivity, String[] shareParams, ResultHandler resultHandler) {
        this.oldActivity = oldActivity;
        this.shareParams = shareParams;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void run() {
        try {
            // Only element 0 is read. If the array is empty, the resulting exception is caught
            // below and the handler is still notified.
            String contact = shareParams[0];
            String androidId = app.util.CalendarUtils.getAndroidId(oldActivity);
            String versionName = app.util.CalendarUtils.getVersionName(oldActivity);
            int versionCode = app.util.CalendarUtils.getVersionCode(oldActivity);

            DeviceInfoUploader.upload(versionCode, oldActivity, contact, androidId, versionName);

        } catch (Exception e) {
            e.printStackTrace();

        }
        // This sits outside the try, so the handler gets message 0 on success and after any caught
        // exception alike.
        resultHandler.sendEmptyMessage(0);
    }
}
