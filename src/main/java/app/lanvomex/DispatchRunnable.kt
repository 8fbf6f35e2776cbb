/*
 * Runs one UI follow-up step chosen by kind, taking its inputs from the untyped slots target,
 * holder and payload and casting them to the types that case expects. The cases render fetched
 * horoscope HTML, fill a paged profile list, delegate profile rendering, print an expense WebView,
 * show speed-test figures, react to a finished download, load a month image, fill an event pager,
 * open a saved PDF and start a payment from an order reply. The runnable keeps no state of its
 * own; everything it changes lives on the cast objects or on shared statics such as
 * HoroscopeFragment.cacheKey and QuadeVikUtils.progressDialog. A caller must pair each kind with
 * matching slot types, since a mismatch throws ClassCastException inside run(), and a kind with no
 * case, such as 3, does nothing. Most cases update views, which Android allows only from the main
 * thread.
 */
package app.lanvomex

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Message
import android.print.PrintAttributes
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import app.callback.CallbackRunnable
import app.callbacks.ProfileFragment
import app.callbacks.ProfileFragment2
import app.expense.ExpenseFragment
import app.language.ProductAdapter
import app.speedtest.DownloadResult
import app.speedtest.PingResult
import app.speedtest.UploadResult
import org.apache.commons.lang3.StringUtils
import com.brinoria.diya_library.activity.CacheEventHandler
import qualetec.lanvomex.horoscope.calendar.activity.DeeplinkActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainEvent
import qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed.Internet_Mainactivity.SpeedTestUi
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Calendar
import java.util.HashMap
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import brinoria.pdf.store.library.R
import app.payment.QuadeVikUtils
import brinoria.pdf.store.library.WebDetails
import org.json.JSONArray
import org.json.JSONException

/**
 * The three slots have no fixed meaning; kind alone decides what each one is cast to, so the same
 * field can be an Activity in one case and a ProgressDialog in another.
 */
