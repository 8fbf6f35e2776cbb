/*
 * Collects app-wide helpers for the library: clock and countdown formatting, manifest meta-data
 * and shared-preference lookups, link opening in custom tabs, a share-target chooser dialog,
 * deep-link routing to the library's screens, and reporting a push token to the server. Share text
 * goes from shareDialog, shareDialogproduct or shareFun into a Dialog whose ListView is filled by
 * MyAdapter from the shared listApp, and tapping a row hands the text to share. The static fields
 * shareDialog and listApp are replaced on every dialog build and read later by the adapter and
 * click handler, so only one share dialog should be live at a time. insertValues seeds preference
 * keys from meta-data, and openProducts calls it before starting a library screen.
 */
package com.brinoria.diya_library.support

import com.brinoria.diya_library.activity.ProductWishDialogClickHandler
import com.brinoria.diya_library.activity.DialogClickHandler
import android.content.DialogInterface
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.Html
import android.text.TextUtils
import android.util.Log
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
import androidx.appcompat.app.AlertDialog
import com.brinoria.diya_library.R
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibMergeProductFullViewNew
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.model.DiyaLibGetStatusFCM
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInstance
import com.brinoria.diya_library.mvvm.DiyaLibRetrofitInterface
import com.brinoria.diya_library.objects.DiyaLibCampaign
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import androidx.browser.customtabs.CustomTabsIntent

object DiyaLibUtils {
    /**
     * Holds the most recently built share dialog; each builder overwrites it, and the row click
     * handlers dismiss whatever it holds when the click happens.
     */
    @JvmStatic
    var shareDialog: Dialog? = null

    /**
     * Turns a 24-hour hour and a minute into 12-hour text, e.g. (13, 5) gives "01 : 05 PM", (0,
     * 30) gives "12 : 30 AM" and (12, 0) gives "12 : 00 PM".
     */
    @JvmStatic
    fun am_pm(hour: Int, minute: Int): String {
        var i = hour
        var displayHour = 12
        val amPm: String
        if (i >= 12) {
            i -= 12
            amPm = "PM"
        } else {
            amPm = "AM"
        }
        // After subtracting, 0 stands for both midnight and noon, so displayHour keeps its default
        // of 12 in those two cases.
        if (i != 0) {
            displayHour = i
        }
        return pad("" + displayHour) + " : " + pad(minute.toString() + "") + " " + amPm
    }


    /**
     * Left-pads a single character with "0", so "7" becomes "07"; an empty string or one of two or
     * more characters comes back unchanged.
     */
    @JvmStatic
    fun pad(str: String): String {
        var str: String? = str
        if (str!!.length == 1) {
            str = "0$str"
        }
        return str
    }

    /**
     * Share targets found by showAllShareApp; MyAdapter and the row click handlers index it by
     * position, so it must not be replaced while a share dialog is showing.
     */
    @JvmStatic
    var listApp: List<ResolveInfo>? = null
    /**
     * Single preference helper shared by every method here that reads or writes keys such as
     * USER_LANGUAGE, SHARE_FROM_FCM and DIRECT_APP.
     */
    var diyaSharedPreference = DiyaLibSharedPreference()


