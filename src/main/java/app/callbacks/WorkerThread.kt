/*
 * Runs one background job picked by mode, reading its inputs from target and reporting to handler
 * when done. Modes 0 and 1 post a user-details query to the data service and send the response
 * text as a message's obj. Mode 2 posts the saved state id as JSON, mode 5 fetches the next page
 * of old posts into the activity's list, and the last branch rebuilds the world-clock rows from
 * the time_zoness table. Modes 3 and 4 only queue a task on the activity's UI thread. The other
 * modes finish by sending empty message 0, after any UI-thread work they queued.
 */
package app.callbacks

import android.database.Cursor
import android.os.Handler
import android.os.Message
import app.calendar.ui.MainActivityTask2
import app.calendar.ui.ToolsTaskRunnable
import app.items.KeyValueRecord
import network.ApiClient
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools
import qualetec.lanvomex.horoscope.calendar.activity.old_noti
import qualetec.lanvomex.horoscope.calendar.activity.Filter_Activity
import qualetec.lanvomex.horoscope.calendar.smart_tools.world_clock.Clock_Activity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * target must be the class the chosen branch casts to; mode only selects the branch, and any value
 * above 5 or below 0 falls to the world-clock branch.
 */
class WorkerThread(
    private val target: Any,
    private val handler: Handler,
    private val mode: Int,
) : Thread() {

    /**
     * Does its work when the thread is started. The casts in modes 0, 1, 2 and 5 and in the last
     * branch are unguarded, so a mismatched target ends the thread without signalling handler,
     * while modes 3 and 4 catch it and still send message 0.
     */
    override fun run() {
        when (mode) {
            0 -> {
                val client = ApiClient()
                // The service receives a list holding one map of named fields; values built as ""
                // + field become text, so a null field is sent as "null".
                val params = ArrayList<HashMap<String, Any?>>()
                val entry = HashMap<String, Any?>()
                val fragment = target as UserListFragment

                // load carries the page the fragment asks for.
                entry["load"] = fragment.requestPage.toString()
                entry["district"] = "" + fragment.district_filter
                entry["city"] = "" + fragment.taluk_filter_val
                entry["is_education"] = "" + fragment.education
                entry["category"] = "" + fragment.filter_val_cate
                // experience is put in unconverted, unlike its neighbours, so it reaches
                // ApiClient.post with its own type.
                entry["experience"] = fragment.exp_minValue
                entry["action"] = "get_user_details"
                entry["type"] = "" + fragment.type
                entry["gender"] = fragment.gender.toString()
                params.add(entry)

                val response = ApiClient.post(
                    "https://www.calendar-app.example/hindicalendar/services/api/data.php",
                    params,
                )
                // The raw response text rides in obj, with what left at 0.
                val msg = Message()
                msg.obj = response
                handler.sendMessage(msg)
            }

            1 -> {
                val client = ApiClient()
                val params = ArrayList<HashMap<String, Any?>>()
                val entry = HashMap<String, Any?>()
                // Mode 1 always asks for the first page and adds a favorite field, sent as the
                // text of favoriteIds.toString().
                entry["load"] = "0"
                val fragment = target as ProfileFragment2

                entry["district"] = "" + fragment.districtId
                entry["city"] = "" + fragment.cityId
                entry["is_education"] = "" + fragment.educationId
                entry["category"] = "" + fragment.categoryId
                entry["experience"] = fragment.experience
                entry["action"] = "get_user_details"
                entry["type"] = "" + fragment.type
                entry["gender"] = "" + fragment.genderId
                entry["favorite"] = fragment.favoriteIds.toString()
                params.add(entry)

                val response = ApiClient.post(
                    "https://www.calendar-app.example/hindicalendar/services/api/data.php",
                    params,
                )
                val msg = Message()
                msg.obj = response
                handler.sendMessage(msg)
            }

            2 -> {
                val activity = target as Filter_Activity
                val email = AppUtils.getEmail(activity)
                // prefs must be set before this thread starts, or !! throws and no message reaches
                // handler.
                val stateId = activity.prefs!!.getString(activity, "filters_action_district").toString()
                val json = ApiClient()
                val params = JSONObject()

                // A JSONException here is only printed, so the request still goes out with
                // whatever fields were added.
                try {
                    params.put("email", email)
                    params.put("stateid", stateId)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // The server reply is only printed with the state id in front; handler learns
                // nothing but that the call finished.
                val result = stateId + " response : " +
                    ApiClient.postJson("https://calendar-app.example/appgcm/gcmhindicalendarimage/stateupdate.php", params)
                println(result)
                handler.sendEmptyMessage(0)
            }

            3 -> {
                // A failed cast or post is printed and swallowed, so message 0 is sent either way;
                // MainActivityTask2 runs later on the UI thread, not on this one.
                try {
                    val activity = target as MainActivityOld
                    activity.runOnUiThread(MainActivityTask2(activity, 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handler.sendEmptyMessage(0)
            }

            4 -> {
                // Same pattern as mode 3, with ToolsTaskRunnable on SmartTools.
                try {
                    val activity = target as SmartTools
                    activity.runOnUiThread(ToolsTaskRunnable(activity, 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handler.sendEmptyMessage(0)
            }

            5 -> {
                // This cast sits outside the try, so a wrong target ends the thread before message
                // 0 is sent.
                val activity = target as old_noti

                try {
                    println("feedback_update_thread starts")
                    val client = ApiClient()
                    val params = ArrayList<HashMap<String, Any?>>()
                    val entry = HashMap<String, Any?>()

                    // uid is pageIndex, which the loop below sets to the uid of the last post it
                    // parsed; a page ending with uid 48 makes the next call send "48".
                    entry["uid"] = activity.pageIndex.toString()
                    entry["app"] = "hc"
                    params.add(entry)

                    val response = ApiClient.post("https://www.calendar-app.example/oldpost/getpost.php", params)
                    println("Update===$response")

                    try {
                        // A reply that is not a JSON array lands in the catch below: nothing is
                        // added, but message 0 is still sent.
                        val array = JSONArray(response)
                        // The rows are gathered here and reach the list's adapter on the UI thread
                        val rows = ArrayList<Any>()

                        for (index in 0 until array.length()) {
                            try {
                                val item = array.getJSONObject(index)
                                val row = KeyValueRecord()
                                // A title with a malformed % escape decodes to an empty string,
                                // and the post is still listed.
                                val title = try {
                                    URLDecoder.decode(item.getString("title"), "UTF-8")
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                    ""
                                } catch (e: IllegalArgumentException) {
                                    e.printStackTrace()
                                    ""
                                }

                                row.name = title
                                // A missing imgurl or uid throws JSONException, which stops the
                                // loop. Posts parsed so far are kept, this one and later ones are
                                // dropped, and pageIndex stays at the last good uid.
                                row.value = item.getString("imgurl")
                                row.flags = item.getInt("uid")
                                activity.pageIndex = item.getInt("uid")
                                rows.add(row)

                                // An ad placeholder follows the third post
                                if (index == 2) {
                                    val adRow = KeyValueRecord()
                                    adRow.name = "ADS"
                                    adRow.value = "ADS"
                                    adRow.flags = 0
                                    rows.add(adRow)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                break
                            }
                        }
                        // totalPages grows by the whole array length, also when an item stopped the
                        // loop; only once the items are in, as the list's scroll listener reads both
                        // (counted first, an empty list with pages to load took its last row as shown).
                        // Posted ahead of message 0, so the handler's redraw finds them in.
                        activity.runOnUiThread {
                            // items also counts the ad placeholder while totalPages counts posts
                            // only, so five posts add six items and five pages.
                            activity.items.addAll(rows)
                            activity.totalPages += array.length()
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    println("feedback_update_thread ends")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                handler.sendEmptyMessage(0)
            }

            else -> {
                val activity = target as Clock_Activity
                // database must be open; the highest uid comes first, so the most recently added
                // zone heads the list.
                val cursor: Cursor? = activity.database.rawQuery(
                    "select * from time_zoness order by uid desc  ",
                    null,
                )

                // With no cursor or no rows, zones keeps its old content and only message 0 is
                // sent.
                if (cursor != null && cursor.count != 0) {
                    // The rows are gathered here and replace the list's zones on the UI thread
                    val rows = ArrayList<HashMap<String, Any>>()

                    for (index in 0 until cursor.count) {
                        cursor.moveToPosition(index)
                        val row = HashMap<String, Any>()
                        // getColumnIndexOrThrow throws IllegalArgumentException if zoon_id is
                        // missing, and nothing here catches it.
                        row["zoon_id"] = cursor.getString(cursor.getColumnIndexOrThrow("zoon_id")).toString()

                        val currentTime = Calendar.getInstance().getTime()
                        val zoneId = cursor.getString(cursor.getColumnIndexOrThrow("zoon_id"))
                        // TimeZone.getTimeZone gives GMT for an unknown ID, and "" + zoneId turns
                        // a null ID into "null", which also becomes GMT.
                        val zone = TimeZone.getTimeZone("" + zoneId)
                        // Formats built without a locale use the device's default locale, so day
                        // and month names follow the device language.
                        val dayFormat = SimpleDateFormat("EEEE")
                        dayFormat.timeZone = zone
                        println("World_Clock : day." + dayFormat.format(currentTime))

                        val dateFormat = SimpleDateFormat("dd-MMM-yyyy")
                        dateFormat.timeZone = zone
                        println("World_Clock : date." + dateFormat.format(currentTime))
                        // zoon_date reads as the weekday name, " | ", then day-month-year with a
                        // short month name.
                        row["zoon_date"] = dayFormat.format(currentTime) + " | " + dateFormat.format(currentTime)

                        // Twelve-hour clock with an AM/PM marker, in the row's zone.
                        val timeFormat = SimpleDateFormat("hh:mm a")
                        timeFormat.timeZone = zone
                        println("World_Clock : date." + timeFormat.format(currentTime))
                        row["zoon_time"] = timeFormat.format(currentTime).toString()

                        // Offset between the device time zone and the row's zone
                        val diffBuilder = StringBuilder()
                        val diffZone = "" + cursor.getString(cursor.getColumnIndexOrThrow("zoon_id"))
                        val now = Calendar.getInstance()
                        val nowTime = now.getTime()
                        val diffTimeZone = TimeZone.getTimeZone(diffZone)
                        val dateTimeFormat = SimpleDateFormat("yy/MM/dd HH:mm:ss")
                        dateTimeFormat.timeZone = diffTimeZone

                        // The same instant is written as wall-clock text in the row's zone and
                        // then, after the zone switch, in the device zone.
                        val zoneStart = dateTimeFormat.format(nowTime).toString()
                        dateTimeFormat.timeZone = now.getTimeZone()
                        val currentZoneStart = dateTimeFormat.format(nowTime).toString()
                        println("World_Clock : dateStart: $zoneStart")
                        println("World_Clock : dateStop: $currentZoneStart")

                        var zoneStartDate: Date? = null
                        val currentStartDate: Date? = try {
                            // Both strings are parsed back in the device zone, so their difference
                            // is the device's UTC offset minus the row zone's offset.
                            zoneStartDate = dateTimeFormat.parse(zoneStart)
                            dateTimeFormat.parse(currentZoneStart)
                        } catch (e: ParseException) {
                            e.printStackTrace()
                            null
                        }

                        val diffMillis = currentStartDate!!.time - zoneStartDate!!.time
                        // Division truncates toward zero, so hours and minutes share a sign: a
                        // device at UTC+5:30 and a zone at UTC+9 give -210 minutes, hours -3 and
                        // minutes -30.
                        val minutes = diffMillis / 60000L % 60L
                        val hours = diffMillis / 3600000L
                        println("World_Clock : Time in minutes: $minutes minutes.")
                        println("World_Clock : Time in hours: $hours hours.")

                        // Any minus sign marks the zone as ahead: "-3 hr -30 mins" becomes "3 hr
                        // 30 mins ahead", a UTC zone seen from UTC+5:30 gives "5 hr 30 mins
                        // behind", and equal offsets give "0 hr 0 mins behind".
                        val diffText = (hours.toString() + " hr " + minutes + " mins").let {
                            if (it.contains("-")) {
                                it.replace("-", "") + " ahead"
                            } else {
                                "$it behind"
                            }
                        }

                        row["zoon_time_diff"] = diffBuilder.append(diffText).toString()

                        // Pattern z gives the zone's short name or GMT offset text in the default
                        // locale.
                        val gmtFormat = SimpleDateFormat("z")
                        gmtFormat.timeZone = zone
                        println("World_Clock : ooo." + gmtFormat.format(currentTime))
                        row["zoon_gmt"] = gmtFormat.format(currentTime).toString()

                        rows.add(row)
                    }
                    activity.runOnUiThread {
                        // Clearing and refilling happen in one UI-thread task, so the list is
                        // never seen half-built.
                        activity.zones.clear()
                        activity.zones.addAll(rows)
                    }
                }

                // Closed after the loop, including when the cursor has no rows.
                cursor?.close()

                // Sent after the refill task is queued on the UI thread.
                handler.sendEmptyMessage(0)
            }
        }
    }
}
