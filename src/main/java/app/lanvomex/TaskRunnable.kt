/*
 * Runs a completion step for one of several screens, picked by kind, with owner, data and value
 * carrying that step's objects. Kind 0 parses fetched JSON into ForecastFragment's shared cacheKey
 * and renders it or a placeholder in the fragment's WebView; kinds 1 to 3 update the speed test
 * readouts; kind 4 finishes a category file download; kind 5 reads the earliest stored date and
 * signals a handler; kinds 6 and 8 read order ids from a JSON reply and start payment; kind 7
 * opens a downloaded PDF. ResultHandler builds kind 0 runnables and posts them with runOnUiThread.
 */
package app.lanvomex

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.webkit.WebView
import android.widget.Toast

import androidx.core.content.FileProvider

import app.helpers.DispatchHelper
import app.payment.QuadeVikUtils
import androidx.browser.helper.StringIds
import app.speedtest.DownloadResult
import app.speedtest.PingResult
import app.speedtest.UploadResult
import app.db.AppUtils

import com.brinoria.diya_library.activity.CacheEventHandler

import qualetec.lanvomex.horoscope.calendar.activity.AppSearchActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.room.database.AssetDatabase
import qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed.Internet_Mainactivity
import qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed.Internet_Mainactivity.SpeedTestUi

import java.io.File
import java.text.DecimalFormat


import brinoria.pdf.store.library.WebDetailsSingle

import org.json.JSONArray
import org.json.JSONException

/**
 * Multi-purpose Runnable for various background task completions
 */
class TaskRunnable(val owner: Any?, val data: Any?, val value: Any?, val kind: Int) : Runnable {
    