    /**
     * Opens url through a custom tab. If that throws ActivityNotFoundException or
     * NullPointerException, it retries as a plain browsable ACTION_VIEW. A second failure is only
     * logged, and any other exception reaches the caller.
     */
    @JvmStatic
    fun custom_tabs(context: Context, url: String) {

        println("== diya url $url")

        try {
            val builder = CustomTabsIntent.Builder()
            builder.build().launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {

            e.printStackTrace()

            println("== diya url Preview Error ${e.message}")

            // Fallback intent without the custom-tab extras; CATEGORY_BROWSABLE limits resolution
            // to activities that accept links from a browser context.
            try {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW;
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.parse(url)
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()

                println("== diya url Preview Error ${e.message}")
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()

            println("== diya url Preview Error ${e.message}")
            try {
                val intent = Intent().apply {
                    action = Intent.ACTION_VIEW;
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    data = Uri.parse(url)
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()

                println("== diya url Preview Error ${e.message}")
            }
        }
    }

    /**
     * Tries a custom tab pinned to the Chrome package first; if no activity in that package can
     * handle it, the call falls through to custom_tabs, which lets the system choose.
     */
    @JvmStatic
    fun custom_tabs_without_openwith(context: Context, url: String) {
        try {
            val builder = CustomTabsIntent.Builder()

            // build once so the Chrome package applies to the launched intent
            val customTabsIntent = builder.build()

            // Setting the package makes the launch fail with ActivityNotFoundException when Chrome
            // is absent or disabled, which is the case caught below.
            customTabsIntent.intent.setPackage("com.android.chrome");

            customTabsIntent.launchUrl(context, Uri.parse(url));

        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()

            println("== diya url Preview Error ${e.message}")

            custom_tabs(context, url)
        }
    }

    /**
     * Reads one string from the application's manifest meta-data; the key is trimmed of leading
     * and trailing characters up to and including space before lookup.
     */
    @JvmStatic
    fun getContentFromMetaData(context: Context, name: String): String? {
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val metaData = applicationInfo.metaData
            println("==== meta data result : " + metaData.getString(name.trim { it <= ' ' }))
            return metaData.getString(name.trim { it <= ' ' })
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            // Only reached if the app's own package cannot be found; three known keys get fixed
            // fallbacks and any other key gets an empty string.
            return when (name) {
                "app_source_name_diya_store" -> "default_from_diya"
                "apn_for_diya_store" -> "com.diyastores"
                "app_language_id_diya_store" -> "1"
                else -> ""
            }
        }
    }

    /**
     * Joins column index 1 of every row in table_name with commas, e.g. rows holding "7" and "9"
     * give "7,9"; an empty table gives "".
     */
    @JvmStatic
    fun getId(context: Context, table_name: String): String {
        val db = context.openOrCreateDatabase("diya_database", Context.MODE_PRIVATE, null)
        // table_name is placed directly into the SQL text, so callers must pass a known table
        // name.
        val cursor = db.rawQuery("select * from $table_name", null)
        var builder = StringBuilder()
        while (cursor.moveToNext()) {
            // The first value starts the builder without a leading comma; each later value is
            // appended after a comma.
            if (builder.isEmpty()) {
                builder = StringBuilder(cursor.getString(1))
                continue
            }
            builder.append(",")
            builder.append(cursor.getString(1))
        }
        cursor.close()
        db.close()
        return "" + builder
    }

    /**
     * Loads the class whose name is stored as the main activity; any ClassNotFoundException is
     * swallowed and null is returned.
     */
    @JvmStatic
    fun getOpenActivity(context: Context): Class<*>? {
        // The template turns a null name into the text "null", which Class.forName then fails to
        // load, so a missing name also ends in null.
        val activityName = "${get_app_name(context)}"
        println("== diya activity : $activityName")
        var activityClass: Class<*>? = null
        try {
            activityClass = Class.forName(activityName)
        } catch (e: ClassNotFoundException) {
        }
        return activityClass
    }

    /**
     * Prefers the DIYA_MAIN_CLASS manifest meta-data; the preference fallback holds the same value
     * once insertValues has seeded it.
     */
    @JvmStatic
    fun get_app_name(context: Context): String? {
        try {
            val applicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return applicationInfo.metaData.getString("brinoria.diya_library.DIYA_MAIN_CLASS")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            println(
                "== diya USER_APP_OPEN_FROM_ACTIVITY : " +
                        diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY")
            )
            return "${diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY")}"
        }
    }

    /**
     * Does nothing for a null view; otherwise the view's window token identifies which window's
     * keyboard to hide.
     */
    @JvmStatic
    fun hideKeyboardFrom(context: Context, view: View?) {
        if (view != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Reports whether the active network claims internet capability; it does not test that the
     * network actually reaches the internet, and it needs the network-state permission to query.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities for it, counts as offline.
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }


    /**
     * Builds the share dialog for text exactly as given, with none of the entity or tag handling
     * done in shareDialog.
     */
    fun shareDialogproduct(context: Context, result: String): Dialog? {
        shareDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        shareDialog!!.setContentView(R.layout.diya_dialog_share)
        val lvApp = shareDialog!!.findViewById<ListView>(R.id.share_list)
        listApp = showAllShareApp(context)
        if (listApp != null) {
            lvApp.adapter = MyAdapter(context)
            // The clicked position indexes listApp, which MyAdapter also reads, so the row shown
            // and the app targeted stay in step.
            lvApp.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                share(listApp!![position], result, context)
                shareDialog!!.dismiss()
            }
        }
        return shareDialog
    }

