/*
 * Stateless helpers that read device and app metadata and format calendar dates. Device details
 * come from Build fields and the secure ANDROID_ID setting, and version details come from
 * PackageManager for the calling app's own package. The date helpers shift the current Calendar by
 * a day offset and format it with the default locale.
 */
package com.brinoria.diya_library.support

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Builds four labelled lines joined by newline characters, giving a readable block rather than a
 * parseable value.
 */
fun getDeviceName(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    val brand = Build.BRAND
    @SuppressLint("HardwareIds") val product = Build.PRODUCT
    return "Manufacturer : $manufacturer\nModel : $model\nBrand :$brand\nProduct : $product"
}

/**
 * Reads ANDROID_ID through the context's content resolver.
 */
fun getAndroidId(context: Context?): String {
    return Settings.Secure.getString(
        context?.contentResolver, Settings.Secure.ANDROID_ID
    )
}

@Suppress("deprecation")
fun getVersionCode(context: Context?): Int {
    // The context must be non-null, because the !! throws before any lookup happens.
    val packageInfo: PackageInfo? = try {
        context!!.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }

    // From API 28 the Long version code is narrowed to Int, which drops its upper 32 bits. Older
    // APIs use the deprecated Int field, which is why the @Suppress is present.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo!!.longVersionCode.toInt() // Long type is new as of API 28 (pie)
    } else packageInfo!!.versionCode
}

/**
 * Returns the library's own fixed version, independent of the host app.
 */
fun getVersionCodeLibrary(): String {
    return "14"
}

/**
 * Returns the host app's versionName. The context must be non-null.
 */
fun getVersionName(context: Context?): String {
    val versionName: String
    var packageInfo: PackageInfo? = null
    try {
        packageInfo = context!!.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    versionName = packageInfo!!.versionName
    return versionName
}

///date
fun getTodayDate(): String {
    val c = Calendar.getInstance()
    // An offset of 0 leaves today unchanged, keeping the same shape as the tomorrow and yesterday
    // helpers.
    c.add(Calendar.DATE, 0)
    val df = SimpleDateFormat("dd_MM_yyyy", Locale.getDefault())
    return df.format(c.time)
}

fun getTomorrowDate(): String {
    val c = Calendar.getInstance()
    // Calendar.add rolls across month and year ends, so the last day of a month becomes the first
    // of the next.
    c.add(Calendar.DATE, 1)
    // Uses colons as separators, unlike the underscore pattern of getTodayDate and
    // getYesterdayDate.
    val df = SimpleDateFormat("dd:MM:yyyy", Locale.getDefault())
    return df.format(c.time)
}

fun getYesterdayDate(): String {
    val c = Calendar.getInstance()
    c.add(Calendar.DATE, -1)
    val df = SimpleDateFormat("dd_MM_yyyy", Locale.getDefault())
    return df.format(c.time)
}

fun getTodayDateYYYYMMDD(): String {
    val c = Calendar.getInstance()
    c.add(Calendar.DATE, 0)
    // Year-first, zero-padded fields, so strings sort in date order when compared as text.
    val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return df.format(c.time)
}