    /**
     * Each kind casts owner, data and value to the types its branch expects, so passing the wrong
     * objects for a kind throws ClassCastException here. An unlisted kind does nothing.
     */
    override fun run() {
        when (kind) {
            0 -> { // Show the fetched detail HTML
                val fragment = data as ForecastFragment
                val msg = value as Message
                println("onPostExecute")
                // When owner is null nothing in this branch runs, not even the parse.
                val activity = owner as Activity?
                if (activity != null) {
                    // The container is hidden before parsing, so it stays hidden whichever page is
                    // loaded below.
                    fragment.container!!.visibility = View.GONE
                    try {
                        // The text of msg.obj must be a JSON array for the lookup below to
                        // succeed.
                        val jsonArray = JSONArray(msg.obj.toString())
                        println("Update===" + msg.obj)
                        // The title argument picks the array element: index 1 when it equals the
                        // fixed string, otherwise 0. A shorter array throws JSONException and
                        // clears the detail.
                        val jsonObject = jsonArray.getJSONObject(if (fragment.args!!.getString("title") == "\u0915\u0932") 1 else 0)
                        jsonObject.getString("key_name")
                        // cacheKey is static on ForecastFragment, so it is shared by every instance
                        // and is cleared when parsing fails.
                        ForecastFragment.cacheKey = jsonObject.getString("detail")
                    } catch (e: JSONException) {
                        // show the placeholder instead of an earlier detail
                        ForecastFragment.cacheKey = ""
                        e.printStackTrace()
                    } catch (e: Exception) {
                        try {
                            e.printStackTrace()
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                        }
                    }
                    // Only a detail longer than six characters is rendered; the empty key left by
                    // a parse failure, or a five-character detail, falls through to the
                    // placeholder.
                    if (ForecastFragment.cacheKey.length > 6) {
                        // The detail goes between a fixed head, which sets 20px text and loads a
                        // font from the app's assets, and the closing body tags.
                        val mainUrl = DispatchHelper.concatThree(
                            "<!DOCTYPE html> <html><head><style> body { font-size:20px; } " +
                                "table { font-size:20px; <font face='bamini' > }</style>" +
                                "<style> @font-face { font-family:'bamini'; src: url('file:///android_asset/baamini.ttf') } </style> " +
                                "</head> <body >",
                            ForecastFragment.cacheKey, " </body></html>"
                        )
                        fragment.webView!!.loadDataWithBaseURL("", mainUrl, "text/html", "utf-8", null)
                        // The floating button is shown only alongside real detail and is hidden
                        // with the placeholder.
                        fragment.fab.show()
                    } else {
                        // The placeholder centres an asset image and a fixed message both
                        // vertically and horizontally.
                        val finalwebview = "<!DOCTYPE html> <html><head><style> html, body {  height: 100%; } " +
                            "html { display: table; margin: auto; }body {  display: table-cell;  " +
                            "vertical-align: middle; font-size:20px;} </style> </head> <body >" +
                            "<center>\n<img src = 'file:///android_asset/no_files7.webp'/><br>\n" +
                            "<font color = 'black'>\u0915\u094b\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u092a\u094b\u0938\u094d\u091f \u0928\u0939\u0940\u0902 \u0915\u0940 \u0917\u0908 \u0925\u0940 </font>\n</center></body></html>"
                        fragment.webView!!.loadDataWithBaseURL("", finalwebview, "text/html", "utf-8", null)
                        fragment.fab.hide()
                    }
                }
            }

            1 -> { // Upload speed update
                val ui = owner as SpeedTestUi
                // Each update builds a new 100 ms linear rotation about the needle's centre,
                // between Internet_Mainactivity's static fromDegrees and toDegrees, and stores it
                // on ui.animation before starting it.
                ui.animation = RotateAnimation(
                    Internet_Mainactivity.fromDegrees,
                    Internet_Mainactivity.toDegrees,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).also {
                    it.interpolator = LinearInterpolator()
                    it.duration = 100
                }
                ui.needleView.startAnimation(ui.animation)
                val uploadResult = value as UploadResult
                // data must be a DecimalFormat; with a pattern such as #.## a speed of 7.5 is
                // shown as 7.5 Mbps.
                ui.uploadText.text = "${(data as DecimalFormat).format(uploadResult.speed)} Mbps"
            }

            2 -> { // Ping update
                val ui = owner as SpeedTestUi
                val pingResult = value as PingResult
                // Ping only changes the text; the needle is not rotated for latency.
                ui.pingText.text = "${(data as DecimalFormat).format(pingResult.latency)} ms"
            }

            3 -> { // Download speed update
                val ui = owner as SpeedTestUi
                // Same needle rotation as the upload branch, rebuilt from the current static
                // angles.
                ui.animation = RotateAnimation(
                    Internet_Mainactivity.fromDegrees,
                    Internet_Mainactivity.toDegrees,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ).also {
                    it.interpolator = LinearInterpolator()
                    it.duration = 100
                }
                ui.needleView.startAnimation(ui.animation)
                val downloadResult = value as DownloadResult
                ui.downloadText.text = "${(data as DecimalFormat).format(downloadResult.speed)} Mbps"
            }

            4 -> { // Category file download finished (AppSearchActivity)
                val activity = owner as AppSearchActivity
                val status = data as IntArray
                val clickName = value as String
                // The dialog is dismissed first whatever the outcome, and progressDialog must be
                // non-null or the !! throws.
                activity.progressDialog!!.dismiss()
                // A status[0] of 0 opens the clicked category by name; any other value shows a
                // toast asking to try again.
                if (status[0] == 0) {
                    activity.handleCategoryClick(clickName)
                } else {
                    Toast.makeText(activity, "File not download... Try again...", Toast.LENGTH_SHORT).show()
                }
            }

            5 -> { // Read the earliest date from the database (MainActivity)
                val mainActivity = owner as MainActivity
                val dbMinYear = data as IntArray
                val handler = value as Handler
                // Any failure while opening the database or querying it is logged, and no message
                // is sent.
                try {
                    val dao = AssetDatabase.getInstance(mainActivity).getCalendarDao()
                    val firstDate = dao.getFirstDate()
                    println("firstDate $firstDate")

                    if (firstDate != null) {
                        // The year goes into the caller's one-element array before the message is
                        // sent, so whoever handles message 0 already sees it; a null first date
                        // sends nothing.
                        dbMinYear[0] = AppUtils.yearOf(firstDate)
                        println("dbMinYear[0]  ${dbMinYear[0]}")
                        // sendEmptyMessage(0) delivers what = 0 on the handler's own looper
                        // thread.
                        handler.sendEmptyMessage(0)
                    } else {
                        Log.e("Slider View : ", "First date is null")
                    }
                } catch (e: Exception) {
                    Log.e("Slider View : ", "Error initializing database or retrieving data", e)
                }
            }

            6 -> { // Order created, launch the UPI app (pdf store MainActivity)
                val s = owner as Array<String>
                val mainA = data as brinoria.pdf.store.library.MainActivity
                val payPacka = value as String
                println("onPostExecute")
                try {
                    // s[0] must be a JSON array whose first object holds ORDER_ID and last_id;
                    // malformed text or a missing key ends in the JSONException catch without
                    // starting payment.
                    val jsonArray = JSONArray(s[0])
                    val jsonObject = jsonArray.getJSONObject(0)
                    mainA.orderId = jsonObject.getString("ORDER_ID")
                    mainA.lastId = jsonObject.getString("last_id")
                    // Both ids are assigned first, so they are already set when launchUpiPayment
                    // runs with the chosen package.
                    mainA.launchUpiPayment(payPacka)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // Dismissal has its own try, so it runs whether or not parsing succeeded, and a
                // failure there is only printed.
                try {
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            7 -> { // Open the downloaded PDF (WebDetailsSingle)
                val js = owner as Array<String>
                val single = data as WebDetailsSingle
                val progressDialog = value as ProgressDialog
                println("onPostExecute")
                // An empty path skips opening; the progress dialog is still dismissed below.
                if (js[0] != "") {
                    val target = File(js[0])
                    // The file is exposed as a content URI from FileProvider, using an authority
                    // derived from the package name by CacheEventHandler.stringify.
                    val uri = FileProvider.getUriForFile(single, CacheEventHandler.stringify(single.packageName), target)
                    val pdfintent = Intent(Intent.ACTION_VIEW)
                    pdfintent.setDataAndType(uri, "application/pdf")
                    // Assigning flags grants the viewer read access to the content URI, and it
                    // replaces any flags set before rather than adding to them.
                    pdfintent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    try {
                        // When no installed app can view PDFs, startActivity throws and a toast
                        // with the no_activity_pdf string is shown instead.
                        single.startActivity(pdfintent)
                    } catch (e: Exception) {
                        Toast.makeText(single, "" + single.resources.getString(StringIds.no_activity_pdf), Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs last and outside the try, so it follows both a successful and a failed
                // launch.
                progressDialog.dismiss()
            }

            8 -> { // Order created, launch the UPI app (WebDetailsSingle)
                val s = owner as Array<String?>
                val singleA = data as WebDetailsSingle
                val payPackaSingle = value as String
                println("onPostExecute")
                // Unlike kind 6, a null reply is checked first: nothing is parsed or launched, but
                // the shared progress dialog is still dismissed.
                if (s[0] != null) {
                    try {
                        val jsonArray = JSONArray(s[0]!!)
                        val jsonObject = jsonArray.getJSONObject(0)
                        singleA.orderId = jsonObject.getString("ORDER_ID")
                        // The ids are assigned to singleA before launchPaymentApp, so they are set
                        // when it runs.
                        singleA.last_id = jsonObject.getString("last_id")
                        singleA.launchPaymentApp(payPackaSingle)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                try {
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }
}
