/*
 * Gathers static helpers for the homam screens: a registry of open activities that can all be
 * finished at once, a theme colour kept in Homam_SharedPreference, a loading dialog, validation
 * and formatting of strings, lookups in package metadata and version info, opening links, and
 * checks for network and dark mode. Most methods stand alone. mProgress holds the last dialog
 * built by mProgress(), and the colour helpers store a default the first time they find no colour
 * saved.
 */
package com.brinoria.homam_services

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import java.io.File
import java.util.regex.Pattern

object Homam_Utils {

    /**
     * Shared preference helper; get_app_name reads its fallback activity name through it.
     */
    var preference = Homam_SharedPreference()
    /**
     * Set only by mProgress(); reading it before the first call throws.
     */
    lateinit var mProgress: Dialog

    // Every open homam screen; finishAllActivity closes them together.
    @JvmStatic
    val homamOpenedActivities = ArrayList<Activity>()

    @JvmStatic
    fun finishAllActivity() {
        // Iterates over a snapshot, so changes to the list during finish() cannot disturb the
        // loop; the list is emptied afterwards.
        for (activity in ArrayList(homamOpenedActivities)) {
            activity.finish()
        }
        homamOpenedActivities.clear()
    }

    @JvmStatic
    fun get_color(context: Context?):Int{
        var SP = Homam_SharedPreference()

        // An empty stored colour is replaced by the default before parsing, so parseColor always
        // receives a value. A null context throws at the !!.
        if (SP.getString(context!!, "color_codee").equals("")){
            SP.putString(context,"color_codee","#CC004C")
        }

        return Color.parseColor(SP.getString(context, "color_codee"))
    }

    @JvmStatic
    fun get_name_color(context: Context?):String{
        var SP = Homam_SharedPreference()

        // Same default as get_color, but the stored string is returned instead of a parsed colour.
        if (SP.getString(context!!, "color_codee").equals("")){
            SP.putString(context,"color_codee","#CC004C")
        }

        return SP.getString(context, "color_codee").toString()
    }


