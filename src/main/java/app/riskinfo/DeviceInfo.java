/*
 * Reads a series of device and app attributes for risk data and returns a RiskInfo. Those
 * attributes are location, app version, language, model, time zone, manufacturer, Android ID,
 * display size, version code, connected Wi-Fi BSSID and screen layout. collectDeviceInfo guards
 * most reads with try blocks or null checks, so a failed read leaves that value as an empty string
 * instead of aborting. buildInfoString calls collectDeviceInfo, converts the RiskInfo to JSON with
 * Gson and reads it back as a map. It then joins each non-null entry as "key:value|". Both methods
 * depend on the static appContext being available when the class loads.
 */
package app.riskinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.google.gson.Gson;

import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import app.location.LocationHelper;
import app.permissions.PermissionChecker;
import app.riskmodel.RiskInfo;

import net.calnero.paytm.nativesdk.base.DependencyProvider;

public final class DeviceInfo {

   /**
    * Set once when the class is first loaded, so the dependency provider must hold a context
    * before DeviceInfo is first used.
    */
   public static final Context appContext = DependencyProvider.getAppContext();

    public static RiskInfo collectDeviceInfo(){

        RiskInfo riskInfo = new RiskInfo();

        // Creates the shared LocationHelper on first use so its provider can be read below.
        if (LocationHelper.instance == null) {
            LocationHelper.instance = new LocationHelper();
        }
        LocationHelper locationHelper = LocationHelper.instance;
        Location lastLocation;
        // checkSelfPermission returns 0 for granted. The last location is read when either fine or
        // coarse location is granted, and is null only when both are denied.
        if (PermissionChecker.checkSelfPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") != 0
                && PermissionChecker.checkSelfPermission(appContext, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            lastLocation = null;
        } else {
            // Can return null when the provider has no cached fix, which the checks below handle.
            lastLocation = LocationHelper.locationManager.getLastKnownLocation(locationHelper.provider);
        }

        String latitude = "";
        String longitude = "";
        // Without a location, latitude and longitude stay empty strings.
        if (lastLocation != null) {
            try {
                latitude = Double.toString(lastLocation.getLatitude());
            } catch (Exception e) {
                latitude = "";
            }
        }
        if (lastLocation != null) {
            try {
                longitude = Double.toString(lastLocation.getLongitude());
            } catch (Exception e) {
                // No code
            }
        }
        TextUtils.isEmpty(latitude);
        TextUtils.isEmpty(longitude);

        String appVersion = "";
        try {
            // getPackageInfo can throw if the package lookup fails. The catch leaves appVersion
            // empty.
            PackageInfo pInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (Exception e) {
            // No code
        }

        String language = Resources.getSystem().getConfiguration().locale.getLanguage();

        String mobDevice = Build.MODEL;

        TimeZone tz = TimeZone.getDefault();
        boolean isDaylight = tz.inDaylightTime(new Date());
        // Picks the short name for the current daylight state, so the same zone yields its
        // daylight abbreviation in summer and its standard one otherwise.
        String timeZone = tz.getDisplayName(isDaylight, TimeZone.SHORT);

        String manufacturer = Build.MANUFACTURER;

        String deviceId = "";
        try {
            // Any failure reading ANDROID_ID leaves deviceId as an empty string.
            deviceId = Settings.Secure.getString(appContext.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            // No code
        }

        WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        // getRealSize reports the full display size. Example: 1080 by 2400 pixels formats as
        // "1080x2400".
        display.getRealSize(size);
        int width = size.x;
        int height = size.y;
        String resolution = String.format("%sx%s", width, height);

        String versionNo = "";
        try {
            PackageInfo pInfo = null;
            pInfo = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0);
            // API 28 and later expose a long version code, and older releases read the int
            // versionCode field. Any failure leaves versionNo empty.
            versionNo = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) ? String.valueOf(pInfo.getLongVersionCode()) : String.valueOf(pInfo.versionCode);
        } catch (Exception e) {
            // No code
        }

        String connectredWifiMAC = "";
        Object wifiService = null;
        WifiManager wifiManager = null;
        WifiInfo info = null;
        // Each Wi-Fi step is checked in turn: the service must exist, be a WifiManager and return
        // connection info. Otherwise connectredWifiMAC stays empty.
        if(appContext != null && appContext.getApplicationContext() != null){
            wifiService = appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        if (wifiService instanceof WifiManager)
            wifiManager = (WifiManager) wifiService;
        if(wifiManager != null)
            info = wifiManager.getConnectionInfo();
        if(info != null)
            connectredWifiMAC = info.getBSSID();

        try{
            String version = Build.VERSION.RELEASE;
       }catch (Exception e){
           // No code
        }

        // screenLayout is a bit field combining size class and other layout flags.
        int screenSize = appContext.getResources().getConfiguration().screenLayout;
        DependencyProvider.getPaytmHelper().getCallingBridge();

        return riskInfo;
    }

    /**
     * Any exception during collection or conversion is swallowed. The string built so far is
     * returned, which may be empty.
     */
    public static String buildInfoString() {
        StringBuilder infoString = new StringBuilder();

        try {
            RiskInfo deviceData = collectDeviceInfo();
            Gson gson = new Gson();
            // Round-tripping through JSON turns the RiskInfo fields into a generic map keyed by
            // their JSON names.
            String json = gson.toJson(deviceData);

            // MapTypeToken carries the generic Map type that Gson needs, since Java erases it at
            // runtime.
            Map<String, ?> deviceInfo = gson.fromJson(json, new MapTypeToken().getType());

            for (Map.Entry<String, ?> entry : deviceInfo.entrySet()) {
                if (entry.getValue() != null) {
                    // Example: a map {a: "x", b: null, c: "y"} produces "a:x|c:y|". Numbers come
                    // back from Gson as doubles, so 3 prints as "3.0".
                    infoString.append(entry.getKey()).append(":").append(entry.getValue()).append("|");
                }
            }

        } catch (Exception e) {
            // No code
        }

        return infoString.toString();
    }

}
