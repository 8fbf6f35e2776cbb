/*
 * Carries one deferred callback, chosen by an integer selector, together with the object it acts
 * on and a payload, usually a Message whose obj holds a server response or a URL. run() switches
 * on the selector and casts target and payload to the types that branch expects, so the
 * constructor arguments must match the selector or run() fails with a ClassCastException. Several
 * branches parse a JSON array from msg.obj, write the results into the target screen's fields,
 * prefs or list, dismiss the shared AppUtils progress dialog and update views. The deep-link
 * branches instead route a URL to an in-app screen or open it externally. The runnable keeps no
 * mutable state of its own; all changes land on the target.
 */
package app.callbacks

import android.content.Intent
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import app.calendar.ui.MainActivityAction
import app.calendar.ui.MainActivityTask3
import app.db.AppUtils
import app.items.Setting
import androidx.browser.helper.NetworkUtils
import app.lanvomex.TaskRunner
import com.brinoria.diya_library.activity.DiyaLibActivityHomePageDynamic
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibLauncherActivity
import com.brinoria.diya_library.activity.DiyaLibProductFullViewNew
import com.brinoria.diya_library.objects.DiyaLibCampaign
import com.brinoria.diya_library.support.DiyaLibSharedPreference
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.support.putAppFCMToken
import com.brinoria.homam_services.Homam_SharedPreference
import com.brinoria.homam_services.activity.Homam_Deep_link
import com.brinoria.homam_services.activity.Homam_Splashscreen
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.activity.Webview_Activity1
import qualetec.lanvomex.horoscope.calendar.progithar.Main_Reg2
import qualetec.lanvomex.horoscope.calendar.progithar.Main_otpcheck
import qualetec.lanvomex.horoscope.calendar.progithar.num_reg
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play
import brinoria.pdf.store.library.WebDetailsSingle
import org.json.JSONArray
import org.json.JSONException

/** The names the fragments' message handlers post this runnable under. */
typealias FabClickListener = DispatchRunnable
/**
 * Both aliases name the same class, so a FabClickListener or a MessageRunnable is built and run
 * exactly like a DispatchRunnable.
 */
typealias MessageRunnable = DispatchRunnable

/**
 * Implements Runnable so it can be handed to runOnUiThread or a Handler, and each instance
 * performs only the branch picked by its selector.
 */
public class DispatchRunnable : Runnable {
    @JvmField
    val selector: Int

    /**
     * The screen, fragment or player the branch acts on, stored untyped and cast inside each
     * handler, so a mismatched type fails only when run() is called.
     */
    @JvmField
    val target: Any?

    @JvmField
    val payload: Any?

    public constructor(filterActivity: Filter_Activity, msg: Message) {
        // Builds the district-list callback for Filter_Activity, where selector 8 routes run() to
        // handleDistrictsLoaded, which reads msg.obj as the district JSON.
        this.selector = 8
        this.target = filterActivity
        this.payload = msg
    }

    /**
     * The arguments come in the order payload, target, selector, which differs from the field
     * declaration order, so callers must pass them in this order.
     */
    public constructor(payload: Any?, target: Any?, selector: Int) {
        this.selector = selector
        this.payload = payload
        this.target = target
    }

