/*
 * Applies a JSON response carried in a Message's obj to a UserListFragment, in one of two modes
 * picked by the argument order of the public constructors. Mode 0 rebuilds the fragment's players
 * list from user records, updates its paging count, footer and scroll listener, and then shows
 * either the list or a no-data panel. Any other mode rebuilds districtItems and opens either the
 * district picker or the city loader. Parse errors are printed and swallowed, so the UI steps
 * after each try block always run with whatever the list holds.
 */
package app.callbacks

import android.os.Message
import android.view.View
import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.progithar.progithar_main
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException

/**
 * The mode is private to this constructor; callers choose it only through which public constructor
 * they call.
 */
class JsonResultRunnable private constructor(
    val fragment: UserListFragment,
    val message: Message,
    val mode: Int,
) : Runnable {

    /**
     * Fragment first selects mode 1, which takes the district branch of run.
     */
    constructor(fragment: UserListFragment, message: Message) : this(fragment, message, 1)

    /**
     * Message first selects mode 0, the user-list branch.
     */
    constructor(message: Message, fragment: UserListFragment) : this(fragment, message, 0)

    override fun run() {
        when (mode) {
            0 -> {
                val fragment = fragment
                val message = message
                var jsonArray: JSONArray? = null
                // This becomes true only once a non-empty array without the No Data status starts
                // loading, so the paging step below runs only when rows were read.
                var rowsArrived = false
                try {
                    // Parsing comes before clear, so a response that is not a JSON array leaves
                    // the previous players in place.
                    jsonArray = JSONArray(message.obj.toString())
                    fragment.players.clear()
                    // An empty array changes neither listLoadState nor rowsArrived, so the earlier
                    // state stays in force.
                    if (jsonArray.length() > 0) {
                        // Removing every double quote lets a plain substring test match a quoted
                        // status field: [{"status":"No Data"}] becomes [{status:No Data}].
                        val stripped = Pattern.compile("\"").matcher(message.obj.toString()).replaceAll("")
                        if (!stripped.contains("status:No Data")) {
                            fragment.listLoadState = 0
                            rowsArrived = true
                            // Each object must carry every key read below; a missing key throws
                            // and ends the loop, keeping the rows added so far, with rowsArrived
                            // already true.
                            for (i in 0 until jsonArray.length()) {
                                val jsonObject = jsonArray.getJSONObject(i)
                                val map = HashMap<String, Any>()
                                map["userid"] = jsonObject.getString("userid")
                                map["name"] = jsonObject.getString("name")
                                map["type"] = jsonObject.getString("type")
                                map["category"] = jsonObject.getString("category")
                                map["gender"] = jsonObject.getString("gender")
                                map["address"] = jsonObject.getString("address")
                                map["district"] = jsonObject.getString("district")
                                map["city"] = jsonObject.getString("city")
                                map["mobileno"] = jsonObject.getString("mobileno")
                                map["email"] = jsonObject.getString("email")
                                map["is_education"] = jsonObject.getString("is_education")
                                map["education"] = jsonObject.getString("education")
                                map["experience"] = jsonObject.getString("experience")
                                map["other_details"] = jsonObject.getString("other_details")
                                map["photo"] = jsonObject.getString("photo")
                                map["district_name"] = jsonObject.getString("district_name")
                                map["city_name"] = jsonObject.getString("city_name")
                                map["category_name"] = jsonObject.getString("category_name")
                                map["other_photo"] = jsonObject.getString("other_photo")
                                fragment.players.add(map)
                            }
                        } else {
                            fragment.listLoadState = 1
                        }
                    }
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // The footer is removed first so that re-adding it below never leaves two copies.
                fragment.listView!!.removeFooterView(fragment.footer)
                fragment.sf!!.setRefreshing(false)
                if (fragment.listLoadState == 0 && rowsArrived) {
                    // Advances only when this response set sortMode to 0.
                    fragment.requestPage++
                    if (fragment.players.size > 4) {
                        if (jsonArray != null) {
                            // For example, a page of 10 rows raises loadedTotal by 10. Pages of 4
                            // or fewer rows only refresh the adapter, with no footer and no new
                            // scroll listener.
                            fragment.loadedTotal += jsonArray.length()
                        }
                        fragment.adapter!!.notifyDataSetChanged()
                        fragment.listView!!.removeFooterView(fragment.header)
                        fragment.listView!!.addFooterView(fragment.footer)
                        fragment.listView!!.setOnScrollListener(fragment.EndlessScrollListener())
                    } else {
                        fragment.adapter!!.notifyDataSetChanged()
                    }
                }
                // The empty panel depends on historyItems and on connectivity. Without a network
                // it shows the bulb and a connection message. With a network it shows
                // reg_comp_status when history is empty, and a fixed message when history is not
                // empty.
                if (fragment.players.size == 0) {
                    fragment.noDataLayout!!.visibility = View.VISIBLE
                    if (progithar_main.historyItems!!.size == 0) {
                        if (AppUtils.isNetworkAvailable(fragment.activity!!)) {
                            fragment.noDataImage!!.setImageResource(R.drawable.cloude_done)
                            fragment.noDataText!!.text = fragment.reg_comp_status
                        } else {
                            fragment.noDataImage!!.setImageResource(R.drawable.bulb)
                            fragment.noDataText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
                        }
                    } else if (AppUtils.isNetworkAvailable(fragment.activity!!)) {
                        fragment.noDataImage!!.setImageResource(R.drawable.cloude_done)
                        fragment.noDataText!!.text = "चयनित क्षेत्र पर कोई विवरण नहीं हैं।"
                    } else {
                        fragment.noDataImage!!.setImageResource(R.drawable.bulb)
                        fragment.noDataText!!.text = "कृपया अपना इंटरनेट कनेक्शन जांच करें..."
                    }
                    // The list is hidden whenever the panel is shown, so exactly one of the two is
                    // visible after each run.
                    fragment.listView!!.visibility = View.GONE
                } else {
                    fragment.noDataLayout!!.visibility = View.GONE
                    fragment.listView!!.visibility = View.VISIBLE
                }
            }
            else -> {
                val fragment = fragment
                val districtList = fragment.districtItems
                val message = message
                println("onPostExecute")
                try {
                    // Clearing before parsing means a malformed response leaves the list empty,
                    // and a record missing a key leaves only the records before it.
                    districtList.clear()
                    val array = JSONArray(message.obj.toString())
                    for (i in 0 until array.length()) {
                        val jsonObject = array.getJSONObject(i)
                        districtList.add(CityItem(jsonObject.getString("district_id"), jsonObject.getString("district_name"), jsonObject.getString("city")))
                    }
                } catch (ex: JSONException) {
                    ex.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // A page_no of 0 opens the district picker and any other value loads cities; both
                // are skipped when no district was parsed.
                if (fragment.page_no == 0) {
                    if (districtList.size != 0) {
                        fragment.showDistrictPicker()
                    }
                } else if (districtList.size != 0) {
                    fragment.loadCities()
                }
            }
        }
    }
}