    /**
     * Prepares rich share text, then shows the chooser. Text inside <tt> tags is shielded from
     * Tamil conversion; otherwise text marked face=bamini is converted whole, and plain HTML is
     * only decoded.
     */
    @JvmStatic
    fun shareDialog(context: Context, result: String): Dialog? {
        var sharableContent: String = result
        // Null here means no <tt>…</tt> span was found, which selects the else branch below.
        val arr_str = substringsBetween(result, "<tt>", "</tt>")

        if (arr_str != null) {
            Log.e("strrr", "" + arr_str.size)
            for (i in arr_str.indices) {
                val str = arr_str[i]
                // Each span's inner text is swapped for an indexed marker such as ((?))0((?)),
                // replacing every occurrence of that text, so it passes through conversion
                // untouched.
                sharableContent = sharableContent.replace(str, "((?))" + i + "((?))")

                Log.e("strrrr1", sharableContent)
            }

            val content = sharableContent

            // The markers must come back from convertToTamil unchanged, or the restore loop below
            // cannot find them.
            var sharableContent_tamil = DiyaLibCodetoTamilUtil.convertToTamil(0, Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY).toString())

            for (i in arr_str.indices) {
                val str = arr_str[i];

                // Puts back each span as HTML-decoded plain text, matched by the same index used
                // when it was hidden.
                sharableContent_tamil = sharableContent_tamil.replace("((?))" + i + "((?))", Html.fromHtml(str).toString())

                Log.e("strrrr2", sharableContent_tamil)
            }


            // Entity text still literal after decoding is mapped by position: &#36; becomes "$",
            // and both &#8242; and &#39; become "′".
            val entities = arrayOf("&#36;", "&#8242;", "&#39;")
            val replacements = arrayOf("$", "′", "′")
            for (j in 0..2) {
                val entity = entities[j]
                sharableContent_tamil = sharableContent_tamil.replace(entity, replacements[j])
            }

            sharableContent = sharableContent_tamil
        } else {
            // face=bamini anywhere in the raw text marks content that needs the Tamil conversion
            // even without <tt> spans.
            if (sharableContent.contains("face=bamini")) {
                var mBamini_converted_str = DiyaLibCodetoTamilUtil.convertToTamil(0, Html.fromHtml(sharableContent, Html.FROM_HTML_MODE_LEGACY).toString())

                val entities = arrayOf("&#36;", "&#8242;", "&#39;")
                val replacements = arrayOf("$", "′", "′")
                for (j in 0..2) {
                    val entity = entities[j]
                    mBamini_converted_str = mBamini_converted_str.replace(entity, replacements[j])
                }
                sharableContent = mBamini_converted_str
            } else {
                // Plain content is only decoded from HTML before the same literal-entity cleanup.
                sharableContent = Html.fromHtml(sharableContent, Html.FROM_HTML_MODE_LEGACY).toString()

                val entities = arrayOf("&#36;", "&#8242;", "&#39;")
                val replacements = arrayOf("$", "′", "′")
                for (j in 0..2) {
                    val entity = entities[j]

                    sharableContent = sharableContent.replace(entity, replacements[j])
                }
            }
        }


        val ampersandPattern = Pattern.compile("&")
        val ampersandMatcher = ampersandPattern.matcher(sharableContent)
        sharableContent = ampersandMatcher.replaceAll("&")


        // SHARE_FROM_FCM is a one-shot flag: it is reset to 0 before wrapping, so only the first
        // share after it is set gets the header and footer.
        if (diyaSharedPreference.getInt(context, "SHARE_FROM_FCM") == 1) {
            diyaSharedPreference.putInt(context, "SHARE_FROM_FCM", 0)
            // trimIndent drops the blank first and last lines and the common leading indent,
            // leaving share text, a blank line, the content, a blank line and the share text
            // again.
            sharableContent = "\n     ${getShareContentFromMetaData(context)}\n     \n     $sharableContent\n     \n     ${getShareContentFromMetaData(context)}\n     ".trimIndent();

        }

