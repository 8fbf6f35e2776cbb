/*
 * Background thread that posts referral information once to a fixed endpoint. The parameters are a
 * fixed app name, the referral code, the media mode, the country name, and the device's Android ID
 * sent under the key "email". The response is discarded. The handler then receives message 0.
 */
package app.callbacks2;

import android.content.Context;
import android.os.Handler;

import network.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

public final class ReferrerUploadThread extends Thread {

    public final String referralCode;
    public final String mediaMode;
    public final String countryName;
    public final Context appContext;
    public final Handler resultHandler;

    /**
     * Values are stored as given. A null code, mode or country is put into the parameter map
     * unchanged.
     */
    public ReferrerUploadThread(String referralCode, String mediaMode, String countryName, Context appContext, Handler resultHandler) {
        super();

        this.referralCode = referralCode;
        this.mediaMode = mediaMode;
        this.countryName = countryName;
        this.appContext = appContext;
        this.resultHandler = resultHandler;
    }

    @Override
    public final void run() {

        try {
            new ApiClient();
            ArrayList<HashMap<String, String>> params = new ArrayList<>();
            HashMap<String, String> postParams = new HashMap<>();
            postParams.put("app", "Hindi_Calendar_Image_2020");
            postParams.put("ref", referralCode);
            postParams.put("mm", mediaMode);
            postParams.put("cn", countryName);
            postParams.put("email", app.util.CalendarUtils.getAndroidId(appContext));
            params.add(postParams);

            String apiUrl = "https://app-host.example/apps/referrer.php";
            // The return value is ignored, so callers learn only that the attempt ended, not
            // whether it succeeded.
            ApiClient.post(apiUrl, params);
        } catch (Exception e) {
        }
        // Sent after success and after any swallowed exception alike, so the handler always hears
        // back exactly once.
        resultHandler.sendEmptyMessage(0);
    }
}
