/*
 * Bundles a receiver, two values and an integer type code into a Runnable whose run method casts
 * them according to that code. Code 0 turns a JSON event response into pages of a MainEvent pager,
 * code 1 shows a ping latency, code 3 starts printing a WebView, and any other code opens a saved
 * PDF. The casts are unchecked, so each code must be built with the argument types its branch
 * expects, or run throws ClassCastException. Branches 0, 1 and the PDF branch touch views, dialogs
 * or activities, so those must run on the UI thread.
 */
package app.callbacks2

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.widget.Toast
import androidx.core.content.FileProvider
import app.expense.ui.TransactionFragment
import app.calendar.fragments.ContentFragment
import qualetec.lanvomex.horoscope.calendar.activity.MainEvent
import qualetec.lanvomex.horoscope.calendar.smart_tools.internetspeed.Internet_Mainactivity
import brinoria.pdf.store.library.WebDetailsSingle
import org.json.JSONArray
import org.json.JSONException
import quadevik.R
import app.speedtest.PingResult
import java.io.File
import java.text.DecimalFormat
import java.util.Calendar

/**
 * Runs one of several UI tasks, chosen by [type], on the values it was built with.
 */
class MultiTaskRunnable(
    @JvmField val receiver: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val type: Int
) : Runnable {

    /**
     * Builds the PDF-opening case: the activity becomes the receiver, the path array the first
     * value, the dialog the second, and type 4 falls into the else branch.
     */
    constructor(file: Array<String>, activity: WebDetailsSingle, progressDialog: ProgressDialog) :
        this(activity, file, progressDialog, 4)

    override fun run() {
        when (type) {
            // Expects a MainEvent receiver, an array whose element 0 holds the JSON text or null,
            // and a ProgressDialog.
            0 -> (receiver as MainEvent).run {
                val activity = this
                val eventList = first as Array<String?>
                val progressDialog = second as ProgressDialog
                // When the response is null nothing is shown; the progress dialog is still
                // dismissed.
                if (eventList[0] != null) {

                    try {
                        val jsonArray = JSONArray(eventList[0])
                        // A one-element array may be a "NoData" marker; every other length goes to
                        // the loop below, and an empty array leaves the pager and content layout
                        // untouched.
                        if (jsonArray.length() == 1) {
                            val jsonObject = jsonArray.getJSONObject(0)
                            // optString gives an empty string when "Data" is absent, so such an
                            // object is treated as an event.
                            if (jsonObject.optString("Data").equals("NoData")) {
                                activity.contentLayout!!.visibility = View.VISIBLE
                                // Clears the entry keyed by the selected date, an underscore and
                                // the eve_select int, e.g. a date string D with eve_select 3 gives
                                // key D_3.
                                activity.prefs!!.setString(
                                    activity,
                                    activity.getSelectedDate() + "_" + activity.prefs!!.getInt(activity, "eve_select"),
                                    ""
                                )
                            } else {
                                println("submit response==1" + jsonObject.toString())
                                val jsonObject1 = jsonArray.getJSONObject(0)
                                // getString throws JSONException when a key is missing, which
                                // jumps to the catch below.
                                val date = jsonObject1.getString("date")
                                val image = jsonObject1.getString("image")
                                val title = jsonObject1.getString("title")
                                val content = jsonObject1.getString("content")
                                println("======date$date")
                                println("======image$image")
                                println("======title$title")
                                println("======content$content")
                                // Stored as one comma-joined string under val0 and the content
                                // alone under content0; the index matches the fragment's pos
                                // argument.
                                activity.prefs!!.setString(
                                    activity,
                                    "val0",
                                    "$date,$image,$title,$content"
                                )
                                activity.prefs!!.setString(
                                    activity,
                                    "content0",
                                    content
                                )
                                val adapter =
                                    activity.EventPagerAdapter(activity.supportFragmentManager)
                                val fragment = ContentFragment()
                                val title2 = "$date,$image,$title,$content"
                                val bundle = Bundle()
                                bundle.putInt("pos", 0)

                                fragment.arguments = bundle
                                adapter.fragments.add(fragment)
                                adapter.titles.add(title2)
                                // Old page views are removed before the new adapter is attached.
                                activity.viewPager!!.removeAllViews()
                                activity.viewPager!!.adapter = adapter
                                activity.contentLayout!!.visibility = View.GONE
                            }
                        } else {
                            val length = jsonArray.length()
                            val adapter =
                                activity.EventPagerAdapter(activity.supportFragmentManager)
                            for (i in 0 until length) {
                                println(jsonArray.length().toString() + "---" + i)
                                val jsonObject = jsonArray.getJSONObject(i)
                                println("submit response==2" + jsonObject.toString())
                                val date = jsonObject.getString("date")
                                val image = jsonObject.getString("image")
                                val title = jsonObject.getString("title")
                                val content = jsonObject.getString("content")
                                println("======date$date")
                                println("======image$image")
                                println("======title$title")
                                println("======content$content")
                                // Keys follow the array index, e.g. the third element writes val2
                                // and content2.
                                activity.prefs!!.setString(
                                    activity,
                                    "val$i",
                                    "$date,$image,$title,$content"
                                )
                                activity.prefs!!.setString(
                                    activity,
                                    "content$i",
                                    content
                                )
                                val fragment = ContentFragment()
                                val title2 = "$date,$image,$title,$content"

                                val bundle = Bundle()
                                bundle.putInt("pos", i)
                                fragment.arguments = bundle

                                adapter.fragments.add(fragment)
                                adapter.titles.add(title2)
                                // The adapter is attached only after the last element; if a
                                // getString throws partway, the earlier preference writes remain
                                // but no adapter is set.
                                if (i == length - 1) {
                                    activity.viewPager!!.removeAllViews()
                                    activity.viewPager!!.adapter = adapter
                                    activity.contentLayout!!.visibility = View.GONE
                                }
                            }
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        Log.i("EVENT", "response : $e")
                        // Same fallback as the "NoData" case: the content layout is shown and the
                        // stored entry for the selected date is cleared.
                        activity.contentLayout!!.visibility = View.VISIBLE
                        activity.prefs!!.setString(
                            activity, activity.getSelectedDate() + "_" + activity.prefs!!.getInt(activity, "eve_select"), ""
                        )
                    }
                }
                // Runs after success, a JSON failure or a null response. Any exception from
                // dismiss is printed and dropped.
                try {
                    progressDialog.dismiss()
                } catch (e: Exception) {
                    println(e.message)
                }
            }
            // Expects a SpeedTestUi receiver, a DecimalFormat and a PingResult; e.g. pattern "0.0"
            // with latency 40 shows "40.0 ms".
            1 -> (receiver as Internet_Mainactivity.SpeedTestUi).run {
                pingText.text = (first as DecimalFormat).format((second as PingResult).latency) + " ms"
            }
            // Expects a TransactionFragment receiver, the WebView to print and a Context for the
            // print service.
            3 -> (receiver as TransactionFragment).run {
                try {
                    // The current time in milliseconds makes each job name distinct; the same name
                    // is kept in searchText and used as the print job name.
                    val jobName = "Expense Manager" + Calendar.getInstance().timeInMillis + ".pdf"
                    searchText = jobName

                    val printAdapter: PrintDocumentAdapter =
                        (first as WebView).createPrintDocumentAdapter(jobName)

                    val printManager =
                        (second as Context).getSystemService(Context.PRINT_SERVICE) as PrintManager

                    printJob = printManager.print(
                        searchText,
                        printAdapter,
                        PrintAttributes.Builder().build()
                    )

                    // Set only after print returns; on an exception the flag keeps its previous
                    // value.
                    printPending = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            else -> {
                // Expects a WebDetailsSingle receiver, an array whose element 0 is the file path,
                // and a ProgressDialog.
                val path = first as Array<String>
                val pdf = receiver as WebDetailsSingle

                println("onPostExecute")
                // An empty path opens nothing, but the dialog below is still dismissed.
                if (path[0] != "") {
                    // The authority is the package name, so a FileProvider with that authority
                    // must cover this file's directory, or getUriForFile throws
                    // IllegalArgumentException.
                    val uri: Uri = FileProvider.getUriForFile(
                        pdf,
                        pdf.packageName.toString() + "",
                        File(path[0])
                    )
                    val pdfIntent = Intent(Intent.ACTION_VIEW)
                    pdfIntent.setDataAndType(uri, "application/pdf")
                    // Lets the viewing app read the content URI.
                    pdfIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    try {
                        // Fails when no installed app handles PDFs; the catch shows a toast
                        // instead.
                        pdf.startActivity(pdfIntent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            pdf, "" + pdf.resources.getString(R.string.no_activity_pdf), Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                (second as ProgressDialog).dismiss()
            }
        }
    }
}
