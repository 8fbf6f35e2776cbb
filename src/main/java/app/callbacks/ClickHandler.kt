/*
 * Dispatches view clicks from many screens through one View.OnClickListener, choosing the handler
 * by the integer action given at construction. The owner and payload fields are untyped, and each
 * branch casts them to the types it expects, while position indexes the clicked row in that
 * owner's list. Branches read and write preference stores, SQLite tables and in-memory lists held
 * by the owner, then start activities, show dialogs or refresh WebViews and adapters. Action
 * values from 11 upward only cast their arguments and forward to static handlers in other classes.
 */
package app.callbacks

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.db.AppUtils
import app.db.DialogHelper
import app.lanvomex.TaskRunner
import app.items.Avatar
import app.model.TitledCount
import app.language.PaymentActionListener
import app.language.PaymentSelectListener
import app.language.PaymentSelectListener2
import app.language.ProductAdapter
import app.lanvomex.ViewClickListener
import androidx.browser.helper.NetworkUtils
import app.payment.R as QuadeVikR
import adapter.MainListAdapter3
import com.brinoria.diya_library.activity.CacheEventHandler
import com.brinoria.diya_library.activity.DiyaLibViewImage
import com.brinoria.diya_library.fragment.DiyaLibFragmentMyAccount
import com.brinoria.homam_services.activity.Homam_SecondUser_Details
import com.brinoria.homam_services.activity.Homam_View_Completetrans
import com.brinoria.homam_services.adapter.Homam_Customer_account_adapter
import com.brinoria.homam_services.adapter.Homam_Payment_Adapter
import com.brinoria.homam_services.adapter.Homam_Service_adapter
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import qualetec.lanvomex.horoscope.calendar.activity.Noti_Search
import qualetec.lanvomex.horoscope.calendar.activity.ST_Activity
import qualetec.lanvomex.horoscope.calendar.progithar.Preview_progi
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import qualetec.lanvomex.horoscope.calendar.progithar.service_dia_fun
import qualetec.lanvomex.horoscope.calendar.smart_tools.calculator.GstCalulation
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone
import brinoria.pdf.store.library.MainActivity

/**
 * Click listener shared by several screens; [action] selects which handler runs.
 */
