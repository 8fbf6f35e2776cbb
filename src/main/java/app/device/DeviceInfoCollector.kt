/*
 * Builds a DeviceInfo and flattens it into a "key:value|" string. collectDeviceInfo creates the
 * LocationHelper singleton if needed, reads the last known location when either check call returns
 * 0, then reads the app version, locale, time zone, manufacturer, android_id, display size, Wi-Fi
 * connection, release, screen layout and the helper's calling bridge. getDeviceInfoJson passes the
 * result through Gson into a map and joins its non-null entries. Most reads are wrapped in
 * try/catch, and getDeviceInfoJson catches any exception, so a failure yields a shorter or empty
 * string rather than a throw.
 */
package app.device

import android.Manifest
import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.location.Location
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.WindowManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import location.LocationHelper
import net.calnero.paytm.nativesdk.base.DependencyProvider
import java.util.Date
import java.util.TimeZone

object DeviceInfoCollector {
    /**
     * This is read once, when DeviceInfoCollector is first accessed.
     */
    val appContext = DependencyProvider.getAppContext()

    // Reads device and app details; none of them is stored in the returned DeviceInfo.
    fun collectDeviceInfo(): DeviceInfo {
        val deviceInfo = DeviceInfo()
        // The instance is created on the first call and reused on later ones.
        if (LocationHelper.sInstance == null) {
            LocationHelper.sInstance = LocationHelper()
        }
        val locationHelper = LocationHelper.sInstance!!
        var location: Location? = null
        // Location is read only if one of the two calls returns 0, for fine or for coarse
        // location; otherwise location stays null.
        if (N.a_2.a(
                appContext,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == 0 || N.a_2.a(
                appContext,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == 0
        ) {
            // The !! throws if locationManager is null. That exception reaches the caller, and
            // getDeviceInfoJson turns it into an empty result.
            location = LocationHelper.locationManager!!.getLastKnownLocation(
                locationHelper.provider
            )
        }
        // Both strings stay empty without a location; a latitude of 12.5 gives "12.5".
        var latitude = ""
        var longitude = ""
        if (location != null) {
            try {
                latitude = java.lang.Double.toString(location.latitude)
            } catch (e: Exception) {
            }
        }
        if (location != null) {
            try {
                longitude = java.lang.Double.toString(location.longitude)
            } catch (e: Exception) {
            }
        }
        val latitudeEmpty = TextUtils.isEmpty(latitude)
        val longitudeEmpty = TextUtils.isEmpty(longitude)
        try {
            val packageManager = appContext.packageManager
            packageManager.getPackageInfo(appContext.packageName, 0).versionName
        } catch (e: Exception) {
        }
        val language = Resources.getSystem().configuration.locale.language
        Build.MODEL
        val timeZone = TimeZone.getDefault()
        timeZone.getDisplayName(timeZone.inDaylightTime(Date()), TimeZone.SHORT)
        Build.MANUFACTURER
        try {
            val androidId = Settings.Secure.getString(appContext.contentResolver, "android_id")
        } catch (e: Exception) {
        }
        val windowManager = appContext.getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager
        Point().also { windowManager.defaultDisplay.getRealSize(it) }
        try {
            val packageManager = appContext.packageManager
            val packageInfo = packageManager.getPackageInfo(appContext.packageName, 0)
            // From API 28 the long version code is used, and on older devices the int versionCode
            // is used.
            if (Build.VERSION.SDK_INT >= 28) java.lang.Long.toString(packageInfo.longVersionCode) else Integer.toString(
                packageInfo.versionCode
            )
        } catch (e: Exception) {
        }
        val context = appContext.applicationContext
        // The safe call and the type check together give a null wifiManager when there is no
        // context or the service is not a WifiManager.
        val wifiService = context?.getSystemService(Context.WIFI_SERVICE)
        var wifiManager: WifiManager? = if (wifiService is WifiManager) wifiService else null
        var wifiInfo: WifiInfo? = null
        if (wifiManager != null) {
            wifiInfo = wifiManager.connectionInfo
        }
        // With no wifiInfo this evaluates to null.
        wifiInfo?.bssid
        try {
            Build.VERSION.RELEASE
        } catch (e: Exception) {
        }
        val screenLayout = appContext.resources.configuration.screenLayout
        DependencyProvider.getPaytmHelper().callingBridge
        return deviceInfo
    }

    fun getDeviceInfoJson(): String {
        val sb = StringBuilder()
        try {
            val deviceInfo = collectDeviceInfo()
            // The object is written to JSON and read back as a map. Gson reads JSON numbers as
            // Double this way, so a field holding 3 comes out as 3.0.
            val map: Map<*, *> = Gson().fromJson<Map<*, *>>(
                Gson().toJson(deviceInfo),
                object : TypeToken<Map<String, Any?>>() {}.type
            )
            for (entry in map.entries) {
                if (entry.value != null) {
                    // Null values are skipped and each entry ends with "|"; for example {a="x",
                    // b=null} gives "a:x|".
                    sb.append((entry.key as String) + ":" + entry.value + "|")
                }
            }
        } catch (e: Exception) {
        }
        return sb.toString()
    }
}