    /**
     * Handles the phone registration response for num_reg. After the progress dialog is dismissed,
     * a body containing status:exits once quotes are stripped (for example {"status":"exits"}
     * becomes {status:exits}) hands off to TaskRunner selector 4 on the UI thread. Otherwise the
     * first array element's status, otp and userid, plus the typed phone number, are saved, and
     * the OTP check screen is opened.
     */
    private fun handleRegistrationResult() {
        val msg = this.payload as Message
        val activity = this.target as num_reg
        println("onPostExecute")
        try {
            // Kept in its own try so a null dialog, which makes the !! throw, cannot stop the
            // response from being handled.
            AppUtils.progressDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            if (msg.obj.toString() != null) {
                val status = msg.obj.toString().replace("\"".toRegex(), "")
                if (status.contains("status:exits")) {
                    activity.runOnUiThread(TaskRunner(activity, 4))
                } else {
                    try {
                        val jArray = JSONArray(msg.obj.toString())
                        val s = "Update===${msg.obj}"
                        println(s)
                        val json_data = jArray.getJSONObject(0)
                        // Each pref key has the current progithar_type value appended, so each
                        // type keeps separate entries; for a type value of 2 the status key
                        // becomes progithar_reg_status2.
                        activity.prefs!!.setString(activity, "progithar_reg_status${activity.prefs!!.getString(activity, "progithar_type")}", json_data.getString("status"))
                        activity.prefs!!.setString(activity, "progithar_reg_phone${activity.prefs!!.getString(activity, "progithar_type")}", "${activity.phoneInput!!.text}")
                        activity.prefs!!.setString(activity, "progithar_reg_otp${activity.prefs!!.getString(activity, "progithar_type")}", json_data.getString("otp"))
                        activity.prefs!!.setString(activity, "progithar_reg_userid${activity.prefs!!.getString(activity, "progithar_type")}", json_data.getString("userid"))
                        val intent = Intent(activity, Main_otpcheck::class.java)
                        // The registration screen is finished before the OTP screen is started, so
                        // back navigation from the OTP screen does not return here.
                        activity.finish()
                        activity.startActivity(intent)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        // A body that is not a JSON array, or that lacks status, otp or userid,
                        // ends here with a retry toast; keys written before the failing read stay
                        // written.
                        AppUtils.showToast(activity, "Try again...")
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills Filter_Activity's districts list from a JSON array of district_id and district_name
     * objects and marks the entry matching the saved filter. It then refreshes the adapter and
     * shows either the list or an empty-state panel.
     */
    private fun handleDistrictsLoaded() {
        val filterActivity = this.target as Filter_Activity
        val districts = filterActivity.districts
        val msg = this.payload as Message
        println("onPostExecute")
        try {
            // Cleared before parsing so a repeated load replaces the list rather than appending to
            // it; on a parse failure the list holds only the entries read before the error.
            districts.clear()
            val jArray = JSONArray(msg.obj.toString())
            if (jArray.length() > 0) {
                val cnt = jArray.length()
                var i = 0
                while (i < cnt) {
                    val json_data = jArray.getJSONObject(i)
                    val bb = Setting()
                    bb.name = json_data.getString("district_name")
                    val scatid = json_data.getString("district_id")
                    // district_id must be an integer string: a non-numeric id throws
                    // NumberFormatException, which the general catch below takes, skipping
                    // notifyDataSetChanged.
                    bb.order = scatid.toInt()
                    // Recomputed on every row from the saved filter string, so it always ends as
                    // that string's length.
                    filterActivity.selectedDistrictLength =
                        filterActivity.prefs!!.getString(filterActivity, "filters_action_district")!!.length
                    // A row is enabled only when its id text equals the saved filter value
                    // exactly; all other rows are set to disabled.
                    if (filterActivity.prefs!!.getString(filterActivity, "filters_action_district")
                        == "${json_data.getString("district_id")}"
                    ) {
                        bb.enabled = true
                    } else {
                        bb.enabled = false
                    }
                    districts.add(bb)
                    i++
                }
            }
            filterActivity.adapter!!.notifyDataSetChanged()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            AppUtils.progressDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // An empty list, from either no rows or a parse error, shows the loading panel with the
        // failed2 image and one message when online, or the no_internet image and a connection
        // message when offline.
        if (districts.size == 0) {
            filterActivity.loadingLayout!!.visibility = View.VISIBLE
            filterActivity.listView!!.visibility = View.GONE
            if (AppUtils.isOnline(filterActivity)) {
                filterActivity.backgroundImage!!.setImageResource(R.drawable.failed2)
                filterActivity.titleText!!.text = "चयनित क्षेत्र पर कोई विवरण नहीं हैं।"
            } else {
                filterActivity.backgroundImage!!.setImageResource(R.drawable.no_internet)
                filterActivity.titleText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
            }
        } else {
            filterActivity.loadingLayout!!.visibility = View.GONE
            filterActivity.listView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Routes a deep-link URL taken from msg.obj. Shop URLs split three ways: a catid query opens a
     * category list, an id query opens a product view or falls back to an external open, and any
     * other shop URL opens the shop home. Each shop route first checks connectivity and shows a
     * network toast when offline. Other URLs go to the PDF store, a ritual product or splash
     * screen, a web view, or AppUtils.openLink.
     */
    private fun handleMainDeepLink() {
        val msg = this.payload as Message
        val activity = this.target as MainActivity
        AppUtils.progressDialog!!.dismiss()
        val s = "url : ${msg.obj}"
        println(s)
        try {
            var lang = ""
            var shareId = ""
            var campaign = ""
            var productId = ""
            var medium = ""
            val url = msg.obj.toString()
            if (url != null) {
                // Shop-prefixed URLs are checked for ?catid= before ?id=, so a URL containing both
                // takes the category route.
                if (url.startsWith("https://shop.example/")) {
                    if (url.contains("?catid=")) {
                        if (AppUtils.isOnline(activity)) {
                            // The text after ?catid= becomes the category id, so a link ending in
                            // list?catid=12 gives category_id 12.
                            val action = url.split("?catid=").toTypedArray()[1]
                            val del_url = url.split("?catid=").toTypedArray()[0].split("/")
                            val ss = del_url[del_url.size - 1]
                            // Before each shop screen opens, the library values are inserted and
                            // then the token stored in MainActivity's shared prefs is pushed, in
                            // that order.
                            DiyaLibUtils.insertValues(activity)
                            putAppFCMToken(activity, "${MainActivity.sharedPrefs!!.getString(activity, "token")}")
                            val intent = Intent(activity, DiyaLibCategoryProductListNew::class.java)
                            intent.putExtra("activity_from", "home")
                            intent.putExtra("category_id", action)
                            intent.putExtra("category_name", "Puja Store")
                            activity.startActivity(intent)
                        } else {
                            DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                        }
                    } else if (url.contains("?id=")) {
                        if (AppUtils.isOnline(activity)) {
                            var native_urlValues = arrayOf<String>()
                            if (url.trim { it <= ' ' }.length > 0) {
                                // Splits the URL on &, dropping trailing empty parts, so the first
                                // part holds the path plus ?id= and the later parts are key=value
                                // pairs.
                                native_urlValues = url.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            }
                            // Each query part carries the product id, campaign code, share id or medium.
                            for (diyaUrl in native_urlValues) {
                                Log.e("img slider", "== shop url : $diyaUrl")
                                // For a link ending in /hi/item-name?id=42&c=abc&s=7, the first
                                // part splits on ? into the path, whose last segment item-name
                                // becomes lang, and id=42, which gives productId 42. The part
                                // c=abc then sets campaign to abc, and s=7 sets shareId to 7.
                                if (diyaUrl.contains("?id=")) {
                                    for (urlPart in diyaUrl.split("?")) {
                                        if (urlPart.contains("id=")) {
                                            // productId is cut from the first id= in the whole
                                            // part rather than in urlPart, and the regex replace
                                            // then removes every id= from it.
                                            val startIndex = diyaUrl.indexOf("id=")
                                            productId =
                                                diyaUrl.substring(startIndex).trim { it <= ' ' }.trim { it <= ' ' }.replace("id=".toRegex(), "")
                                        } else {
                                            val pr = urlPart.split("/")
                                            lang = pr[pr.size - 1]
                                        }
                                    }
                                } else if (diyaUrl.contains("c=")) {
                                    campaign = diyaUrl.trim { it <= ' ' }.replace("c=".toRegex(), "")
                                } else if (diyaUrl.contains("s=")) {
                                    shareId = diyaUrl.trim { it <= ' ' }.replace("s=".toRegex(), "")
                                } else if (diyaUrl.contains("m=")) {
                                    medium = diyaUrl.trim { it <= ' ' }.replace("m=".toRegex(), "")
                                }
                            }
                            Log.e("img slider", "== shop pro_id : $productId")
                            Log.e("img slider", "== shop c : $campaign")
                            Log.e("img slider", "== shop lang : $lang")
                            // The campaign fields are overwritten only by non-blank values, so
                            // values from an earlier link stay set when this one omits them.
                            if (campaign.trim { it <= ' ' }.length > 0) {
                                DiyaLibCampaign.c = campaign
                            }
                            if (shareId.trim { it <= ' ' }.length > 0) {
                                DiyaLibCampaign.s = shareId
                            }
                            if (medium.trim { it <= ' ' }.length > 0) {
                                DiyaLibCampaign.m = medium
                            }
                            // Only a non-blank product id opens the product view, with
                            // activity_from set to from_slider, the id, and lang passed as
                            // product_url.
                            if (productId.trim { it <= ' ' }.length > 0) {
                                DiyaLibUtils.insertValues(activity)
                                putAppFCMToken(activity, "${MainActivity.sharedPrefs!!.getString(activity, "token")}")
                                val pfvIntent = Intent(activity, DiyaLibProductFullViewNew::class.java)
                                pfvIntent.putExtra("activity_from", "from_slider")
                                pfvIntent.putExtra("product_id", "$productId")
                                // Only %20 sequences are turned into spaces; other percent escapes
                                // pass through unchanged.
                                pfvIntent.putExtra("product_url", "${lang.replace("%20", " ")}")
                                activity.startActivity(pfvIntent)
                            } else {
                                // With no product id, the whole link is opened through
                                // AppUtils.openLink instead.
                                AppUtils.openLink(activity, msg.obj.toString())
                            }
                        } else {
                            DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                        }
                    } else if (url.contains("https://shop.example/")) {
                        if (AppUtils.isOnline(activity)) {
                            DiyaLibUtils.insertValues(activity)
                            putAppFCMToken(activity, "${MainActivity.sharedPrefs!!.getString(activity, "token")}")
                            val shopHomeIntent = Intent(activity, DiyaLibActivityHomePageDynamic::class.java)
                            shopHomeIntent.putExtra("activity_from", "home")
                            activity.startActivity(shopHomeIntent)
                        } else {
                            DiyaLibUtils.showToastMessage(activity, NET_CHECK)
                        }
                    } else {
                        AppUtils.openLink(activity, url)
                    }
                } else {
                    // Non-shop URLs are matched by substring in this order: PDF store, ritual
                    // single product, any other ritual URL, the jathagam page, and finally an
                    // external open.
                    if (url.contains("reading.example/pdf_store")) {
                        // The PDF store screen is configured first (theme color, store, user and
                        // app info, Hindi language), and only then is WebDetailsSingle started
                        // with the URL.
                        NetworkUtils.setThemeColor(activity, "#ED6B87")
                        NetworkUtils.setStoreInfo(activity)
                        NetworkUtils.setUserInfo(activity)
                        NetworkUtils.setLanguage(activity, "hi")
                        NetworkUtils.setAppInfo(activity)
                        activity.startActivity(Intent(activity, WebDetailsSingle::class.java).putExtra("url", url))
                    } else {
                        if (url.contains("ritual.example/single_view.php?")) {
                            val h_p = Homam_SharedPreference()
                            // Both ritual routes store language 7 and design_type 1 in the ritual
                            // prefs before opening their screen.
                            h_p.putString(activity, "language", "7")
                            h_p.putInt(activity, "design_type", 1)
                            Homam_Deep_link.openProducts(activity, url, false)
                        } else if (url.contains("ritual.example")) {
                            val h_p = Homam_SharedPreference()
                            h_p.putString(activity, "language", "7")
                            h_p.putInt(activity, "design_type", 1)
                            val homamIntent = Intent(activity, Homam_Splashscreen::class.java)
                            activity.startActivity(homamIntent)
                        } else if (url.contains("https://apps.example/jathagam")) {
                            val jathagamIntent = Intent(activity, Webview_Activity1::class.java)
                            jathagamIntent.putExtra("title", "")
                            // Webview_Activity1 receives an empty title and the URL under the
                            // message extra.
                            jathagamIntent.putExtra("message", "$url")
                            activity.startActivity(jathagamIntent)
                        } else {
                            AppUtils.openLink(activity, url)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception raised while routing is printed and handed to MainActivityAction
            // selector 3 on the UI thread.
            val message = "linkkkk : $e"
            println(message)
            activity.runOnUiThread(MainActivityAction(activity, 3))
        }
    }

    /**
     * Older deep-link router for MainActivityOld2. A single-product market URL opens the product
     * directly, and any other market URL is saved under deeplink_url before the launcher activity
     * starts. A PDF store URL opens WebDetailsSingle with the same setup as handleMainDeepLink,
     * and anything else goes to AppUtils.openLink. Failures run MainActivityTask3 selector 3 on
     * the UI thread.
     */
    private fun handleOldDeepLink() {
        val msg = this.payload as Message
        val activity = this.target as MainActivityOld2
        AppUtils.progressDialog!!.dismiss()
        try {
            if (msg.obj.toString() != null) {
                // The single-product check must come before the general market check, because
                // every single-product URL also contains the market host.
                if (msg.obj.toString().contains("market.example/single-product.php")) {
                    DiyaLibUtils.insertValues(activity)
                    DiyaLibUtils.openProducts(activity, msg.obj.toString(), false)
                } else if (msg.obj.toString().contains("market.example/index.php")
                    || msg.obj.toString().contains("market.example")
                ) {
                    DiyaLibUtils.insertValues(activity)
                    val h_p = DiyaLibSharedPreference()
                    // The full link is stored under deeplink_url in the library prefs, and the
                    // intent itself carries only the activity_from extra.
                    h_p.putString(activity, "deeplink_url", "${msg.obj}")
                    val intent = Intent(activity, DiyaLibLauncherActivity::class.java)
                    intent.putExtra("activity_from", "home")
                    activity.startActivity(intent)
                } else if (msg.obj.toString().contains("reading.example/pdf_store")) {
                    NetworkUtils.setThemeColor(activity, "#ED6B87")
                    NetworkUtils.setStoreInfo(activity)
                    NetworkUtils.setUserInfo(activity)
                    NetworkUtils.setLanguage(activity, "hi")
                    NetworkUtils.setAppInfo(activity)
                    activity.startActivity(Intent(activity, WebDetailsSingle::class.java).putExtra("url", msg.obj.toString()))
                } else {
                    AppUtils.openLink(activity, "${msg.obj}")
                }
            }
        } catch (e: Exception) {
            val s = "linkkkk : $e"
            println(s)
            activity.runOnUiThread(MainActivityTask3(activity, 3))
        }
    }

    /**
     * Applies the DND update response for ProfileFragment. A dnd_updated status stores dnd_value
     * under a type-suffixed key. A value of 0 then runs FragmentNotifyRunnable 0, a value of 1
     * runs FragmentErrorRunnable 0, and any other value runs FragmentNotifyRunnable 1. Any other
     * status runs FragmentErrorRunnable 1, and each runnable is posted to the activity's UI
     * thread.
     */
    private fun handleEligibilityResult() {
        val msg = this.payload as Message
        val fragment = this.target as ProfileFragment
        try {
            val json_data = JSONArray(msg.obj.toString()).getJSONObject(0)
            if (json_data.getString("status") == "dnd_updated") {
                fragment.apiHelper!!.setString(fragment.activity!!, "progithar_reg_is_dnd${fragment.apiHelper!!.getString(fragment.activity!!, "progithar_type")}", json_data.getString("dnd_value"))
                if (json_data.getString("dnd_value") == "0") {
                    fragment.activity!!.runOnUiThread(FragmentNotifyRunnable(fragment, 0))
                } else if (json_data.getString("dnd_value") == "1") {
                    fragment.activity!!.runOnUiThread(FragmentErrorRunnable(fragment, 0))
                } else {
                    fragment.activity!!.runOnUiThread(FragmentNotifyRunnable(fragment, 1))
                }
            } else {
                fragment.activity!!.runOnUiThread(FragmentErrorRunnable(fragment, 1))
            }
        } catch (e: JSONException) {
            e.printStackTrace()
            val message = "=== JSONException $e"
            println(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // The progress dialog is dismissed last, after the UI runnable is posted, and inside
            // its own try so a null dialog is only logged.
            AppUtils.progressDialog!!.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Appends one page of profile rows to ProfileFragment2.players and drives paging. A body
     * containing status:No Data after quote removal sets resultCount to 1 and stops paging.
     * Otherwise each object's 19 string fields are copied into a map and added to players.
     * Footers, refresh state, the page number and the scroll listener are then updated from the
     * page size.
     */
    private fun handleProductListResult() {
        val msg = this.payload as Message
        val fragment = this.target as ProfileFragment2
        println("onPostExecute")
        var jsonArray: JSONArray? = null
        try {
            jsonArray = JSONArray(msg.obj.toString())
            // An empty array leaves resultCount as it was, so the paging steps below follow the
            // previous result.
            if (jsonArray!!.length() > 0) {
                val json_data = jsonArray!!.getJSONObject(0)
                val status = msg.obj.toString().replace("\"".toRegex(), "")
                if (status.contains("status:No Data")) {
                    fragment.resultCount = 1
                } else {
                    fragment.resultCount = 0
                    val i = 0
                    val cnt = jsonArray!!.length()
                    var index = i
                    while (index < cnt) {
                        val userData = jsonArray!!.getJSONObject(index)
                        val map = HashMap<String, Any>()
                        // getString throws JSONException for a missing key, which ends the loop;
                        // rows added before that point stay in players.
                        map["userid"] = userData.getString("userid")
                        map["name"] = userData.getString("name")
                        map["type"] = userData.getString("type")
                        map["category"] = userData.getString("category")
                        map["gender"] = userData.getString("gender")
                        map["address"] = userData.getString("address")
                        map["district"] = userData.getString("district")
                        map["city"] = userData.getString("city")
                        map["mobileno"] = userData.getString("mobileno")
                        map["email"] = userData.getString("email")
                        map["is_education"] = userData.getString("is_education")
                        map["education"] = userData.getString("education")
                        map["experience"] = userData.getString("experience")
                        map["other_details"] = userData.getString("other_details")
                        map["photo"] = userData.getString("photo")
                        map["other_photo"] = userData.getString("other_photo")
                        map["district_name"] = userData.getString("district_name")
                        map["city_name"] = userData.getString("city_name")
                        map["category_name"] = userData.getString("category_name")
                        fragment.players.add(map)
                        index++
                    }
                }
            }
        } catch (e: JSONException) {
            var s = "EXJSONException===$e"
            println(s)
            // Parse errors remove the loading footer here, and the same removal repeats below on
            // every path.
            fragment.listView!!.removeFooterView(fragment.loadingFooter)
        } catch (e: Exception) {
            e.printStackTrace()
            fragment.listView!!.removeFooterView(fragment.loadingFooter)
        }
        // currentTotal is taken from the list size after this page, just before it is compared
        // with prevTtl.
        fragment.currentTotal = fragment.players.size
        fragment.listView!!.removeFooterView(fragment.loadingFooter)
        fragment.swipeRefresh!!.isRefreshing = false
        // With more than four rows and prevTtl equal to the new total, toggle is set to 1 and the
        // end footer is shown.
        if (fragment.players.size > 4) {
            if (fragment.prevTtl == fragment.currentTotal) {
                fragment.toggle = 1
                fragment.listView!!.addFooterView(fragment.endFooter)
            }
        }
        if (fragment.resultCount == 0) {
            // The page counter advances only when data was accepted, so a No Data reply leaves it
            // on the same page.
            ++fragment.pageNumber
            fragment.adapter.notifyDataSetChanged()
            if (jsonArray != null) {
                // totalItems grows by the raw array length, even when a row failed to parse
                // part-way through. A page shorter than 5 skips re-attaching the scroll listener
                // and leaves the loading footer removed.
                fragment.totalItems += jsonArray!!.length()
                // A full page of 5 means more may follow, so keep paging on scroll.
                if (jsonArray!!.length() == 5) {
                    fragment.listView!!.setOnScrollListener(fragment.ProfileScrollListener())
                    fragment.listView!!.removeFooterView(fragment.endFooter)
                    fragment.listView!!.addFooterView(fragment.loadingFooter)
                }
            }
        }
    }

    /**
     * Follows the same page-append flow as handleProductListResult, here for UserListFragment.
     * visiblecount plays the role of resultCount, requestPage and loadedTotal track paging, footer
     * is the loading footer, and header marks the end of the list. Parse errors are only printed
     * here, and the footer is removed once below.
     */
    private fun handleSavedUsersResult() {
        val msg = this.payload as Message
        val fragment = this.target as UserListFragment
        var jsonArray: JSONArray? = null
        try {
            jsonArray = JSONArray(msg.obj.toString())
            if (jsonArray!!.length() > 0) {
                val json_data = jsonArray!!.getJSONObject(0)
                val status = msg.obj.toString().replace("\"".toRegex(), "")
                if (status.contains("status:No Data")) {
                    fragment.visiblecount = 1
                } else {
                    fragment.visiblecount = 0
                    val i = 0
                    val cnt = jsonArray!!.length()
                    var index = i
                    while (index < cnt) {
                        val userData = jsonArray!!.getJSONObject(index)
                        val map = HashMap<String, Any>()
                        map["userid"] = userData.getString("userid")
                        map["name"] = userData.getString("name")
                        map["type"] = userData.getString("type")
                        map["category"] = userData.getString("category")
                        map["gender"] = userData.getString("gender")
                        map["address"] = userData.getString("address")
                        map["district"] = userData.getString("district")
                        map["city"] = userData.getString("city")
                        map["mobileno"] = userData.getString("mobileno")
                        map["email"] = userData.getString("email")
                        map["is_education"] = userData.getString("is_education")
                        map["education"] = userData.getString("education")
                        map["experience"] = userData.getString("experience")
                        map["other_details"] = userData.getString("other_details")
                        map["photo"] = userData.getString("photo")
                        map["other_photo"] = userData.getString("other_photo")
                        map["district_name"] = userData.getString("district_name")
                        map["city_name"] = userData.getString("city_name")
                        map["category_name"] = userData.getString("category_name")
                        fragment.players.add(map)
                        index++
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // prevTotal is set to the new size and then compared with displayedCount, the reverse
        // pairing from handleProductListResult.
        fragment.prevTotal = fragment.players.size
        fragment.listView!!.removeFooterView(fragment.footer)
        fragment.sf!!.isRefreshing = false
        if (fragment.players.size > 4) {
            if (fragment.displayedCount == fragment.prevTotal) {
                fragment.listLoadState = 1
                // The view named header is added as a footer here, marking the end of the list.
                fragment.listView!!.addFooterView(fragment.header)
            }
        }
        if (fragment.visiblecount == 0) {
            ++fragment.requestPage
            fragment.adapter!!.notifyDataSetChanged()
            if (jsonArray != null) {
                fragment.loadedTotal += jsonArray!!.length()
                // A full page of 5 means more may follow, so keep paging on scroll.
                if (jsonArray!!.length() == 5) {
                    fragment.listView!!.setOnScrollListener(fragment.EndlessScrollListener())
                    fragment.listView!!.removeFooterView(fragment.header)
                    fragment.listView!!.addFooterView(fragment.footer)
                }
            }
        }
    }

    /**
     * Hands the whole registration response, with the Main_Reg2 screen, to
     * Main_Reg2.RegisterResponseHandler.saveRegistrationResponse; no parsing happens here.
     */
    private fun handleRegistrationLaunchResponse() {
        val msg = this.payload as Message
        Main_Reg2.RegisterResponseHandler.saveRegistrationResponse(msg, this.target as Main_Reg2)
    }

    override fun run() {
        // The selector picks which callback this runnable carries out.
        when (this.selector) {
            // Values not listed (6, 7, negatives, anything above 10) match no branch, so run
            // returns without effect.
            0 -> handleSavedUsersResult()
            1 -> handleProductListResult()
            2 -> handleEligibilityResult()
            3 -> handleRegistrationLaunchResponse()
            4 -> handleRegistrationResult()
            5 -> {
                // Selector 5 starts the audio_play screen's animation2 on the ImageView passed as
                // the payload.
                val player = this.target as audio_play
                val animation = player.animation2
                (this.payload as ImageView).startAnimation(animation)
            }
            8 -> handleDistrictsLoaded()
            9 -> handleMainDeepLink()
            10 -> handleOldDeepLink()
        }
    }
}