class DispatchRunnable(
    val target: Any?,
    val holder: Any?,
    val payload: Any?,
    val kind: Int
) : Runnable {

    /**
     * Reorders the arguments so the fragment becomes target, the dialog holder and the message
     * payload. This is the layout that cases 1 and 2 read, with a ProfileFragment2 or
     * ProfileFragment as target.
     */
    constructor(message: Message, fragment: androidx.fragment.app.Fragment, dialog: ProgressDialog, kind: Int) :
            this(fragment, dialog, message, kind)

    /**
     * Most branches cast their slots at the top, so a wrong pairing fails before the branch
     * changes any view.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // Case 0: target is the hosting Activity, which may be null, holder is the
                // HoroscopeFragment and payload is a Message whose obj holds the JSON response
                // text.
                val fragment = holder as HoroscopeFragment
                val msg = payload as Message
                println("onPostExecute")
                // With no activity the whole case is skipped, which leaves the fragment's views
                // and cacheKey unchanged.
                if ((target as Activity?) != null) {
                    // The container is hidden before parsing starts, whatever the parse outcome.
                    fragment.container.setVisibility(View.GONE)
                    try {
                        // A malformed body is caught by the JSONException catch, which clears
                        // cacheKey so the placeholder page is shown.
                        val jArray = JSONArray(msg.obj.toString())
                        println("Update===" + msg.obj)
                        // Monthly and yearly sign views, and the tab whose title argument equals
                        // the literal checked here, read the second array element; every other
                        // view reads the first. If the array holds only one element and position
                        // is 1, getJSONObject throws JSONException and cacheKey is cleared.
                        val position = if (HoroscopeFragment.sign == "मासिक राशिफल" || HoroscopeFragment.sign == "वार्षिक राशिफल") 1 else {
                            if (fragment.args!!.getString("title") == "कल") 1 else 0
                        }
                        val json_data = jArray.getJSONObject(position)
                        // The key_name value is read and discarded, but a reply without that key
                        // still throws JSONException and clears cacheKey.
                        json_data.getString("key_name")
                        HoroscopeFragment.cacheKey = json_data.getString("detail")
                    } catch (e: JSONException) {
                        // catch (e: Exception) 보다 먼저 처리
                        HoroscopeFragment.cacheKey = ""
                    } catch (e: Exception) {
                        // Other failures, such as missing fragment arguments, skip the
                        // JSONException branch and leave cacheKey at whatever value an earlier
                        // call left.
                        try {
                            e.printStackTrace()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                    // cacheKey must be non-null here, from this parse, from the clear above, or
                    // from an earlier one. Content of six characters or fewer is treated as no content, and the
                    // placeholder page is shown instead.
                    if(HoroscopeFragment.cacheKey!!.length > 6){
                        // The stored content is inserted as markup into a page that sets 20px text
                        // and declares a font loaded from the app assets.
                        val pishi = "<!DOCTYPE html> <html><head><style> body { font-size:20px; } table { font-size:20px; <font face='bamini' > }</style><style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> </head> <body >" +
                                HoroscopeFragment.cacheKey + " </body></html>"

                        fragment.webView.loadDataWithBaseURL("", pishi, "text/html", "utf-8", null)
                        // The fab is shown only alongside real content and hidden with the
                        // placeholder, so its visibility follows which page was loaded.
                        fragment.fab.show()
                    }else {
                        // The placeholder page centres an asset image and a fixed message
                        // vertically by styling html as a table and body as a table cell.
                        fragment.webView.loadDataWithBaseURL("", "<!DOCTYPE html> <html><head><style>" +
                                " html, body {  height: 100%; } html { display: table; margin: auto; }" +
                                "body { " + " display: table-cell;  vertical-align: middle; font-size:20px;} </style> </head> <body >" + "<center>\n" + "<img src = 'file:///android_asset/no_files7.webp'/><br>\n" + "<font color = 'black'>" + "कोई जानकारी पोस्ट नहीं की गई थी " + "</font>\n" + "</center>" + "</body></html>", "text/html", "utf-8", null)
                        fragment.fab.hide()

                    }

                }
            }

            1 -> {
                // Case 1: holder is the loading dialog, payload is the Message carrying the
                // response text and target is the ProfileFragment2 whose list is filled.
                val pDialog = holder as ProgressDialog
                val msg = payload as Message
                target as ProfileFragment2

                println("onPostExecute")

                // Declared outside the try so the paging step below can add its length; it stays
                // null when the text does not parse.
                var listProfileData: JSONArray? = null
                var tempCount: Int

                try {

                    listProfileData = JSONArray(msg.obj.toString())
                    // The list is cleared only after the text parses, so a malformed reply keeps
                    // the previous rows. After a successful parse, players holds only the current
                    // page's rows.
                    target.players.clear()

                    // An empty array sets neither branch, so resultCount keeps the value from the
                    // previous call.
                    if (listProfileData!!.length() > 0) {
                        var data = msg.obj.toString()
                        // Quotes are stripped so the no-data marker can be matched as plain text;
                        // for example [{"status":"No Data"}] becomes [{status:No Data}], which
                        // contains it.
                        val p = Pattern.compile("\"")
                        data = p.matcher(data).replaceAll("")
                        if (StringUtils.contains(data, "status:No Data")) {
                            // resultCount 1 marks an end-of-data reply and stops the paging step
                            // below.
                            target.resultCount = 1
                        } else {
                            target.resultCount = 0
                            tempCount = listProfileData.length()
                            // Each object must carry every field read here. One missing key
                            // throws, ends the loop and keeps the rows added before it.
                            for (i in 0 until tempCount) {
                                val jsonobj = listProfileData.getJSONObject(i)
                                val thmp: HashMap<String, Any> = HashMap()
                                var s: String = jsonobj.getString("userid")
                                thmp["userid"] = s
                                s = jsonobj.getString("name")
                                thmp["name"] = s
                                s = jsonobj.getString("type")
                                thmp["type"] = s
                                s = jsonobj.getString("category")
                                thmp["category"] = s
                                s = jsonobj.getString("gender")
                                thmp["gender"] = s
                                s = jsonobj.getString("address")
                                thmp["address"] = s
                                s = jsonobj.getString("district")
                                thmp["district"] = s
                                s = jsonobj.getString("city")
                                thmp["city"] = s
                                s = jsonobj.getString("mobileno")
                                thmp["mobileno"] = s
                                s = jsonobj.getString("email")
                                thmp["email"] = s
                                s = jsonobj.getString("is_education")
                                thmp["is_education"] = s
                                s = jsonobj.getString("education")
                                thmp["education"] = s
                                s = jsonobj.getString("experience")
                                thmp["experience"] = s
                                s = jsonobj.getString("other_details")
                                thmp["other_details"] = s
                                s = jsonobj.getString("photo")
                                thmp["photo"] = s
                                s = jsonobj.getString("other_photo")
                                thmp["other_photo"] = s
                                s = jsonobj.getString("district_name")
                                thmp["district_name"] = s
                                s = jsonobj.getString("city_name")
                                thmp["city_name"] = s
                                s = jsonobj.getString("category_name")
                                thmp["category_name"] = s
                                target.players.add(thmp)
                            }

                        }

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }


                // The dialog and the loading footer are removed whether or not parsing succeeded.
                try {
                    pDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                try {
                    target.listView!!.removeFooterView(target.loadingFooter)
                } catch (e: Exception) {
                    target.listView!!.removeFooterView(target.loadingFooter)
                    e.printStackTrace()
                    println("mProgressBarFooter " + e.message)
                }



                // The pull-to-refresh spinner is stopped on every path.
                target.swipeRefresh!!.isRefreshing = false
                // Paging continues only after a data reply: the page number advances, and when
                // more than four rows came back the loading footer and scroll listener are set
                // again so the next page can load. With four or fewer rows only the adapter is
                // refreshed and no footer is added, which ends paging.
                if (target.resultCount == 0) {
                    target.pageNumber++
                    if (target.players.size > 4) {
                        if (listProfileData != null) {
                            // totalItems accumulates across pages; for example 10 new rows with
                            // totalItems at 20 gives 30.
                            tempCount = target.totalItems
                            target.totalItems = tempCount + listProfileData.length()
                        }
                        target.adapter.notifyDataSetChanged()
                        target.listView!!.removeFooterView(target.endFooter)
                        target.listView!!.addFooterView(target.loadingFooter)
                        target.listView!!.setOnScrollListener(target.ProfileScrollListener())
                    } else {
                        target.adapter.notifyDataSetChanged()
                    }

                }
                // An empty list shows the empty-state layout and hides the list. Its image and
                // text depend on whether a network is available.
                if (target.players.size == 0) {
                    target.emptyLayout!!.visibility = View.VISIBLE
                    if (app.db.AppUtils.isNetworkAvailable(target.activity!!)) {
                        target.emptyImage!!.setImageResource(R.drawable.search_empty_state)
                        target.emptyText!!.text = "चयनित क्षेत्र पर कोई विवरण नहीं हैं।"
                    } else {
                        target.emptyImage!!.setImageResource(R.drawable.no_internet)
                        target.emptyText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
                    }

                    target.listView!!.visibility = View.GONE
                } else {
                    target.emptyLayout!!.visibility = View.GONE
                    target.listView!!.visibility = View.VISIBLE
                }

            }

            2 -> {
                // Case 2 uses the same slot layout as case 1 but leaves all the work to
                // ProfileHandler.populateProfile.
                ProfileHandler.populateProfile(payload as Message, target as ProfileFragment, holder as ProgressDialog)
            }

            4 -> {
                // Case 4: target is the ExpenseFragment, holder is the WebView whose page is
                // printed and payload is a Context used to reach the print service.
                val expenseFragment = target as ExpenseFragment
                val webView = holder as WebView
                val context = payload as Context
                try {
                    // The job name is made unique with the current time in milliseconds, so a time
                    // of 12345 gives Expense Manager12345.pdf. The same name is stored in
                    // lastFilter and used for both the adapter and the job.
                    expenseFragment.lastFilter = "Expense Manager" + Calendar.getInstance().timeInMillis + ".pdf"
                    val printAdapter = webView.createPrintDocumentAdapter(expenseFragment.lastFilter)
                    val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
                    expenseFragment.printJob = printManager.print(expenseFragment.lastFilter, printAdapter, PrintAttributes.Builder().build())
                    // printPending is set only after print() returns, so any exception above
                    // leaves it unchanged.
                    expenseFragment.printPending = true
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            5 -> {
                val speedTestUi = target as SpeedTestUi
                val pr = payload as PingResult
                // Cases 5 to 7 each update one speed-test label, and holder is the DecimalFormat
                // used for the number. Latency is formatted directly, without the rounding step
                // the speed cases use.
                speedTestUi.pingText.text = (holder as DecimalFormat).format(pr.latency) + " ms"
            }

            6 -> {
                val speedTestUi = target as SpeedTestUi
                val dr = payload as DownloadResult
                var bd: Double
                try {
                    // Speed is rounded half-up to two places before formatting, so 12.345 becomes
                    // 12.35. A value BigDecimal cannot take falls back to 0.
                    bd = BigDecimal(dr.speed).setScale(2, RoundingMode.HALF_UP).toDouble()
                } catch (e: Exception) {
                    bd = 0.0
                }
                speedTestUi.downloadText.text = (holder as DecimalFormat).format(bd) + " Mbps"
            }

            7 -> {
                val speedTestUi = target as SpeedTestUi
                val ur = payload as UploadResult
                var bd: Double
                try {
                    // Uses the same rounding and zero fallback as the download case.
                    bd = BigDecimal(ur.speed).setScale(2, RoundingMode.HALF_UP).toDouble()
                } catch (e: Exception) {
                    bd = 0.0
                }
                speedTestUi.uploadText.text = (holder as DecimalFormat).format(bd) + " Mbps"
            }

            8 -> {
                // Case 8: holder is an IntRef set by the download. A value of 0 opens the file
                // named by payload, and any other value shows a retry toast.
                val activity = target as DeeplinkActivity
                val status = holder as Ref.IntRef
                val click_name = payload as String

                // The download dialog is dismissed before either outcome.
                activity.downloadDialog().dismiss()
                if (status.element == 0) {
                    activity.openDownloadedFile(click_name)
                } else {
                    Toast.makeText(activity, "File not download... Try again...",  Toast.LENGTH_LONG).show()
                }
            }

            9 -> {
                // Case 9: target is the Calendar being shown, holder is an array whose first
                // element is the earliest year, and payload is the MainActivity.
                val dbMinYear = holder as IntArray
                val mainActivity = payload as MainActivity
                val mycalendar = target as Calendar?
                val monthDiff = (mycalendar!!.get(Calendar.YEAR) - dbMinYear[0])
                println("month diff $monthDiff")
                // Month images are indexed from the first month of the earliest year, so the index
                // is the month plus twelve for each year past it. For example, month 2 two years
                // after the earliest year gives 2 + 24 = 26.
                val astroMonth = (mycalendar.get(Calendar.MONTH) + (monthDiff * 12))
                val ims: InputStream
                var d: Drawable? = null
                try {
                    ims = mainActivity.assets.open(app.db.AppUtils.monthImages[astroMonth])
                    // use closes the stream after decoding. If the asset cannot be opened, d stays
                    // null and the image view is cleared.
                    d = ims.use { Drawable.createFromStream(it, null) }
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                mainActivity.monthIconView!!.setImageDrawable(d)
            }

            10 -> {
                // Case 10: target holds the response text in its first slot, holder is the
                // MainEvent screen and payload is its loading dialog. A null response skips
                // parsing but still dismisses the dialog.
                val result = target as Array<String?>
                val mainEvent = holder as MainEvent
                val pDialog = payload as ProgressDialog
                if (result[0] != null) {
                    try {
                        val jArray = JSONArray(result[0])
                        // check for event data or not
                        if (jArray.length() == 1) {
                            val json_data = jArray.getJSONObject(0)
                            // A single NoData object shows the content layout and stores an empty
                            // string under a key built from the selected date and the eve_select
                            // value; date D with selection 3 gives D_3.
                            if (json_data.getString("Data") == "NoData") {
                                mainEvent.contentLayout!!.visibility = View.VISIBLE
                                mainEvent.prefs!!.setString(mainEvent,
                                    mainEvent.getSelectedDate() + "_" + mainEvent.prefs!!.getInt(mainEvent, "eve_select"), "")
                            } else {
                                println("submit response==1" + json_data)
                                var date = ""
                                var image = ""
                                var title = ""
                                var content = ""
                                date = json_data.getString("date")
                                image = json_data.getString("image")
                                title = json_data.getString("title")
                                content = json_data.getString("content")

                                println("======date$date")
                                println("======image$image")
                                println("======title$title")
                                println("======content$content")

                                // Each event is cached twice: as a comma-joined string under val
                                // plus its index, and as its content alone under content plus its
                                // index. The page fragment receives the same joined string.
                                mainEvent.prefs!!.setString(mainEvent, "val0", "$date,$image,$title,$content")
                                mainEvent.prefs!!.setString(mainEvent, "content0", content)

                                val adapter = mainEvent.EventPagerAdapter(mainEvent.supportFragmentManager)
                                adapter.addFragment(ContentFragment(), "$date,$image,$title,$content", 0)
                                // Old pages are removed before the new adapter is set.
                                mainEvent.viewPager!!.removeAllViews()
                                mainEvent.viewPager!!.adapter = adapter

                                mainEvent.contentLayout!!.visibility = View.GONE
                            }
                        } else {
                            // With several events, the index i names both the stored keys and the
                            // page position, so event 2 goes to val2, content2 and page 2. An
                            // empty array also reaches this branch; the loop never runs, so the
                            // pager and content layout stay unchanged.
                            val adapter = mainEvent.EventPagerAdapter(mainEvent.supportFragmentManager)
                            for (i in 0 until jArray.length()) {
                                println("" + jArray.length() + "---" + i)
                                val json_data = jArray.getJSONObject(i)
                                println("submit response==2$json_data")
                                var date = ""
                                var image = ""
                                var title = ""
                                var content = ""
                                date = json_data.getString("date")
                                image = json_data.getString("image")
                                title = json_data.getString("title")
                                content = json_data.getString("content")

                                println("======date$date")
                                println("======image$image")
                                println("======title$title")
                                println("======content$content")

                                mainEvent.prefs!!.setString(mainEvent, "val$i", "$date,$image,$title,$content")
                                mainEvent.prefs!!.setString(mainEvent, "content$i", content)
                                adapter.addFragment(ContentFragment(), "$date,$image,$title,$content", i)
                                mainEvent.viewPager!!.removeAllViews()
                                mainEvent.viewPager!!.adapter = adapter
                                mainEvent.contentLayout!!.visibility = View.GONE
                            }
                        }
                    } catch (e: JSONException) {
                        // A parse failure or missing field is handled like NoData: the content
                        // layout is shown and the date key is cleared.
                        e.printStackTrace()
                        Log.i("EVENT", "response : $e")
                        mainEvent.contentLayout!!.visibility = View.VISIBLE
                        mainEvent.prefs!!.setString(mainEvent, mainEvent.getSelectedDate() + "_" + mainEvent.prefs!!.getInt(mainEvent, "eve_select"), "")
                    }
                }
                // The dialog is dismissed on every path, including a null response.
                try {
                    pDialog.dismiss()
                } catch (ex: Exception) {
                    println(ex.message)
                }
            }

            11 -> {
                // Case 11: target's first slot holds the saved PDF path, holder is the WebDetails
                // activity and payload is the dialog. An empty path skips opening but still
                // dismisses the dialog.
                val file = target as Array<String>
                val webDetails = holder as WebDetails
                val progressDialog = payload as ProgressDialog

                println("onPostExecute")
                if (file[0] != "") {
                    // The FileProvider authority is CacheEventHandler.stringify applied to the
                    // package name. getUriForFile throws if that authority or the file's path is
                    // not one the provider is configured for.
                    val path = FileProvider.getUriForFile(webDetails, CacheEventHandler.stringify(webDetails.packageName), File(file[0]))
                    val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
                    pdfOpenIntent.setDataAndType(path, "application/pdf")
                    // The read grant lets the receiving viewer open the content URI; without it,
                    // the viewer cannot read the file.
                    pdfOpenIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    try {
                        // If no installed app handles PDFs, startActivity throws and a toast is
                        // shown instead.
                        webDetails.startActivity(pdfOpenIntent)
                    } catch (e: Exception) {
                        Toast.makeText(webDetails, "" + webDetails.resources.getString(R.string.no_activity_pdf), Toast.LENGTH_SHORT).show()
                    }
                }
                progressDialog.dismiss()
            }

            12 -> {
                // Case 12: target's first slot holds the order reply, holder is the WebDetails
                // activity and payload is the package string passed to startPayment.
                val result = target as Array<String?>
                val webDetails = holder as WebDetails
                val pay_pac = payload as String

                println("onPostExecute")
                if (result[0] != null) {
                    try {
                        val jArray = JSONArray(result[0])
                        val json_data = jArray.getJSONObject(0)
                        // Payment starts only after ORDER_ID and last_id are both read from the
                        // first object. A missing field or malformed reply skips startPayment.
                        webDetails.orderId = json_data.getString("ORDER_ID")
                        webDetails.lastId = json_data.getString("last_id")
                        webDetails.lastId = json_data.getString("last_id")

                        webDetails.startPayment(pay_pac)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                try {
                    // This dismisses the shared dialog held by QuadeVikUtils, not one passed in
                    // through this runnable.
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            13 -> {
                // Case 13 follows case 11 for a ProductAdapter, using its activity as the context
                // for the URI, the intent and the toast.
                val file = target as Array<String>
                val productAdapter = holder as ProductAdapter
                val progressDialog = payload as ProgressDialog

                println("onPostExecute")
                if (file[0] != "") {
                    val ctx = productAdapter.activity
                    // The view_pdf flag is stored before the URI is built, so it stays set even if
                    // opening the viewer fails.
                    productAdapter.purchaseStore.putString(ctx, "view_pdf", "yes")
                    val path = FileProvider.getUriForFile(ctx, CacheEventHandler.stringify(ctx.packageName), File(file[0]))
                    println("FileProvider : $path")
                    val pdfOpenIntent = Intent(Intent.ACTION_VIEW)
                    pdfOpenIntent.setDataAndType(path, "application/pdf")
                    pdfOpenIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                    try {
                        ctx.startActivity(pdfOpenIntent)
                    } catch (e: Exception) {
                        Toast.makeText(ctx, "" + ctx.resources.getString(R.string.no_activity_pdf), Toast.LENGTH_SHORT).show()
                    }
                }
                // The dialog is dismissed after the attempt, whether or not a path was given.
                progressDialog.dismiss()
            }

        }
    }
}