    @JvmStatic
    fun toast_center(context: Context?, str:String ) {
        val toast= Toast.makeText(context, """$str""", Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()

    }


    @JvmStatic
    fun hideKeyboardFrom(context: Context, view: View?) {
        if (view != null) {
            // A null view does nothing; otherwise the keyboard is hidden for that view's window.
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }

    @JvmStatic
    fun mProgress(context: Context?, message: String?, cancel: Boolean): Dialog {
        // Each call builds a new dialog and overwrites mProgress without dismissing the previous
        // one. The caller must call show() on the result.
        mProgress = Dialog(context!!, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        mProgress!!.setContentView(R.layout.homam_loading)
        if (mProgress!!.window != null) {
            mProgress!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val title = mProgress!!.findViewById<TextView>(R.id.title)
        val progressBar = mProgress!!.findViewById<ProgressBar>(R.id.progressBar)
        title.text = message.toString()
        // The spinner takes its tint from get_color, which may write the default colour first.
        progressBar.indeterminateTintList = ColorStateList.valueOf(get_color(context))

        mProgress!!.setCancelable(cancel)
        mProgress!!.setCanceledOnTouchOutside(cancel)
       return mProgress!!

    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidId(context: Context): String {
        return Settings.Secure.getString(
            context.contentResolver, Settings.Secure.ANDROID_ID
        )
    }

    fun EmailValidation(value: String): Boolean {

        // The trim strips every character up to and including space, control characters included.
        val email = value.trim { it <= ' ' }

        val EMAIL_PATTERN = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+"


        val pattern = Pattern.compile(EMAIL_PATTERN)
        val matcher = pattern.matcher(email)
        Log.e("email", "" + email + matcher.matches())

        return matcher.matches()


    }

    fun deleteDir(dir: File?): Boolean {
        // Deletion is depth-first. It stops at the first child that fails and returns false, which
        // can leave the tree partly deleted. A null path, or one that is neither a file nor a
        // directory, returns false.
        return if (dir != null && dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (i in children.indices) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
            dir.delete()
        } else if (dir != null && dir!!.isFile) {
            dir.delete()
        } else {
            false
        }
    }

    @JvmStatic
    fun getContentFromMetaData(context: Context, name: String): String? {
        try {
            val ai = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            println("${bundle.getString(name.trim { it <= ' ' })}==== meta data result : ")
            // The key is trimmed before lookup. A key that is absent gives null, and a missing
            // package gives "".
            return bundle.getString(name.trim { it <= ' ' })
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return ""
    }

    fun toast_normal(context: Context?, str: String){
        Toast.makeText(context,"$str",Toast.LENGTH_SHORT).show()
    }


    fun getOpenActivity(context: Context?,key:String): Class<*>? {

        // A null metadata value becomes the text "null" here, and Class.forName then fails, so the
        // method returns null.
        val returnActivity= get_app_name(context!!, key).toString() + ""

        println("$returnActivity== diya activity : ")
        var openActivity: Class<*>? = null
        try {
            openActivity = Class.forName(returnActivity)
        } catch (e: ClassNotFoundException) {
        }

        return openActivity
    }

    /**
     * Reads the metadata value for the key. Only when the package lookup fails does it fall back
     * to the stored USER_APP_OPEN_FROM_ACTIVITY preference.
     */
    fun get_app_name(context: Context,key: String): String? {
        try {
            val ai = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = ai.metaData
            return bundle.getString(key.toString() + "")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return preference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY").toString() + ""
    }

    fun getDeviceName(): String? {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val brand = Build.BRAND
        val product = Build.PRODUCT
        // The four build fields are joined with hyphens in the order manufacturer, model, brand,
        // product.
        return "$manufacturer-$model-$brand-$product"
    }

    fun versioncode_get(context: Context): Int {
        var pInfo: PackageInfo? = null
        try {
            pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()

        }
        // From API 28 the long version code is read, then narrowed to Int.
        val versionCode =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pInfo!!.longVersionCode
                else pInfo!!.versionCode.toLong()
        return versionCode.toInt()
    }

    fun versionname_get(context: Context): String {

        var pInfo: PackageInfo? = null
        try {
            pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return pInfo!!.versionName
    }

    /**
     * A custom tab is tried first. Either an ActivityNotFoundException or a NullPointerException
     * leads to the same plain ACTION_VIEW intent with the BROWSABLE category. If that fallback
     * fails too, the error is only printed.
     */
    fun custom_tabs(context: Context, url: String) {

        println("$url== diya url ")

        try {
            // A custom tab is tried first; if it cannot be shown, the browser fallback below is used.
            val builder: CustomTabsIntent.Builder? = CustomTabsIntent.Builder()
            builder!!.build().launchUrl(context, Uri.parse(url))

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            println("${e.message}Preview Error ")
            try {
                val i = Intent()
                i.action = Intent.ACTION_VIEW
                i.addCategory(Intent.CATEGORY_BROWSABLE)
                i.data = Uri.parse(url)
                context.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                println("${e.message}Preview Error ")
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
            println("${e.message}Preview Error ")
            try {
                val i = Intent()
                i.action = Intent.ACTION_VIEW
                i.addCategory(Intent.CATEGORY_BROWSABLE)
                i.data = Uri.parse(url)
                context.startActivity(i)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                println("${e.message}Preview Error ")
            }

        }

    }

    fun date_change(strr: String): String {

        // Only the text before the first space is used; its three '-' parts are reversed, so
        // "yyyy-MM-dd hh:mm" becomes "dd/MM/yyyy". Input with fewer than three parts throws.
        val strArray = strr.split(" ".toRegex()).toTypedArray()

        val strDateFull = strArray[0].split("-".toRegex()).toTypedArray()

        var strDateNew = ""
        strDateNew = strDateFull[2] + "/" + strDateFull[1] + "/" + strDateFull[0]
        return strDateNew
    }

    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Below API 23 the deprecated active network info is used. From API 23 the active network
        // must report Wi-Fi, cellular, Ethernet or Bluetooth transport, and any other transport
        // counts as unavailable.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        } else {
            val activeNetwork = connectivityManager.activeNetwork ?: return false
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
            return when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
                else -> false
            }
        }
    }

    fun isDarkModeOn(context: Context): Boolean {

        val preference = Homam_SharedPreference()

        // Until CONFIG_MODE_CHANGE_FIRST holds a value, the answer comes from the uiMode bits of
        // the system configuration. After that, the stored CONFIG_MODE_CHANGE flag decides.
        return if (preference.getString(context, "CONFIG_MODE_CHANGE_FIRST").equals("")){
            context.resources.configuration.uiMode and 0x30 == 0x20

        } else {
            preference.getBoolean(context,"CONFIG_MODE_CHANGE")
        }

    }

    fun pad(str: String): String {
        // Only a single character is padded, and the zero goes after it: "5" becomes "50". Every
        // other length, including empty, is returned unchanged.
        return if (str.length == 1) "${str}0" else str + ""
    }

    @JvmStatic
    fun insertValues(context: Context) {
    }

}
