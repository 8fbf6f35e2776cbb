/*
 * Shared helpers for a store library: dialogs, toasts, input checks, time formatting, network
 * state, a small SQLite store of ids, manifest metadata lookups and link opening. insertValues is
 * the setup step; it creates the tables and seeds DiyaSharedPreference keys from metadata, and
 * openCategory, openProducts and getShareContentFromMetaData read those keys later. Deep links go
 * through openCategory or openProducts, which parse the '&'-separated segments of a recognised
 * URL, save language and tracking values, then start DiyaMainPage or DiyaProductView. Sharing runs
 * through shareDialog, which cleans the text, fills listApp and connects MyAdapter and share to
 * it. The static fields are overwritten on each call, so only the latest dialog's data is live.
 */
package brinoria.diya_library

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import brinoria.diya_library.activity.DiyaMainPage
import brinoria.diya_library.activity.DiyaProductView
import java.util.regex.Pattern

object UseMe {
    /**
     * Filled by shareDialog from showAllShareApp and read by MyAdapter and the item click
     * listener; a later shareDialog call replaces the list that any earlier adapter still reads.
     */
    @JvmStatic
    var listApp: List<ResolveInfo>? = null
    /**
     * The most recently built share dialog; its item click listener dismisses whatever this field
     * holds at click time.
     */
    @JvmStatic
    var shareDialog: Dialog? = null
    /**
     * Holds the last dialog built by the mProgress method, so callers can reach it from elsewhere
     * to dismiss it.
     */
    @JvmStatic
    var mProgress: ProgressDialog? = null
    /**
     * Shared preference helper for the methods below; isDarkModeOn, openCategory and openProducts
     * create their own local instances instead.
     */
    @JvmStatic
    var diyaSharedPreference = DiyaSharedPreference()

    /**
     * Builds a dark-themed or light-themed dialog to match isDarkModeOn, stores it in the
     * mProgress field and returns it without showing it. cancelable must be non-null, because the
     * !! throws on null.
     */
    @JvmStatic
    fun mProgress(context: Context, message: String?, cancelable: Boolean?): ProgressDialog? {
        mProgress = if (isDarkModeOn(context)) {
            ProgressDialog(context, AlertDialog.THEME_DEVICE_DEFAULT_DARK)
        } else {
            ProgressDialog(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT)
        }
        mProgress!!.setMessage(message)
        mProgress!!.setCancelable(cancelable!!)
        return mProgress
    }

    @JvmStatic
    fun isDarkModeOn(context: Context): Boolean {
        val sharedPreference = DiyaSharedPreference()
        // Follow the system night mode until the user has changed the mode once
        return if (sharedPreference.getString(context, "CONFIG_MODE_CHANGE_FIRST") == "") {
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        } else {
            sharedPreference.getBoolean(context, "CONFIG_MODE_CHANGE")
        }
    }

