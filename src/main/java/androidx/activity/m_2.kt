/*
 * Runs one of several unrelated actions chosen by the integer code c on the object m, which is
 * cast to whatever type that case expects. The cases cover delivering a Lottie task's result to
 * its listeners, resetting or relabelling UI state, building a time zone list from a database
 * lookup, and recording a purchased product in shared preferences before switching buttons to
 * their view state. Codes outside 1 to 9 run m as a FailableRunnable. Both fields are fixed at
 * construction, so the caller must pair each code with an object of the matching type.
 */
package androidx.activity

import android.view.View
import android.widget.Button

import androidx.appcompat.widget.g1_2

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieTask
import com.airbnb.lottie.utils.Logger

import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld2
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Filter_Time_Zone

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle

import app.payment.QuadeVikUtils

import host.Host

import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableRunnable

/**
 * m is the object each case acts on and c picks the case; a mismatched pair fails with
 * ClassCastException at the cast inside run.
 */
class m_2(@JvmField val m: Any, @JvmField val c: Int) : Runnable {

    override fun run() {
        when (c) {
            1 -> {
                val target = m as g1_2
                target.c(false)
            }

            2 -> {
                n_2.s(m)
                throw NullPointerException()
            }

            3 -> {
                m as Host
                throw NullPointerException()
            }

            4 -> {
                @Suppress("UNCHECKED_CAST")
                val target = m as LottieTask<Any>
                // A task with no result yet leaves result null, and then nothing is delivered.
                val result = target.result

                result?.let {
                    val value = it.value
                    if (value != null) {
                        // Listeners are copied into a new list under the task's lock, so a
                        // listener that adds or removes listeners during onResult does not disturb
                        // the loop.
                        synchronized(target) {
                            ArrayList(target.successListeners).forEach { listener ->
                                @Suppress("UNCHECKED_CAST")
                                (listener as LottieListener<Any?>).onResult(value)
                            }
                        }
                    } else {
                        // A result with a null value is treated as a failure and its exception
                        // goes to the failure listeners.
                        val exception = it.exception
                        synchronized(target) {
                            val listeners = ArrayList(target.failureListeners)
                            if (listeners.isEmpty()) {
                                // When no failure listener is registered, the error is only logged
                                // as a warning and nothing else is notified.
                                Logger.warning("Lottie encountered an error but no failure listener was added:", exception)
                            } else {
                                listeners.forEach { listener -> listener.onResult(exception) }
                            }
                        }
                    }
                }
            }

            5 -> {
                val target = m as MainActivityOld2
                target.backPressCount = 0
            }

            6 -> {
                val target = m as Button
                target.text = "Selecting best server based on ping..."
            }

            7 -> {
                val target = m as Filter_Time_Zone

                var zone_chk: String
                // Each ID known to the runtime becomes one row map holding its ID, a short zone
                // name and a check flag.
                val zone_list = TimeZone.getAvailableIDs()

                for (i in zone_list.indices) {
                    val map = HashMap<String, Any>()
                    val zone = TimeZone.getTimeZone(zone_list[i])
                    map["zoon_id"] = "" + zone_list[i]

                    val calendar = Calendar.getInstance()
                    val currentDate = calendar.time
                    // The pattern "z" formats the current instant as the zone's short name, shown
                    // either as an abbreviation or as a GMT offset.
                    val form = SimpleDateFormat("z")
                    form.timeZone = zone
                    map["zoon_gmt"] = "" + form.format(currentDate)
                    // The flag defaults to "0" and is set to "1" when time_zoness already holds a
                    // row for this ID; such IDs are also added to temp.
                    zone_chk = "0"
                    map["zoon_chk"] = zone_chk

                    val cursor1 = target.db.rawQuery("select * from time_zoness where zoon_id = '" + zone_list[i] + "'", null)
                    try {
                        if (cursor1.count == 0) {
                            zone_chk = "0"
                            map["zoon_chk"] = zone_chk
                        } else {
                            zone_chk = "1"
                            map["zoon_chk"] = zone_chk
                            target.temp.add(zone_list[i])
                        }
                    } finally {
                        // The cursor is closed in finally, so it is released even if reading its
                        // count throws.
                        cursor1.close()
                    }
                    // The same map instance goes into all three lists, so editing a row through
                    // one list changes it in the other two.
                    target.array.add(map)
                    target.arraytemp.add(map)
                    target.arraytemp1.add(map)
                }
                // The lists are appended to and never cleared here, so this check sees an empty
                // list only if the list was already empty and the runtime returned no IDs.
                if (target.array.size == 0) {
                    target.listview.visibility = View.GONE
                    target.nodatatxt.visibility = View.VISIBLE
                } else {
                    target.listview.visibility = View.VISIBLE
                    target.nodatatxt.visibility = View.GONE
                    target.time_zone_adapter.notifyDataSetChanged()
                }
            }

            8 -> {
                val target = m as WebDetails

                println("onPostExecute")
                try {
                    // Any exception from dismissing the shared dialog is printed and ignored, so
                    // the purchase is still recorded.
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                target.progressDialog?.let {
                    if (it.isShowing) it.dismiss()
                }
                // purchased_book holds comma-separated product IDs: "" becomes "A", then "A,B". A
                // product bought again is appended again, as in "A,B,A".
                if (target.sharedPreference.getString(target, "purchased_book") == "") {
                    target.sharedPreference.putString(target, "purchased_book", target.productId)
                } else {
                    target.sharedPreference.putString(
                        target,
                        "purchased_book",
                        target.sharedPreference.getString(
                            target,
                            "purchased_book"
                        ) + "," + target.productId
                    )
                }
                val purchasedItems = target.sharedPreference.getString(target, "purchased_book")
                // Splitting on commas and dropping trailing empty parts gives the list of IDs;
                // indexOf needs an exact element match, so "AB" does not match "A".
                val items = purchasedItems.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                if (items.indexOf(target.productId) > -1) {
                    // A null or empty fileName1 means a single file, so only the buy button is
                    // relabelled; any other value shows a second button for the second file.
                    if (target.fileName1 == null) {
                        target.buyBookButton!!.text = "View PDF"
                        target.viewBookButton!!.visibility = View.GONE
                        target.viewBook1Button!!.visibility = View.GONE
                    } else if (target.fileName1 == "") {
                        target.buyBookButton!!.text = "View PDF"
                        target.viewBookButton!!.visibility = View.GONE
                        target.viewBook1Button!!.visibility = View.GONE
                    } else {
                        target.buyBookButton!!.text = "View PDF1"
                        target.buyBook1Button!!.text = "View PDF2"
                        target.buyBook1Button!!.visibility = View.VISIBLE
                        target.viewBookButton!!.visibility = View.GONE
                        target.viewBook1Button!!.visibility = View.GONE
                    }
                }
            }

            9 -> {
                val target = m as WebDetailsSingle

                println("onPostExecute")
                try {
                    QuadeVikUtils.progressDialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // paymentDialog is used without a null check, whereas case 8 checks progressDialog
                // for null before dismissing it.
                target.paymentDialog.apply {
                    if (isShowing) dismiss()
                }
                // Appends productId to purchased_book in the same way as case 8.
                if (target.sharedPreference.getString(target, "purchased_book") == "") {
                    target.sharedPreference.putString(target, "purchased_book", target.productId)
                } else {
                    target.sharedPreference.putString(
                        target,
                        "purchased_book",
                        target.sharedPreference.getString(
                            target,
                            "purchased_book"
                        ) + "," + target.productId
                    )
                }
                val purchasedItems = target.sharedPreference.getString(target, "purchased_book")
                val items = purchasedItems.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                // Uses the same single-file or two-file choice as case 8, applied to text views
                // instead of buttons.
                if (items.indexOf(target.productId) > -1) {
                    if (target.fileName1 == null) {
                        target.txtBuyBook.text = "View PDF"
                        target.txtViewBook.visibility = View.GONE
                        target.txtViewBook1.visibility = View.GONE
                    } else if (target.fileName1 == "") {
                        target.txtBuyBook.text = "View PDF"
                        target.txtViewBook.visibility = View.GONE
                        target.txtViewBook1.visibility = View.GONE
                    } else {
                        target.txtBuyBook.text = "View PDF1"
                        target.txtBuyBook1.text = "View PDF2"
                        target.txtBuyBook1.visibility = View.VISIBLE
                        target.txtViewBook.visibility = View.GONE
                        target.txtViewBook1.visibility = View.GONE
                    }
                }
            }

            else -> {
                // Failable.run runs m and rethrows anything it throws as an unchecked exception,
                // so run itself declares no checked exceptions.
                @Suppress("UNCHECKED_CAST")
                Failable.run(m as FailableRunnable<Throwable>)
            }
        }
    }
}