class ClickHandler(
    val owner: Any,
    val payload: Any,
    val position: Int,
    val action: Int
) : View.OnClickListener {

    // Same as the primary constructor with position and payload swapped.
    constructor(owner: Any, position: Int, payload: Any, action: Int) : this(owner, payload, position, action)

    /**
     * Every branch casts owner and payload without a type check, so a listener built with an
     * action that does not match its arguments throws ClassCastException on the first click rather
     * than at construction. Position is used as a list index, so it must still be in range when
     * the click happens, not only when the listener was created.
     */
    override fun onClick(view: View) {
        // There is no case 2, so action 2, like any other unlisted value including negatives,
        // falls through to the final else branch and its Homam_Service_adapter cast.
        when (action) {
            // Case 0 takes the selected user from the fragment's adapter list and opens the
            // preview screen only when a connection is available; otherwise it shows a toast and
            // stores nothing.
            0 -> {
                val adapter = owner as UserListFragment.UserAdapter
                val fragment = payload as UserListFragment
                val context = adapter.mContext
                if (AppUtils.isOnline(context)) {
                    // Both keys are written before the activity starts, so the preview screen can
                    // read them from preferences. A missing map entry is stored as the text
                    // "null", because toString on a null value yields that string.
                    fragment.prefs!!.setString(context, "item_type_id", adapter.item[position]["userid"].toString())
                    fragment.prefs!!.setString(context, "item_other_photo", adapter.item[position]["other_photo"].toString())
                    fragment.startActivity(Intent(context, Preview_progi::class.java))
                } else {
                    AppUtils.showToast(context, "कृपया अपना इंटरनेट कनेक्शन जांच करें...")
                }
            }
            // Case 1 repeats case 0 for a different fragment and adapter, reading the same userid
            // and other_photo fields from the adapter's profiles list.
            1 -> {
                val adapter = owner as ProfileFragment2.ProfileAdapter
                val fragment = payload as ProfileFragment2
                val context = adapter.context
                if (AppUtils.isOnline(context)) {
                    fragment.prefs!!.setString(context, "item_type_id", adapter.profiles[position]["userid"].toString())
                    fragment.prefs!!.setString(context, "item_other_photo", adapter.profiles[position]["other_photo"].toString())
                    fragment.startActivity(Intent(context, Preview_progi::class.java))
                } else {
                    AppUtils.showToast(context, "कृपया अपना इंटरनेट कनेक्शन जांच करें...")
                }
            }
            // Case 3 saves the chosen service's name and id under fess_title and progithar_type,
            // then opens the main service screen; it shows a toast instead when there is no
            // connection.
            3 -> {
                val adapter = owner as service_dia_fun.ServiceAdapter
                val activity = payload as service_dia_fun
                val context = adapter.context
                if (AppUtils.isOnline(context)) {
                    // Prefixing an empty string turns the map value into text, so a missing key is
                    // saved as "null" rather than failing.
                    activity.prefs!!.setString(context, "fess_title", "" + adapter.items[position]["name"])
                    activity.prefs!!.setString(context, "progithar_type", "" + adapter.items[position]["id"])
                    activity.startActivity(Intent(context, progithar_main::class.java))
                } else {
                    AppUtils.showToast(context, "कृपया अपना इंटरनेट कनेक्शन जांच करें ")
                }
            }
            // Case 4 builds an HTML GST summary for the calculator. Payload is the GST amount as a
            // string, and position selects the layout: 1 adds GST on top of the entered amount,
            // and 2 treats the entered amount as already including GST.
            4 -> {
                val activity = owner as GstCalulation
                val gstAmount = payload as String
                // The WebView first receives a short placeholder document, and the finished table
                // replaces it further down.
                activity.anspart.loadDataWithBaseURL("same://ur/l/tat/does/fine/work/work", "data", "text/html", "utf-8", null)
                // The amount is parsed as a Float and rounded to the nearest Int, so text that is
                // not a number throws NumberFormatException here. For example, "16.4" becomes 16.
                val roundedTotal = Math.round(gstAmount.toFloat())
                // Round the GST amount to a multiple of 5.
                val roundedAmount = if (roundedTotal % 5 != 0) {
                    // Traced by last digit: 12 becomes 10, 13 becomes 15, 16 and 17 become 15, 18
                    // and 19 become 20. Values already divisible by 5 skip this block.
                    when {
                        roundedTotal % 10 < 3 -> roundedTotal - roundedTotal % 10
                        roundedTotal % 10 in 3..4 -> roundedTotal + (5 - roundedTotal % 10)
                        roundedTotal % 10 >= 8 -> {
                            val offset = roundedTotal % 10
                            if (offset >= 8) roundedTotal + (10 - offset) else roundedTotal
                        }
                        else -> roundedTotal - (roundedTotal % 10 - 5)
                    }
                } else {
                    roundedTotal
                }
                // The rounded GST is split equally between SGST and CGST. For example, 15 gives
                // 7.5 for each, shown as "7.500" by the three-decimal format below.
                val defaultTotal = ("" + roundedAmount).toFloat() / 2
                val tableStart = "<!DOCTYPE html><html><head><style>caption{border: 2px solid #000000;}table, th, td {border: 2px solid #000000;border-collapse: collapse;color:#000000;padding: 5px;font-size:18px;}</style></head> <body ><table style=width:100%><caption style=color:#000000;font-size:23px;padding: 5px<b>GST Calculation</caption>"
                val htmlContent: String
                when (position) {
                    1 -> {
                        // The principal EditText is parsed again in every row that needs it, so an
                        // empty or non-numeric field throws NumberFormatException before any HTML
                        // is loaded.
                        val amount = String.format("%.2f", activity.e_principal.text.toString().toFloat())
                        val sgst = String.format("%.3f", defaultTotal)
                        val cgst = String.format("%.3f", defaultTotal)
                        // Position 1 adds the rounded GST to the entered amount. For example, 100
                        // with a GST of 20 gives "120.00".
                        val totalWithGst = String.format("%.2f", activity.e_principal.text.toString().toFloat() + roundedAmount)
                        htmlContent = tableStart +
                            "<tr><td>Purchase Amount</td><td>₹ " + amount +
                            "<tr><td>SGST</td><td>₹ " + sgst +
                            "</td></tr><tr><td>CGST</td><td>₹ " + cgst +
                            "</td></tr><tr><td><b>Total GST</td><td><b>₹ " + roundedAmount +
                            ".00</td></tr><tr><td>Total Amount With GST</td><td>₹ " + totalWithGst +
                            "</td></tr>"
                    }
                    2 -> {
                        val amount = String.format("%.2f", activity.e_principal.text.toString().toFloat())
                        val sgst = String.format("%.3f", defaultTotal)
                        val cgst = String.format("%.3f", defaultTotal)
                        // Position 2 subtracts the rounded GST to get the base amount and shows
                        // the entered amount itself as the total. For example, 120 with 20 gives
                        // 100.00 without GST and 120.00 in total.
                        val amountWithoutGst = String.format("%.2f", activity.e_principal.text.toString().toFloat() - roundedAmount)
                        val totalWithGst = String.format("%.2f", activity.e_principal.text.toString().toFloat())
                        htmlContent = tableStart +
                            "<tr><td>Purchase Amount</td><td>₹ " + amount +
                            "<tr><td>SGST</td><td>₹ " + sgst +
                            "</td></tr><tr><td>CGST</td><td>₹ " + cgst +
                            "</td></tr><tr><td><b>Total GST</td><td><b>₹ " + roundedAmount +
                            ".00</td></tr><tr><td>Amount Without GST</td><td>₹ " + amountWithoutGst +
                            "</td></tr><tr><td>Total Amount With GST</td><td>₹ " + totalWithGst +
                            "</td></tr>"
                    }
                    else -> {
                        // Any other position renders only the table header and caption, with no
                        // rows.
                        htmlContent = tableStart
                    }
                }
                val finalHtml = htmlContent + "</table></body></html>"
                // The closing tags are appended to every layout before the page is loaded into the
                // same WebView that held the placeholder.
                activity.anspart.loadDataWithBaseURL("same://ur/l/tat/does/not/work", finalHtml, "text/html", "utf-8", null)
                // Posting to the scroll view queues the TaskRunner until after the view's pending
                // layout work, so it runs once the new content has been laid out.
                activity.scrollView.post(TaskRunner(activity, 7))
            }
            // Case 5 adds one to the stored click count for the tapped search result, writes the
            // updated TitledCount back at the same index, and then runs the category search using
            // the payload TextView's text.
            5 -> {
                val activity = owner as AppSearchActivity
                val textView = payload as TextView
                // The new count is the in-memory count plus one, not the stored value plus one, so
                // the list entry must already match preferences for the two to stay in step.
                activity.prefs!!.setInt(activity, "SEARCH_KEY_COUNT_" + activity.searchResults[position].title, activity.searchResults[position].count + 1)
                val nameHindi = activity.searchResults[position].title
                // Reading the count back from preferences makes the list entry hold exactly what
                // was saved under the same key.
                val totalCount = activity.prefs!!.getInt(activity, "SEARCH_KEY_COUNT_" + activity.searchResults[position].title)
                activity.searchResults[position] = TitledCount(nameHindi, totalCount)
                activity.handleCategoryClick(textView.text.toString())
            }
            // Case 6 marks the tapped notification as closed in the noti_cal table and opens
            // ST_Activity with that notification's message, title and id.
            6 -> {
                val adapter = owner as Noti_Search.NotificationAdapter
                val activity = payload as Noti_Search
                val item = adapter.movieItems[position]
                // The id is passed as a bound argument rather than concatenated into the SQL, and
                // the update finishes before the next screen starts.
                activity.database!!.execSQL("update noti_cal set isclose='1' where id=?", arrayOf(item.firstCount.toString()))
                val intent = Intent(activity, ST_Activity::class.java)
                intent.putExtra("message", item.secondText)
                intent.putExtra("title", item.thirdText)
                intent.putExtra("idd", item.firstCount)
                intent.putExtra("Noti_add", 0)
                activity.startActivity(intent)
            }
            // Case 7 takes the element that CacheEventHandler.getNonNullItem returns for index 0
            // of the row's extraItems. Its icon field decides the action: "more_button" passes
            // that element's icon and color to the adapter's listener, and any other icon opens a
            // list dialog built from the payload avatars.
            7 -> {
                val adapter = owner as MainListAdapter3
                val extraItems = adapter.items
                val items = payload as ArrayList<Avatar>
                val inputFieldCount = (CacheEventHandler.getNonNullItem(0, extraItems[position].extraItems as ArrayList<Any?>) as Avatar).icon
                if (inputFieldCount == "more_button") {
                    val avatarValue = (CacheEventHandler.getNonNullItem(0, extraItems[position].extraItems as ArrayList<Any?>) as Avatar).icon
                    val avatarKey = (CacheEventHandler.getNonNullItem(0, extraItems[position].extraItems as ArrayList<Any?>) as Avatar).color
                    adapter.itemListener.onItemClick(avatarValue, avatarKey)
                } else {
                    val title = extraItems[position].title
                    val subtitle = extraItems[position].subtitle
                    // The dialog receives the row's subtitle, the full payload list and the same
                    // item listener, so a choice in the dialog reaches the code that handles the
                    // "more_button" path.
                    DialogHelper.showListDialog(adapter.context, subtitle, items, adapter.itemListener, title)
                }
            }
            // Case 8 handles the action button on a product row. The button's text selects between
            // downloading the PDF and starting a purchase, and nothing happens beyond a message
            // while the network is unavailable.
            8 -> {
                val adapter = owner as ProductAdapter
                val holders = payload as RecyclerView.ViewHolder
                val activity = adapter.activity
                if (!NetworkUtils.isNetworkAvailable(activity)) {
                    NetworkUtils.showMessage(activity, activity.resources.getString(QuadeVikR.string.no_network_pdf))
                    // This early return ends the whole click handler, so no preference is written
                    // and no dialog is built while offline.
                    return
                }
                val viewPdfButton = (holders as ProductAdapter.ProductHolder).viewPdfButton
                // Only the exact texts "View PDF" and "View PDF1" lead to a download, and the two
                // branches do the same work. Any other label, such as a price, goes to the
                // purchase path.
                val isViewPdf = viewPdfButton!!.text.toString() == "View PDF"
                if (isViewPdf) {
                    // The download address is the fixed store prefix followed by the row's
                    // filename value as stored, including any folders in it.
                    val filePath = "https://www.quadevik.example/pdf_store/admin/" + (CacheEventHandler.getNonNullItem(position, adapter.items as ArrayList<Any?>) as HashMap<*, *>)["filename"]
                    // The stored file name is the last "/"-separated segment.
                    val fileName = adapter.items!![position]!!["filename"].toString().split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray().last()
                    // The row's filename_size value is passed as text along with the address and
                    // name. The "download_pdf" label is the same in both download branches.
                    adapter.downloadPdf(filePath, fileName, "download_pdf", adapter.items!![position]!!["filename_size"].toString())
                } else if (viewPdfButton!!.text.toString() == "View PDF1") {
                    val filePath = "https://www.quadevik.example/pdf_store/admin/" + (CacheEventHandler.getNonNullItem(position, adapter.items as ArrayList<Any?>) as HashMap<*, *>)["filename"]
                    // A filename without a "/" is the file name itself.
                    val fileName = adapter.items!![position]!!["filename"].toString().split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray().last()
                    adapter.downloadPdf(filePath, fileName, "download_pdf", adapter.items!![position]!!["filename_size"].toString())
                } else {
                    val purchaseStore = adapter.purchaseStore
                    // When the stored status is the empty string, the purchase details are saved
                    // to the store and the flow moves to MainActivity. Any other status shows the
                    // in-app payment dialog instead.
                    if (purchaseStore.getString(activity, "status") == "") {
                        purchaseStore.putString(activity, "view_pdf", "yes")
                        purchaseStore.putString(activity, "PDR_STORE_BUY_url", "https://quadevik.example/pdf_store/paytm/pgRedirect_app.php")
                        // Every PDR_STORE_BUY key is written before startActivity, so the started
                        // screen can read the product id, amounts and title from the same store.
                        purchaseStore.putString(activity, "PDR_STORE_BUY_product_id", "" + (CacheEventHandler.getNonNullItem(position, adapter.items as ArrayList<Any?>) as HashMap<*, *>)["id"])
                        purchaseStore.putString(activity, "PDR_STORE_BUY", "yes")
                        purchaseStore.putString(activity, "PDR_STORE_BUY_amount", "" + adapter.items!![position]!!["amount"])
                        purchaseStore.putString(activity, "PDR_STORE_BUY_dis_amount", "" + adapter.items!![position]!!["discount_amount"])
                        purchaseStore.putString(activity, "PDR_STORE_BUY_title", "" + adapter.items!![position]!!["title"])
                        purchaseStore.putString(activity, "account_click", "no")
                        activity.startActivity(Intent(activity, MainActivity::class.java))
                    } else {
                        purchaseStore.putString(activity, "view_pdf", "yes")
                        // The dialog is kept on the adapter rather than in a local variable, so
                        // the listeners given the adapter below, including the close button's, can
                        // reach this same instance.
                        adapter.dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
                        adapter.dialog!!.setContentView(QuadeVikR.layout.payment_dialog)
                        // These single-element arrays act as shared mutable holders. The same
                        // array objects go to every payment row listener and to the pay button, so
                        // a selection written by one listener can be read by the others.
                        val lastClick = arrayOfNulls<View>(1)
                        val secondClick = arrayOfNulls<View>(1)
                        val select_gpay_img = arrayOfNulls<ImageView>(1)
                        val select_ppay_img = arrayOfNulls<ImageView>(1)
                        val img_close = adapter.dialog!!.findViewById<View>(QuadeVikR.id.img_close) as ImageView
                        val g_pay = adapter.dialog!!.findViewById<LinearLayout>(QuadeVikR.id.g_pay)
                        val p_pay = adapter.dialog!!.findViewById<LinearLayout>(QuadeVikR.id.p_pay)
                        val other_pay = adapter.dialog!!.findViewById<LinearLayout>(QuadeVikR.id.other_pay)
                        val net_pay = adapter.dialog!!.findViewById<LinearLayout>(QuadeVikR.id.net_pay)
                        val card_pay = adapter.dialog!!.findViewById<LinearLayout>(QuadeVikR.id.card_pay)
                        val t_g = adapter.dialog!!.findViewById<ImageView>(QuadeVikR.id.select_gpay_img)
                        val t_p = adapter.dialog!!.findViewById<ImageView>(QuadeVikR.id.select_ppay_img)
                        val t_o = adapter.dialog!!.findViewById<ImageView>(QuadeVikR.id.select_othpay_img)
                        val t_n = adapter.dialog!!.findViewById<ImageView>(QuadeVikR.id.select_netpay_img)
                        val t_c = adapter.dialog!!.findViewById<ImageView>(QuadeVikR.id.select_cardpay_img)
                        val intimate_text = adapter.dialog!!.findViewById<TextView>(QuadeVikR.id.intimate_text)
                        val btn_ok = adapter.dialog!!.findViewById<TextView>(QuadeVikR.id.btn_ok)
                        val dis_amnt = "" + (CacheEventHandler.getNonNullItem(position, adapter.items as ArrayList<Any?>) as HashMap<*, *>)["discount_amount"]
                        // The discount_amount field is the price shown both in the dialog text and
                        // on the pay button.
                        intimate_text.text = "₹ $dis_amnt"
                        btn_ok.text = "PAY ₹ ${adapter.items!![position]!!["discount_amount"]}"
                        // Each of these two payment rows is hidden when the app with that package
                        // name is not installed; the other payment rows are always shown.
                        if (!NetworkUtils.isAppInstalled("com.google.android.apps.nbu.paisa.user", activity)) {
                            g_pay.visibility = View.GONE
                        }
                        if (!NetworkUtils.isAppInstalled("com.phonepe.app", activity)) {
                            p_pay.visibility = View.GONE
                        }
                        // Each row listener receives the shared holders, its own tick image and
                        // the pay button. The trailing numbers differ between rows and are passed
                        // through unchanged.
                        g_pay.setOnClickListener(PaymentSelectListener2(secondClick, lastClick, adapter, select_ppay_img, t_g, select_gpay_img, btn_ok, 3))
                        p_pay.setOnClickListener(PaymentSelectListener(secondClick, lastClick, adapter, select_ppay_img, t_p, select_gpay_img, btn_ok, 4))
                        other_pay.setOnClickListener(PaymentSelectListener2(secondClick, lastClick, adapter, select_ppay_img, t_o, select_gpay_img, btn_ok, 4))
                        net_pay.setOnClickListener(PaymentSelectListener(secondClick, lastClick, adapter, select_ppay_img, t_n, select_gpay_img, btn_ok, 0))
                        card_pay.setOnClickListener(PaymentSelectListener2(secondClick, lastClick, adapter, select_ppay_img, t_c, select_gpay_img, btn_ok, 0))
                        img_close.setOnClickListener(ViewClickListener(adapter, 22))
                        // The pay button gets the shared secondClick holder and the row position,
                        // so it acts on whatever payment row was selected last.
                        btn_ok.setOnClickListener(PaymentActionListener(secondClick, adapter, position, 0))
                        adapter.dialog!!.show()
                    }
                }
            }
            // Case 9 removes a saved time zone. The database row is deleted first, because the id
            // is read from zones[position], and removeAt then drops that entry.
            9 -> {
                val activity = owner as Clock_Activity
                activity.database.execSQL("delete from time_zoness where zoon_id = ?", arrayOf(activity.zones[position]["zoon_id"]!!.toString()))
                activity.zones.removeAt(position)
                activity.adapter.notifyDataSetChanged()
                // When the last zone is removed, the list is hidden and the empty-state layout is
                // shown. The payload dialog is dismissed in every outcome.
                if (activity.zones.size == 0) {
                    activity.listView.setVisibility(View.GONE)
                    activity.emptyLayout.setVisibility(View.VISIBLE)
                }
                val dialog = payload as Dialog
                dialog.dismiss()
            }
            // Case 10 toggles a zone's selection in the filter list. Each click sets
            // Clock_Activity.needsRefresh to 1 before the new state is known, and the row checkbox
            // is read before it is changed.
            10 -> {
                val adapter = owner as Filter_Time_Zone.TimeZoneAdapter
                val activity = adapter.owner
                AppUtils.trackClick(activity, view)
                Clock_Activity.needsRefresh = 1
                val isChecked = view.findViewById<CheckBox>(R.id.chkSelect).isChecked
                val selectedZonesList = activity.tempList
                val zones = adapter.zones
                if (!isChecked) {
                    // At most ten zones may be selected. With ten already in tempList, the
                    // checkbox is forced off and nothing is saved.
                    if (selectedZonesList.size >= 10) {
                        AppUtils.showToast(activity, "आप केवल 10 Time Zone - ही चुन सकते हैं।")
                        (payload as CheckBox).isChecked = false
                    } else {
                        view.findViewById<CheckBox>(R.id.chkSelect).isChecked = true
                        // The replacement map copies id and GMT and sets zoon_chk to "1". Removing
                        // and re-adding at the same index keeps the row position, so
                        // zones[position] afterwards refers to the new map.
                        val map = HashMap<String, Any>()
                        map["zoon_id"] = zones[position]["zoon_id"]!!.toString()
                        map["zoon_gmt"] = zones[position]["zoon_gmt"]!!.toString()
                        map["zoon_chk"] = "1"
                        // The database insert and the tempList addition keep the stored selection
                        // and the in-memory count in step; the limit check above depends on that
                        // count.
                        activity.database.execSQL("INSERT INTO time_zoness(zoon_id) values (?);", arrayOf(zones[position]["zoon_id"]!!.toString()))
                        selectedZonesList.add(zones[position]["zoon_id"]!!.toString())
                        zones.removeAt(position)
                        zones.add(position, map)
                        activity.replaceZone(zones[position]["zoon_id"]!!.toString(), map)
                    }
                } else {
                    // Unchecking mirrors the selection path: the row is deleted from time_zoness,
                    // the id is removed from tempList and the entry is replaced in place with
                    // zoon_chk "0".
                    view.findViewById<CheckBox>(R.id.chkSelect).isChecked = false
                    val map2 = HashMap<String, Any>()
                    map2["zoon_id"] = zones[position]["zoon_id"]!!.toString()
                    map2["zoon_gmt"] = zones[position]["zoon_gmt"]!!.toString()
                    map2["zoon_chk"] = "0"
                    activity.database.execSQL("delete from time_zoness where zoon_id = ?", arrayOf(zones[position]["zoon_id"]!!.toString()))
                    selectedZonesList.remove(zones[position]["zoon_id"]!!.toString())
                    zones.removeAt(position)
                    zones.add(position, map2)
                    activity.replaceZone(zones[position]["zoon_id"]!!.toString(), map2)
                }
            }
            // Cases 11 to 17 and the final else only cast owner and payload and pass them, with
            // position and the clicked view, to a static handler on the related class. Any further
            // logic lives in those handlers.
            11 -> {
                val adapter = owner as DiyaLibViewImage.SlidingImage_Adapter
                DiyaLibViewImage.onImageClick(adapter, position, payload as DiyaLibViewImage, view)
            }
            12 -> {
                val activity = owner as DiyaLibFragmentMyAccount
                DiyaLibFragmentMyAccount.onItemClick(activity, position, payload as DiyaLibFragmentMyAccount.RecyclerViewAdapter, view)
            }
            13 -> {
                val activity = owner as Homam_SecondUser_Details
                val familyData = payload as HashMap<*, *>
                Homam_SecondUser_Details.onMemberClick(activity, familyData, position, view)
            }
            14 -> {
                val adapter = owner as Homam_View_Completetrans
                val familyData = payload as HashMap<*, *>
                Homam_View_Completetrans.onTransactionClick(adapter, familyData, position, view)
            }
            15 -> {
                val adapter = owner as Homam_View_Completetrans
                val familyData = payload as ArrayList<*>
                Homam_View_Completetrans.onTransactionListClick(adapter, familyData, position, view)
            }
            16 -> {
                val adapter = owner as Homam_Customer_account_adapter
                val someString = payload as String
                Homam_Customer_account_adapter.onAccountItemClick(adapter, someString, position, view)
            }
            17 -> {
                val holder = owner as Homam_Payment_Adapter.Payment_ViewHolder
                val adapter = payload as Homam_Payment_Adapter
                Homam_Payment_Adapter.onPaymentItemClick(holder, adapter, position, view)
            }
            else -> {
                // This branch catches every action value not listed above, so it also receives any
                // mistaken action number and fails on this cast if owner is of another type.
                val adapter = owner as Homam_Service_adapter
                val holder = payload as Homam_Service_adapter.ViewHolder
                Homam_Service_adapter.handleItemClick(adapter, position, holder, view)
            }
        }
    }
}