    /**
     * Shows a short toast at the default position; toast_center is the same except that it is
     * centred on screen.
     */
    @JvmStatic
    fun toast_normal(context: Context?, str: String) {
        Toast.makeText(context, "" + str, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun toast_center(context: Context?, str: String) {
        val toast = Toast.makeText(context, "" + str, Toast.LENGTH_SHORT)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * Does nothing for a null view; otherwise it hides the soft keyboard using the view's window
     * token.
     */
    @JvmStatic
    fun hideKeyboardFrom(context: Context, view: View?) {
        if (view != null) {
            val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    @JvmStatic
    fun EmailValidation(value: String): Boolean {
        val stringpath: String = value.trim { it <= ' ' }
        val validation = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+\\.+[a-zA-Z0-9.-]+"
        val pattern: Pattern = Pattern.compile(validation)
        val matcher = pattern.matcher(stringpath)
        // This matches() call is evaluated only for the log line; the returned value comes from
        // the second call.
        Log.e("email", "" + stringpath + matcher.matches())
        return matcher.matches()
    }

    /**
     * Must run before getId, because getId queries tables that only exist after this method
     * creates them. The user language, app and open-activity keys are seeded from metadata only
     * while they are blank, so values saved earlier survive. The deep link URL and the store-app
     * flag are reset on every call.
     */
    @JvmStatic
    fun insertValues(context: Context) {
        val db = context.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)
        db.execSQL("CREATE TABLE IF NOT EXISTS wishlist (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, wishlist_id INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS addtocart (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, addtocart_id INTEGER)")
        db.close()
        println("== diya lang " + getContentFromMetaData(context, "app_language_id_diya_store"))
        println("== diya app_name " + getContentFromMetaData(context, "app_source_name_diya_store"))
        println("== diya app_share " + getContentFromMetaData(context, "app_share_content_diya_store"))
        println("== diya app_open_from_activity " + getContentFromMetaData(context, "brinoria.diya_library.DIYA_MAIN_CLASS"))
        if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' }.isEmpty()) {
            diyaSharedPreference.putString(context, "USER_LANGUAGE", getContentFromMetaData(context, "app_language_id_diya_store"))
        }
        if (diyaSharedPreference.getString(context, "USER_APP").trim { it <= ' ' }.isEmpty()) {
            diyaSharedPreference.putString(context, "USER_APP", getContentFromMetaData(context, "app_source_name_diya_store"))
        }
        if (diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY").trim { it <= ' ' }.isEmpty()) {
            diyaSharedPreference.putString(context, "USER_APP_OPEN_FROM_ACTIVITY", getContentFromMetaData(context, "brinoria.diya_library.DIYA_MAIN_CLASS"))
        }
        diyaSharedPreference.putString(context, "deeplink_url", "")
        diyaSharedPreference.putInt(context, "FROM_DIYA_STORE_APP", 0)
    }

    /**
     * Four labelled lines joined with newlines, e.g. "Manufacturer : X\nModel : Y\nBrand
     * :Z\nProduct : W".
     */
    @JvmStatic
    val deviceName: String
        get() {
            return "" +
                    "Manufacturer : " + Build.MANUFACTURER + "\n" +
                    "Model : " + Build.MODEL + "\n" +
                    "Brand :" + Build.BRAND + "\n" +
                    "Product : " + Build.PRODUCT + ""
        }


    /**
     * Joins column index 1 of every row with commas. For example, rows holding 5 and 9 give "5,9",
     * and an empty table gives "". The table name is placed straight into the SQL, so it must be a
     * table created by insertValues.
     */
    @JvmStatic
    fun getId(context: Context, table_name: String): String {
        val db = context.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)
        val cursor = db.rawQuery("select * from $table_name", null)
        var data = StringBuilder()
        while (cursor.moveToNext()) {
            if (data.isEmpty()) {
                data = StringBuilder(cursor.getString(1))
            } else {
                data.append(",")
                data.append(cursor.getString(1))
            }
        }
        cursor.close()
        db.close()
        return "" + data
    }

    /**
     * Tries a Custom Tab with slide exit animations first. If no handler is found or a
     * NullPointerException occurs, it retries with a plain ACTION_VIEW browsable intent. If that
     * also fails, the error is only printed and nothing opens.
     */
    @JvmStatic
    fun custom_tabs(context: Context, url: String) {
        System.out.println("== diya url $url")
        try {
            val customTabsIntent: CustomTabsIntent.Builder = CustomTabsIntent.Builder()
            customTabsIntent.setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            customTabsIntent.setInstantAppsEnabled(true);

            val customTabsIntent1 = customTabsIntent.build()
            customTabsIntent1.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            System.out.println("== diya url Preview Error " + e.message)
            try {
                val share = Intent()
                share.action = Intent.ACTION_VIEW
                share.addCategory(Intent.CATEGORY_BROWSABLE)
                share.data = Uri.parse(url)
                context.startActivity(share)
            } catch (e1: ActivityNotFoundException) {
                e1.printStackTrace()
                System.out.println("== diya url Preview Error " + e1.message)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
            System.out.println("== diya url Preview Error " + e.message)
            try {
                val share = Intent()
                share.action = Intent.ACTION_VIEW
                share.addCategory(Intent.CATEGORY_BROWSABLE)
                share.data = Uri.parse(url)
                context.startActivity(share)
            } catch (e1: ActivityNotFoundException) {
                e1.printStackTrace()
                System.out.println("== diya url Preview Error " + e1.message)
            }
        }
    }

    /**
     * Trims the key and reads it from the app's manifest metadata, returning whatever the bundle
     * holds, possibly null. The fixed fallbacks in the catch apply only when the package itself
     * cannot be found, not when the key is missing.
     */
    @JvmStatic
    fun getContentFromMetaData(context: Context, name: String): String? {
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData
            val value = bundle.getString(name.trim { it <= ' ' })
            println("==== meta data result : $value")
            return bundle.getString(name.trim { it <= ' ' });
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            when (name) {
                "app_source_name_diya_store" -> return "default_from_diya"
                "app_language_id_diya_store" -> return "1"
                "page_link_for_diya_store" -> return "" + context.getString(R.string.page_link)
                "apn_for_diya_store" -> return "com.example.store"
                else -> return ""
            }
        }
    }

    /**
     * Reads the class name of the activity to open from metadata, and falls back to the stored
     * USER_APP_OPEN_FROM_ACTIVITY value only on NameNotFoundException.
     */
    @JvmStatic
    fun get_app_name(context: Context): String? {
        try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData
            return bundle.getString("brinoria.diya_library.DIYA_MAIN_CLASS");
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            println("== diya USER_APP_OPEN_FROM_ACTIVITY : " + diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY"))
            return "" + diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY")
        }
    }


    /**
     * Loads the class named by get_app_name. A null name becomes the text "null" through the
     * string concatenation, so Class.forName fails and the method returns null, as it does for any
     * unknown class.
     */
    @JvmStatic
    fun getOpenActivity(context: Context): Class<*>? {
        val main = "" + get_app_name(context)
        println("== diya activity : $main")
        val c: Class<*>? = try {
            Class.forName(main)
        } catch (e: ClassNotFoundException) {
            null
        }
        return c
    }

    /**
     * Picks which metadata key to read. When DIRECT_APP is non-zero, USER_LANGUAGE values "2",
     * "3", "5" and "4" select language-suffixed keys and any other value selects the
     * english-suffixed key. Otherwise the plain key is used.
     */
    @JvmStatic
    fun getShareContentFromMetaData(context: Context): String? {
        var dataValue = ""
        dataValue = if (diyaSharedPreference.getInt(context, "DIRECT_APP") != 0) {
            if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' } == "2") {
                "app_share_content_diya_store_tamil"
            } else if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' } == "3") {
                "app_share_content_diya_store_telugu"
            } else if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' } == "5") {
                "app_share_content_diya_store_kanada"
            } else if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' } == "4") {
                "app_share_content_diya_store_hindi"
            } else {
                "app_share_content_diya_store_english"
            }
        } else {
            "app_share_content_diya_store"
        }
        return try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData
            bundle.getString(dataValue)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Shared by Sample Shop"
        }
    }

    @JvmStatic
    private fun share(ri: ResolveInfo, finalShare: String, context: Context) {
        if (ri.activityInfo.packageName == "com.whatsapp") {
            // '%' is escaped first so the '%' characters added by the later replacements are not
            // escaped again. For example, "50% & #1" becomes "50%25 %26 %231"; spaces and other
            // characters are left as they are.
            val strr = finalShare.replace("%".toRegex(), "%25").replace("&".toRegex(), "%26")
                .replace("\\+".toRegex(), "%2B").replace("#".toRegex(), "%23")
            val waIntent = Intent().setAction(Intent.ACTION_SEND)
            waIntent.type = "text/*"
            waIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.diya_app_name))
            val uri = Uri.parse("whatsapp://send?text=$strr")
            waIntent.action = Intent.ACTION_VIEW
            waIntent.data = uri
            waIntent.setPackage("com.whatsapp")
            context.startActivity(waIntent)
        } else {
            val waIntent = Intent()
            waIntent.action = Intent.ACTION_SEND
            waIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.diya_app_name))
            waIntent.putExtra(Intent.EXTRA_TEXT, "" + finalShare)
            waIntent.component = ComponentName(ri.activityInfo.packageName, ri.activityInfo.name)
            waIntent.type = "text/*"
            context.startActivity(waIntent)
        }
    }

    /**
     * Acts only when the URL contains the single-product marker or starts with one of three fixed
     * host prefixes; any other URL is ignored silently.
     */
    @JvmStatic
    fun openCategory(context: Activity, url: String, isFinish: Boolean) {
        var webcontent = url
        System.out.println("== diya url $webcontent")
        val diyaSharedPreference = DiyaSharedPreference()
        if (webcontent.contains("single-product.php?pro_id") || webcontent.startsWith("https://shop-one.example/")
            || webcontent.startsWith("https://shop-two.example/") || webcontent.startsWith("https://shop-three.example/")
        ) {
            var cat_id: String? = null
            var lang = ""
            if (webcontent.isNotEmpty()) {
                // Splits on '&' and handles each segment on its own, so a value that itself
                // contains '&' is cut apart.
                val sv = webcontent.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (st in sv) {
                    // The "lang=" text is removed from the trimmed segment and everything else is
                    // kept. Because "langid=" does not contain "lang=", the two branches never
                    // both apply.
                    if (st.contains("lang=")) {
                        lang = st.trim { it <= ' ' }.replace("lang=".toRegex(), "")
                    } else if (st.contains("langid=")) {
                        lang = st.trim { it <= ' ' }.replace("langid=".toRegex(), "")
                    } else {
                        // Both category forms can set cat_id, and a later segment overwrites an
                        // earlier one. For example, ".../list?catid=12&lang=2" gives cat_id "12"
                        // and lang "2".
                        if (st.contains("?catid=")) {
                            var ids = st.substring(st.indexOf("?catid="))
                            ids = ids.trim { it <= ' ' }
                            print("cat_id from notification $ids")
                            cat_id = ids.trim { it <= ' ' }.replace("?catid=", "").replace("?", "")
                            print("cat_id from notification $cat_id")
                        }
                        if (st.contains("category_search?id=")) {
                            var ids = st.substring(st.indexOf("category_search?id="))
                            ids = ids.trim { it <= ' ' }
                            print("cat_id from notification $ids")
                            cat_id = ids.trim { it <= ' ' }.replace("category_search?id=", "").replace("?", "")
                            print("cat_id from notification $cat_id")
                        }
                    }
                }
            }

            println("== diya cat_id : $cat_id")
            println("== diya lang : $lang")
            // A language from the link is stored only while USER_LANGUAGE is blank, so a language
            // the user already has wins. With no language in the link, a blank setting is filled
            // from metadata.
            if (!lang.trim { it <= ' ' }.isEmpty()) {
                if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' }.isEmpty()) {
                    diyaSharedPreference.putString(context, "USER_LANGUAGE", lang)
                }
            } else if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' }.isEmpty()) {
                diyaSharedPreference.putString(context, "USER_LANGUAGE", "" + getContentFromMetaData(context, "app_language_id_diya_store"))
            }
            // cat_id can still be null here if no segment carried a category, and it is passed to
            // DiyaMainPage as is.
            val share = Intent(context, DiyaMainPage::class.java)
            share.putExtra("activity_from", "diyastore")
            share.putExtra("category_id_from", cat_id)
            context.startActivity(share)
            // Finishes the calling activity only after the new one has been started, so the back
            // stack skips the link-handling screen.
            if (isFinish)
                context.finish()
        }
    }

    /**
     * Uses the same URL gate as openCategory but opens DiyaProductView with a product id. It also
     * records campaign, source and medium segments in preferences.
     */
    @JvmStatic
    fun openProducts(context: Activity, url: String, isFinish: Boolean) {
        var webcontent = url
        System.out.println("== diya url $webcontent")
        val diyaSharedPreference = DiyaSharedPreference()
        if (webcontent.contains("single-product.php?pro_id") || webcontent.startsWith("https://shop-one.example/")
            || webcontent.startsWith("https://shop-two.example/") || webcontent.startsWith("https://shop-three.example/")
        ) {
            var id = ""
            var lang = ""
            var compId = ""
            var campId = ""
            var medium = ""
            if (webcontent.isNotEmpty()) {
                val sv = webcontent.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (st in sv) {
                    println("== diya url : $st");
                    // The order of these checks matters. "langid=" contains "id=", so both
                    // language branches must run before the generic id branch or the language
                    // value would be taken as a product id. Each segment takes only the first
                    // branch it matches.
                    if (st.contains("single-product.php?pro_id")) {
                        var proId = st.substring(st.indexOf("pro_id="))
                        proId = proId.trim { it <= ' ' }
                        id = proId.trim { it <= ' ' }.replace("pro_id=".toRegex(), "")
                    } else if (st.contains("lang=")) {
                        lang = st.trim { it <= ' ' }.replace("lang=".toRegex(), "")
                    } else if (st.contains("langid=")) {
                        lang = st.trim { it <= ' ' }.replace("langid=".toRegex(), "")
                    } else if (st.contains("?id=") || st.contains("id=")) {
                        var proId = st.substring(st.indexOf("id="))
                        proId = proId.trim { it <= ' ' }
                        id = proId.trim { it <= ' ' }.replace("id=".toRegex(), "")
                    } else if (st.contains("c=")) {
                        compId = st.trim { it <= ' ' }.replace("c=".toRegex(), "")
                        if (compId.trim { it <= ' ' }.isNotEmpty()) {
                            diyaSharedPreference.putString(context, "USER_CAMPAIGN", "" + compId)
                        }
                    } else if (st.contains("s=")) {
                        campId = st.trim { it <= ' ' }.replace("s=".toRegex(), "")
                        if (campId.trim { it <= ' ' }.isNotEmpty()) {
                            diyaSharedPreference.putString(context, "USER_SOURCE", "" + campId)
                        }
                    } else if (st.contains("m=")) {
                        medium = st.trim { it <= ' ' }.replace("m=".toRegex(), "")
                        if (medium.trim { it <= ' ' }.isNotEmpty()) {
                            diyaSharedPreference.putString(context, "USER_MEDIUM", "" + medium)
                        }
                    }
                }
            }
            println("== diya pro_id : $id")
            println("== diya c : $compId")
            println("== diya s : $campId")
            println("== diya m : $medium")
            println("== diya lang : $lang")
            if (!lang.trim { it <= ' ' }.isEmpty()) {
                if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' }.isEmpty()) {
                    diyaSharedPreference.putString(context, "USER_LANGUAGE", lang)
                }
            } else if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' }.isEmpty()) {
                diyaSharedPreference.putString(context, "USER_LANGUAGE", "" + getContentFromMetaData(context, "app_language_id_diya_store"))
            }
            // An id that was never found is sent as "", so DiyaProductView receives a string in
            // every case.
            val share = Intent(context, DiyaProductView::class.java)
            share.putExtra("activity_from", "diyastore")
            share.putExtra("product_id", "" + id)
            context.startActivity(share)
            if (isFinish)
                context.finish()
        }
    }

    /**
     * Returns a dialog that is not yet shown; the caller must show it.
     */
    @JvmStatic
    fun shareDialog(context: Context, result: String): Dialog? {
        var result = result
        // The text inside <tt> pairs is kept out of DiyaCodetoTamilUtil.convertToTamil. Each part
        // is swapped for a numbered placeholder, the whole text is stripped of HTML and converted,
        // then the placeholders are restored from the HTML-stripped parts.
        val part = substringsBetween(result, "<tt>", "</tt>")
        if (part != null) {
            Log.e("strrr", "" + part.size)
            // Protect the <tt> parts with placeholders while the rest is converted
            for (i in part.indices) {
                val str = part[i]
                // For example, "ab<tt>x</tt>" becomes "ab<tt>((?))0((?))</tt>". Html.fromHtml then
                // drops the tags, and after conversion the placeholder 0 is replaced by "x".
                result = result.replace(str!!, "((?))$i((?))")
                Log.e("strrrr1", result)
            }

            result = DiyaCodetoTamilUtil.convertToTamil(0, Html.fromHtml(result).toString())

            for (i in part.indices) {
                result = result.replace("((?))$i((?))", Html.fromHtml(part[i]).toString())
                Log.e("strrrr2", result)
            }

            // Replaces these three entity texts wherever they are still present in the text after
            // conversion.
            val originalStringSet = arrayOf("&#36;", "&#8242;", "&#39;")
            val replacementStringSet = arrayOf("$", "′", "′")
            for (i in originalStringSet.indices) {
                result = result.replace(originalStringSet[i], replacementStringSet[i])
            }

        } else {
            println("===content $result")
            // Without <tt> parts, conversion happens only for content marked with face=bamini;
            // other text is shared as it arrived.
            if (result.contains("face=bamini")) {
                result = DiyaCodetoTamilUtil.convertToTamil(0, Html.fromHtml(result).toString())
                val originalStringSet = arrayOf("&#36;", "&#8242;", "&#39;")
                val replacementStringSet = arrayOf("$", "′", "′")
                for (i in originalStringSet.indices) {
                    result = result.replace(originalStringSet[i], replacementStringSet[i])
                }
            }
        }
        var finalShare = result
        finalShare = finalShare.replace("&".toRegex(), "&")
        // The flag is one-shot. It is reset to 0 as soon as it is read, so only the next share
        // after it was set gets the metadata text added above and below the message.
        if (diyaSharedPreference.getInt(context, "SHARE_FROM_FCM") == 1) {
            diyaSharedPreference.putInt(context, "SHARE_FROM_FCM", 0)
            finalShare = """
     ${getShareContentFromMetaData(context)}
     
     $finalShare
     
     ${getShareContentFromMetaData(context)}
     """.trimIndent()
        }
        shareDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        shareDialog!!.setContentView(R.layout.diya_dialog_share)
        val listView = shareDialog!!.findViewById<ListView>(R.id.share_list)
        // listApp must be set before MyAdapter is attached, because every adapter method reads
        // this static list. If it is null, the dialog is returned with an empty list and no click
        // handling.
        listApp = showAllShareApp(context)
        if (listApp != null) {
            listView.adapter = MyAdapter(context)
            listView.onItemClickListener = AdapterView.OnItemClickListener { _, _, i, _ ->
                share(listApp!![i], finalShare, context)
                shareDialog!!.dismiss()
            }
        }
        return shareDialog
    }

    /**
     * Reports true only when the active network has a Wi-Fi or cellular transport. No active
     * network or any other transport gives false.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connMgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)
        var isAvailable = false
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                isAvailable = true
            }
        }
        return isAvailable
    }

    /**
     * Converts 24-hour values to a padded 12-hour string. For example, (0, 5) gives "12 : 05 AM",
     * (12, 30) gives "12 : 30 PM" and (15, 7) gives "03 : 07 PM". Hours above 23 are not checked.
     */
    @JvmStatic
    fun am_pm(hour: Int, min: Int): String {
        var hours = hour
        var am_pm = "AM"
        if (hours >= 12) {
            hours -= 12
            am_pm = "PM"
        }
        return pad("" + if (hours == 0) 12 else hours) + " : " + pad("" + min) + " " + am_pm
    }

    /**
     * Pads only strings of exactly one character: "5" becomes "05", while "" and "123" are
     * returned unchanged.
     */
    @JvmStatic
    fun pad(str: String): String {
        return if (str.length == 1) "0$str" else str
    }

    /**
     * Resolves every activity that accepts ACTION_SEND with text/plain; the extra text plays no
     * part in which activities match. shareDialog stores the result in listApp.
     */
    @JvmStatic
    private fun showAllShareApp(context: Context): List<ResolveInfo> {
        var list = mutableListOf<ResolveInfo>()
        val intent = Intent(Intent.ACTION_SEND, null)
        intent.putExtra(Intent.EXTRA_TEXT,
                "This is my text to send.")
        intent.type = "text/plain"
        list = context.packageManager.queryIntentActivities(intent, 0)
        return list
    }

    /**
     * Lists the apps in UseMe.listApp rather than in a list of its own, so it is only valid while
     * that field is non-null.
     */
    class MyAdapter(context: Context) : BaseAdapter() {
        var pm: PackageManager
        var context: Context
        override fun getCount(): Int {
            return listApp!!.size
        }

        override fun getItem(position: Int): Any? {
            return listApp!![position]
        }

        /**
         * Every row reports id 0; rows are identified by position, which the click listener uses
         * to index listApp.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Inflates a row only when no recycled view is given, and keeps the found child views in a
         * ViewHolder tag so recycled rows skip the lookups. It then fills the icon, label and
         * package name from the ResolveInfo at that position.
         */
        override fun getView(position: Int, convertView_: View?, parent: ViewGroup?): View {
            var convertView = convertView_
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                convertView = LayoutInflater.from(context).inflate(R.layout.diya_layout_share_app, parent, false)
                holder.ivLogo = convertView.findViewById(R.id.iv_logo)
                holder.tvAppName = convertView.findViewById(R.id.tv_app_name)
                holder.tvPackageName = convertView.findViewById(R.id.tv_app_package_name)
                convertView.tag = holder
            } else {
                // the getTag returns the viewHolder object set as a tag to the view
                holder = convertView.tag as ViewHolder
            }
            val ri = listApp!![position]
            holder.ivLogo!!.setImageDrawable(ri.loadIcon(pm))
            holder.tvAppName!!.text = ri.loadLabel(pm)
            holder.tvPackageName!!.text = ri.activityInfo.packageName
            return convertView
        }

        init {
            this.context = context
            pm = context.packageManager
        }
    }

    /**
     * Caches one row's child views; the fields stay null until getView inflates the row and fills
     * them.
     */
    class ViewHolder {
        var ivLogo: ImageView? = null
        var tvAppName: TextView? = null
        var tvPackageName: TextView? = null
    }

    /**
     * Returns null for a null string, an empty delimiter, or when no complete pair is found. An
     * empty string gives an empty array. Otherwise it returns the text between each open and the
     * next close, in order; for example, "a<tt>b</tt>c<tt>d</tt>" gives ["b", "d"].
     */
    @JvmStatic
    fun substringsBetween(str: String?, open: String, close: String): Array<String?>? {
        if (str == null || TextUtils.isEmpty(open) || TextUtils.isEmpty(close)) {
            return null
        }
        val strLen = str.length
        if (strLen == 0) {
            return arrayOfNulls(0)
        }
        val closeLen = close.length
        val openLen = open.length
        val list: MutableList<String?> = ArrayList()
        var pos: Int = 0
        // The scan stops at the first opening tag that has no closing tag after it. Each search
        // resumes just past the last close found, so pairs never overlap.
        while (pos < strLen - closeLen) {
            var start = str.indexOf(open, pos)
            if (start < 0) {
                break
            }
            start += openLen
            val end = str.indexOf(close, start)
            if (end < 0) {
                break
            }
            list.add(str.substring(start, end))
            pos = end + closeLen
        }
        return if (list.isEmpty()) {
            null
        } else list.toTypedArray()
    }
}