        // Rebuilt on every call and stored in the shared field so the click handler can dismiss
        // it.
        shareDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        shareDialog!!.setContentView(R.layout.diya_dialog_share)
        val lvApp = shareDialog!!.findViewById<ListView>(R.id.share_list)
        listApp = showAllShareApp(context)
        if (listApp != null) {
            lvApp.adapter = MyAdapter(context)
            lvApp.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                share(listApp!![position], sharableContent, context)
                shareDialog!!.dismiss()
            }
        }
        return shareDialog
    }


    /**
     * Unlike shareDialog, this always wraps the text with the share content.
     */
    fun shareFun(context: Context, shareFinal: String): Dialog? {
        var sharableContent: String = shareFinal
        val pattern = Pattern.compile("&")
        val matcher = pattern.matcher(sharableContent)
        sharableContent = matcher.replaceAll("&")


        sharableContent = "\n     ${getShareContentFromMetaData(context)}\n     \n     $sharableContent\n     \n     ${getShareContentFromMetaData(context)}\n     ".trimIndent();

        shareDialog = Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth)
        shareDialog!!.setContentView(R.layout.diya_dialog_share)
        val lvApp = shareDialog!!.findViewById<ListView>(R.id.share_list)
        listApp = showAllShareApp(context)
        if (listApp != null) {
            lvApp.adapter = MyAdapter(context)
            lvApp.onItemClickListener = AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                share(listApp!![position], sharableContent, context)
                shareDialog!!.dismiss()
            }
        }
        return shareDialog
    }

    @JvmStatic
    private fun share(info: ResolveInfo, shareFinal: String, context: Context) {
        var shareFinal: String? = shareFinal
        if (info.activityInfo.packageName == "com.whatsapp") {
            // % is encoded first so the %26, %2B and %23 added afterwards are not re-encoded; e.g.
            // "50% & more" becomes "50%25 %26 more".
            val percentPattern = Pattern.compile("%")
            val percentMatcher = percentPattern.matcher(shareFinal)
            shareFinal = percentMatcher.replaceAll("%25")

            val ampersandPattern = Pattern.compile("&")
            val ampersandMatcher = ampersandPattern.matcher(shareFinal)
            shareFinal = ampersandMatcher.replaceAll("%26")

            val plusPattern = Pattern.compile("\\+")
            val plusMatcher = plusPattern.matcher(shareFinal)
            shareFinal = plusMatcher.replaceAll("%2B")

            val hashPattern = Pattern.compile("#")
            val hashMatcher = hashPattern.matcher(shareFinal)
            shareFinal = hashMatcher.replaceAll("%23")


            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.type = "text/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.diya_lib_app_name))
            // The text is placed in the query of the link, which is why the characters above had
            // to be percent-encoded.
            val uri = "whatsapp://send?text=$shareFinal"
            val url = Uri.parse(uri)
            shareIntent.action = Intent.ACTION_VIEW
            shareIntent.data = url
            shareIntent.setPackage("com.whatsapp")
            context.startActivity(shareIntent)
        } else {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.diya_lib_app_name))
            shareIntent.putExtra(Intent.EXTRA_TEXT, "" + shareFinal)
            // An explicit component sends the intent straight to the activity the user tapped
            // rather than showing the system chooser.
            shareIntent.component = ComponentName(info.activityInfo.packageName, info.activityInfo.name)
            shareIntent.type = "text/*"
            context.startActivity(shareIntent)
        }
    }

    /**
     * Lists every activity that accepts an ACTION_SEND of text/plain; the sample extra text has no
     * effect on matching, which uses action and type.
     */
    @JvmStatic
    private fun showAllShareApp(context: Context): List<ResolveInfo> {
        var mApps: List<ResolveInfo> = ArrayList<ResolveInfo>()
        val sendIntent = Intent(Intent.ACTION_SEND, null);
        sendIntent.putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
        sendIntent.type = "text/plain"
        mApps = context.packageManager.queryIntentActivities(sendIntent, 0)
        return mApps
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds, e.g. 90061000 gives "01:01:01:01"
     * and 3723000 gives "01:02:03".
     */
    fun formatTime(millis: Long): String {
        val seconds = millis / 1000 % 60
        val minutes = millis / 60000 % 60
        val totalHours = millis / 3600000
        val hours = totalHours % 24
        val days = totalHours / 24
        // The day field is added only when at least one full day remains; hours then wrap at 24.
        if (days > 0L) {
            return String.format("%02d:%02d:%02d:%02d", days, hours, minutes, seconds)
        }
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Maps the stored language id to a name: "2" Tamil, "3" Telugu, "5" Kannada, "4" Hindi, and
     * any other value, including blank, English.
     */
    fun getUserLanguageName(context: Context): String {
        return if (getUserLanguage(context).trim { it <= ' ' } == "2") {
            "Tamil"
        } else if (getUserLanguage(context).trim { it <= ' ' } == "3") {
            "Telugu"
        } else if (getUserLanguage(context).trim { it <= ' ' } == "5") {
            "Kannada"
        } else if (getUserLanguage(context).trim { it <= ' ' } == "4") {
            "Hindi"
        } else "English"
    }

    /**
     * Picks the channel link by the same language ids as getUserLanguageName.
     */
    fun getWhatsappLink(context: Context): String {
        return if (getUserLanguage(context).trim { it <= ' ' } == "2") {
            WhatsappTamil
        } else if (getUserLanguage(context).trim { it <= ' ' } == "3") {
            WhatsappTelugu
        } else if (getUserLanguage(context).trim { it <= ' ' } == "5") {
            WhatsappKanada
        } else if (getUserLanguage(context).trim { it <= ' ' } == "4") {
            // Hindi ("4") shares the English link, the same value as the default branch.
            WhatsappEnglish
        } else WhatsappEnglish
    }

    /**
     * Picks the contact number by language id; unlike getWhatsappLink, "4" has its own Hindi
     * value.
     */
    fun getWhatsappNumber(context: Context): String {

        return if (getUserLanguage(context).trim { it <= ' ' } == "2") {
            whatsTamil
        } else if (getUserLanguage(context).trim { it <= ' ' } == "3") {
            whatsTelugu
        } else if (getUserLanguage(context).trim { it <= ' ' } == "5") {
            whatsKannada
        } else if (getUserLanguage(context).trim { it <= ' ' } == "4") {
            whatsHindi
        } else whatsEnglish
    }


    /**
     * Caches one share row's views in the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        var ivLogo: ImageView? = null
        var tvAppName: TextView? = null
        var tvPackageName: TextView? = null
    }

    /**
     * Adapter for the share dialog's list; it keeps no list of its own and reads the shared
     * listApp for count and rows.
     */
    class MyAdapter(var context: Context) : BaseAdapter() {
        var pm: PackageManager

        init {
            pm = context.packageManager
        }


        override fun getCount(): Int {
            // Throws if listApp is null, so the dialog builders set the adapter only after listApp
            // is filled.
            return listApp!!.size
        }

        override fun getItem(position: Int): Any {
            return listApp!![position]
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        /**
         * Inflates a row only when no recycled view is offered, then fills icon, label and package
         * name for the ResolveInfo at this position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val holder: ViewHolder
            val root: View
            if (convertView == null) {

                root = LayoutInflater.from(context).inflate(R.layout.diya_layout_share_app, parent, false)
                holder = ViewHolder()

                holder.ivLogo = root.findViewById(R.id.iv_logo)
                holder.tvAppName = root.findViewById(R.id.tv_app_name)
                holder.tvPackageName = root.findViewById(R.id.tv_app_package_name)
                root.tag = holder
            } else {
                root = convertView
                holder = root.tag as ViewHolder
            }
            val ri = listApp!![position]
            holder.ivLogo!!.setImageDrawable(ri.loadIcon(pm))
            holder.tvAppName!!.text = ri.loadLabel(pm)
            holder.tvPackageName!!.text = ri.activityInfo.packageName
            return root
        }
    }

    /**
     * Shows str as a short toast; toast_normal does the same.
     */
    @JvmStatic
    fun showToastMessage(context: Context?, str: String) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT)
            .show()
    }


    @JvmStatic
    fun toast_normal(context: Context?, str: String) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Returns every substring found between open and close, left to right without overlap, e.g.
     * "a<tt>x</tt>b<tt>y</tt>" gives ["x", "y"].
     */
    @JvmStatic
    fun substringsBetween(str: String?, open: String, close: String): Array<String>? {
        // Null str or empty delimiters yield null rather than an empty array.
        if (str == null || TextUtils.isEmpty(open) || TextUtils.isEmpty(close)) {
            return null
        }
        val strLen = str.length
        // An empty input gives an empty array, the only case that returns one; no match at all
        // gives null further down.
        if (strLen == 0) {
            return arrayOf()
        }
        val closeLen = close.length
        val openLen = open.length
        val list = ArrayList<String>()
        var pos = 0
        // Scanning stops once fewer than closeLen + 1 characters remain after pos, since no
        // further pair could start and close there.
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
            // The next search begins after this closing tag, so a close tag is never reused as
            // part of another pair.
            pos = end + closeLen
        }
        if (list.isEmpty()) {
            return null
        }
        return list.toTypedArray()
    }

    @JvmStatic
    fun EmailValidation(value: String): Boolean {
        val m: Matcher
        val r: Pattern

        val email = value.trim { it <= ' ' }

        r = Pattern.compile("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+\\.+[a-zA-Z0-9.-]+")

        m = r.matcher(email)
        Log.e("email", email + m.matches())
        return m.matches()
    }


    /**
     * Returns the share header and footer text from manifest meta-data, choosing the key by the
     * DIRECT_APP flag and the language id.
     */
    @JvmStatic
    fun getShareContentFromMetaData(context: Context): String? {
        try {
            // A non-zero DIRECT_APP selects a per-language key using the same ids as
            // getUserLanguageName; zero selects the single generic key.
            val dataUrl: String = if (diyaSharedPreference.getInt(context, "DIRECT_APP") != 0) {

                if (getUserLanguage(context).trim { it <= ' ' } == "2") {
                    "app_share_content_diya_store_tamil"
                } else if (getUserLanguage(context).trim { it <= ' ' } == "3") {
                    "app_share_content_diya_store_telugu"
                } else if (getUserLanguage(context).trim { it <= ' ' } == "5") {
                    "app_share_content_diya_store_kanada"
                } else if (getUserLanguage(context).trim { it <= ' ' } == "4") {
                    "app_share_content_diya_store_hindi"
                } else {
                    "app_share_content_diya_store_english"
                }
            } else {
                "app_share_content_diya_store"
            }

            // A key missing from the manifest makes getString return null, which becomes the
            // method's result.
            return context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
                .getString(dataUrl)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return "Shared by Demo Shop"
        }
    }


    /**
     * uri is treated as a package name; a NameNotFoundException means not installed. On newer
     * Android versions the package must be visible to this app for the lookup to succeed.
     */
    fun appInstalledOrNot(context: Context, uri: String): Boolean {
        val pm = context.packageManager
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }


    /**
     * Shows a cancelable prompt with two actions, both given the same channel link: Join goes to
     * DialogClickHandler and Share goes to ProductWishDialogClickHandler.
     */
    fun alartDialogfunction(context: Context, whatsappLink: String) {
        val alertDialogBuilder = AlertDialog.Builder(
            context
        )
        alertDialogBuilder.setMessage("To join our channel, please click on the 'JOIN' button. If you have enabled any security lock, please use the 'SHARE' option to join our channel.")
        alertDialogBuilder.setCancelable(true)

        alertDialogBuilder.setPositiveButton("Join", DialogClickHandler(context, whatsappLink))
        alertDialogBuilder.setNegativeButton("Share", ProductWishDialogClickHandler(context, 2, whatsappLink))

        // create alert dialog
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setTitle("Join Whats app Channel")

        // show it
        alertDialog.show()
    }


    /**
     * Seeds USER_LANGUAGE, USER_APP and USER_APP_OPEN_FROM_ACTIVITY from manifest meta-data only
     * while each is blank, so values already stored are kept.
     */
    fun insertValues(context: Context) {
        println("== diya lang " + getContentFromMetaData(context, "app_language_id_diya_store"))
        println("== diya app_name " + getContentFromMetaData(context, "app_source_name_diya_store"))
        println("== diya app_share " + getContentFromMetaData(context, "app_share_content_diya_store"))

        println("== diya app_open_from_activity " + getContentFromMetaData(context, "brinoria.diya_library.DIYA_MAIN_CLASS"))

        // The !! requires the meta-data key to resolve to a value whenever the stored preference
        // is still blank.
        if (diyaSharedPreference.getString(context, "USER_LANGUAGE").trim { it <= ' ' }.length == 0) {
            diyaSharedPreference.putString(
                context,
                "USER_LANGUAGE", getContentFromMetaData(context, "app_language_id_diya_store")!!
            )
        }

        if (diyaSharedPreference.getString(context, "USER_APP").trim { it <= ' ' }.length == 0) {
            diyaSharedPreference.putString(
                context,
                "USER_APP", getContentFromMetaData(context, "app_source_name_diya_store")!!
            )
        }

        if (diyaSharedPreference.getString(context, "USER_APP_OPEN_FROM_ACTIVITY").trim { it <= ' ' }.length == 0) {
            diyaSharedPreference.putString(
                context,
                "USER_APP_OPEN_FROM_ACTIVITY", getContentFromMetaData(context, "brinoria.diya_library.DIYA_MAIN_CLASS")!!
            )
        }

        // Cleared on every call, so each call starts with an empty deeplink_url.
        diyaSharedPreference.putString(context, "deeplink_url", "")

    }

    /**
     * Routes a link: shop links carrying catid open the category list, those carrying id open a
     * product screen, other shop links open the home page, and any other link opens in a custom
     * tab. backEnabled finishes the calling activity after launching.
     */
    fun openProducts(context: Activity, data_uri: String, backEnabled: Boolean) {
        var catId = ""
        var campaign = ""
        var source = ""
        var medium = ""
        var productUrl = ""
        var offertype = ""

        // The prefix check is case-sensitive, so a link differing only in letter case goes to the
        // custom-tab branch.
        if (data_uri.startsWith("https://shop.example/", false)) {
            if (data_uri.contains("?catid=")) {
                if (data_uri.trim { it <= ' ' }.length > 0) {

                    // query parts split on "&", trailing empty parts dropped
                    val finalCatId = data_uri.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    // For "<prefix>/list?catid=12&c=sale&s=app" the parts give catId "12",
                    // campaign "sale" and source "app"; the first matching test wins, so each part
                    // fills at most one field.
                    for (str in finalCatId) {
                        Log.e("img slider", "== diya url : $str")
                        if (str.contains("?catid=")) {
                            val catIdnew = str.split("?").toTypedArray()
                            for (urlPart in catIdnew) {
                                if (urlPart.contains("catid=")) {
                                    // The value runs from "catid=" to the end of this part, which
                                    // the split on "&" has already cut at the next parameter.
                                    val cId = str.substring(str.indexOf("catid="))
                                    catId = cId.trim { it <= ' ' }.trim { it <= ' ' }.replace("catid=".toRegex(), "")
                                }
                            }
                        } else if (str.contains("c=")) {
                            campaign = str.trim { it <= ' ' }.replace("c=".toRegex(), "")
                        } else if (str.contains("s=")) {
                            source = str.trim { it <= ' ' }.replace("s=".toRegex(), "")
                        } else if (str.contains("m=")) {
                            medium = str.trim { it <= ' ' }.replace("m=".toRegex(), "")
                        }
                    }
                } else {
                    campaign = ""
                    source = ""
                    medium = ""
                }

                Log.e("img slider", "== diya pro_id : $catId")
                Log.e("img slider", "== diya c : $campaign")
                Log.e("img slider", "== diya lang : ")
                if (campaign.trim { it <= ' ' }.length != 0) {
                    // Campaign fields are overwritten only when a non-blank value was parsed, so
                    // earlier values survive links without them.
                    DiyaLibCampaign.c = campaign
                }
                if (source.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.s = source
                }
                if (medium.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.m = medium
                }

                // Seeds the stored preferences before the category screen starts, in case they are
                // still blank.
                insertValues(context)

                val intent = Intent(context, DiyaLibCategoryProductListNew::class.java)
                intent.putExtra("activity_from", "openproduct")
                intent.putExtra("category_id", catId)
                intent.putExtra("category_name", "Demo Shop")
                context.startActivity(intent)
                if (backEnabled) {
                    context.finish()
                }
            } else if (data_uri.contains("?id=")) {
                // Same splitting as the category branch, adding an offer parameter and the product
                // slug taken from the path.
                if (data_uri.trim { it <= ' ' }.length > 0) {
                    val finalCatId = data_uri.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    for (str in finalCatId) {
                        Log.e("img slider", "== diya url : $str")
                        if (str.contains("?id=")) {
                            val catIdnew = str.split("?").toTypedArray()
                            for (urlPart in catIdnew) {
                                if (urlPart.contains("id=")) {
                                    val cId = str.substring(str.indexOf("id="))
                                    catId = cId.trim { it <= ' ' }.trim { it <= ' ' }.replace("id=".toRegex(), "")
                                } else {
                                    // The part before "?" yields the last path segment as
                                    // productUrl, e.g. "<prefix>/p/red-lamp?id=44" gives
                                    // "red-lamp".
                                    productUrl = (urlPart.split("/").toTypedArray()).last()
                                }
                            }
                        } else if (str.contains("c=")) {
                            campaign = str.trim { it <= ' ' }.replace("c=".toRegex(), "")
                        } else if (str.contains("s=")) {
                            source = str.trim { it <= ' ' }.replace("s=".toRegex(), "")
                        } else if (str.contains("m=")) {
                            medium = str.trim { it <= ' ' }.replace("m=".toRegex(), "")
                        } else if (str.contains("offer=")) {
                            offertype = str.trim { it <= ' ' }.replace("offer=".toRegex(), "")
                        }
                    }
                } else {
                    campaign = ""
                    productUrl = ""
                    source = ""
                    medium = ""
                    offertype = ""
                }

                Log.e("img slider", "== diya pro_id : $catId")
                Log.e("img slider", "== diya c : $campaign")
                Log.e("img slider", "== diya lang : $productUrl")
                if (campaign.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.c = campaign
                }
                if (source.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.s = source
                }
                if (medium.trim { it <= ' ' }.length != 0) {
                    DiyaLibCampaign.m = medium
                }

                // Without a parsed id the link cannot name a product, so it opens in a custom tab
                // instead.
                if (catId.trim { it <= ' ' }.length != 0) {
                    insertValues(context)

                    // An offer parameter selects DiyaLibProductFullViewNew; without it
                    // DiyaLibMergeProductFullViewNew opens.
                    if (offertype.isEmpty()) {
                        val intent = Intent(context, DiyaLibMergeProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "openproduct")
                        intent.putExtra("product_id", catId)
                        intent.putExtra(
                            "product_url",
                            productUrl.replace("%20", " ")
                        )
                        context.startActivity(intent)
                        if (backEnabled) {
                            context.finish()
                        }
                    } else {
                        val intent = Intent(context, DiyaLibProductFullViewNew::class.java)
                        intent.putExtra("activity_from", "openproduct")
                        intent.putExtra("product_id", catId)
                        intent.putExtra(
                            "product_url",
                            productUrl.replace("%20", " ")
                        )
                        context.startActivity(intent)
                        if (backEnabled) {
                            context.finish()
                        }
                    }
                } else {
                    custom_tabs(context, data_uri)
                    if (backEnabled) {
                        context.finish()
                    }
                }
            } else {
                if (data_uri.contains("https://shop.example/")) {
                    insertValues(context)

                    // Shop links with neither catid nor id land on the dynamic home page.
                    val intent = Intent(context, DiyaLibActivityHomePageDynamic::class.java)
                    intent.putExtra("activity_from", "openproduct")
                    context.startActivity(intent)


                    if (backEnabled) {
                        context.finish()
                    }
                } else {

                    custom_tabs(context, data_uri)
                    if (backEnabled) {
                        context.finish()
                    }

                }
            }
        } else {
            // Only this branch wraps custom_tabs in a catch-all, so an exception here does not
            // reach the caller.
            try {
                custom_tabs(context, data_uri)
                if (backEnabled) {
                    context.finish()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Reports the push token with app, library and language details; on a success reply it records
     * languageid under a key that includes the library version code.
     */
    fun sentFcm(context: Context, fcmtoken : String, languageid : String){

        // The form map repeats several values also passed as separate arguments to sendFcmToken.
        val map = hashMapOf("action" to "fcmChange", "lang_id" to languageid,"from_app" to getUserFromApp(context).toString()
            ,"fcm_id" to fcmtoken, "android_id" to  getAndroidId(context)
            ,"version_code_app" to getVersionCode(context).toString(),"version_code_lib" to getVersionCodeLibrary())

        var diyaAPIinterface = DiyaLibRetrofitInstance.getRetrofitInstance(diyaBaseUrl)!!.create(
            DiyaLibRetrofitInterface::class.java)

        // enqueue runs asynchronously; the callbacks fire later, so nothing after this call can
        // depend on the stored result.
        diyaAPIinterface.sendFcmToken(getAndroidId(context), getVersionCode(context).toString(), getVersionName(context), getUserFromApp(context), getUserLanguage(context),map).enqueue(object :
            Callback<List<DiyaLibGetStatusFCM>> {
            override fun onResponse(call: Call<List<DiyaLibGetStatusFCM>>, response: Response<List<DiyaLibGetStatusFCM>>) {

                if(response.body() != null){

                    // Only the first element's status is checked, compared after lowercasing so
                    // "SUCCESS" also counts.
                    if (response.body()!![0].status!!.lowercase() == "success"){

                        // languageid must hold an integer string or toInt throws; the version
                        // suffix keeps values saved under one library version apart from
                        // another's.
                        diyaSharedPreference.putInt(context,
                            "FCM_TOKEN_FOR_LANGUAGE" + getVersionCodeLibrary(),languageid.toInt()
                        )
                    }
                }

            }

            // A network failure is logged only; nothing is stored, so the same report can be sent
            // again later.
            override fun onFailure(call: Call<List<DiyaLibGetStatusFCM>>, t: Throwable) {
                println("== diya error " + t.message)
                call.cancel()

            }
        })

    }

    /**
     * Opens the channel link inside WhatsApp when its package is installed; otherwise it shows a
     * toast and opens WhatsApp's store listing.
     */
    @JvmStatic
    fun onWhatsappJoinClick(context: Context, whatsappLink: String, dialog: DialogInterface, which: Int) { 

            if (appInstalledOrNot(context, "com.whatsapp")) {
                val i = Intent(
                    Intent.ACTION_VIEW, Uri.parse(whatsappLink)
                )
                // NEW_TASK lets the launch work when context is not an Activity, such as an
                // application context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                i.setPackage("com.whatsapp")
                context.startActivity(i)
            } else {
                showToastMessage(context, "You have not whatsapp installed")
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                    )
                )
            }
        }

    @JvmStatic
    fun onWhatsappShareClick(context: Context, whatsappLink: String, dialog: DialogInterface, which: Int) { 
            // Sends the link as plain text to WhatsApp's share screen; unlike the join path it
            // detects a missing app by catching ActivityNotFoundException.
            val sendIntent = Intent("android.intent.action.SEND")
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            sendIntent.type = "text/plain"
            sendIntent.setPackage("com.whatsapp")
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Demo Shop Whatsapp channel : $whatsappLink")
            try {
                context.startActivity(sendIntent)
            } catch (m: ActivityNotFoundException) {
                showToastMessage(context, "You have not whatsapp installed")
                context.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=com.whatsapp")
                    )
                )
            }
        }
}
