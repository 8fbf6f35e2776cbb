/*
 * Runs one of six background network jobs on its own thread, chosen by mode, and signals
 * completion by sending an empty message with what 0 to the given handler. The payload is cast per
 * mode: a string array for modes 0, 1, 3, 4 and the default branch, and a String for mode 2. Modes
 * 3, 4 and the default branch use the array as an output slot. They write the server response to
 * element 0 before signalling, so the caller reads it in its handler. The context is cast to a
 * mode-specific activity or application class.
 */
package app.calendar.ui

import android.content.ContextWrapper
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.db.AppUtils
import network.ApiClient
import app.net.DeviceRegistrar
import androidx.browser.helper.HttpPoster
import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.notiview_Activity
import qualetec.lanvomex.horoscope.calendar.application.MyApplication
import brinoria.pdf.store.library.WebDetailsSingle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.Serializable

class BackgroundWorkerThread : Thread {

    private val handler: Handler
    private val mode: Int
    private val context: ContextWrapper
    /**
     * Held as Any because the two constructors take different payload types, and run() casts it
     * according to mode.
     */
    private val payload: Any

    /**
     * Takes the string array that modes 0, 1, 3, 4 and the default branch cast the payload to.
     */
    constructor(
        context: ContextWrapper,
        args: Array<String>,
        handler: Handler,
        mode: Int
    ) {
        this.payload = args
        this.context = context
        this.handler = handler
        this.mode = mode
    }

    /**
     * Takes any Serializable, and mode 2 expects a String here because it casts the payload to
     * String.
     */
    constructor(
        purchases: Serializable,
        activity: AppCompatActivity,
        handler: Handler,
        mode: Int
    ) {
        this.payload = purchases
        this.context = activity
        this.handler = handler
        this.mode = mode
    }

    override fun run() {
        when (mode) {
            0 -> {
                val activity = context as MainActivity
                try {
                    // Registers with the first array element plus the device id, version name and
                    // version code. A failure is only printed, and the handler is still signalled.
                    DeviceRegistrar.register(
                        activity,
                        (payload as Array<String>)[0],
                        AppUtils.getDeviceId(activity),
                        AppUtils.getVersionName(activity),
                        AppUtils.getVersionCode(activity)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handler.sendEmptyMessage(0)
            }

            1 -> {
                // Same registration as mode 0, but with a MainActivityOld context.
                val activity = context as MainActivityOld
                try {
                    DeviceRegistrar.register(
                        activity,
                        (payload as Array<String>)[0],
                        AppUtils.getDeviceId(activity),
                        AppUtils.getVersionName(activity),
                        AppUtils.getVersionCode(activity)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                handler.sendEmptyMessage(0)
            }

            2 -> {
                try {
                    System.out.println("feedback_update_thread starts")

                    val apiClient = ApiClient()
                    val params = ArrayList<HashMap<String, String>>()
                    val paramMap = HashMap<String, String>()

                    paramMap["uid"] = "" + (payload as String)
                    params.add(paramMap)

                    val response = ApiClient.postForm("https://www.calendar-posts.example/oldpost/getsinglepost.php", params)
                    System.out.println("response : $response")

                    try {
                        val jsonArray = JSONArray(response)
                        println("Update===$response")
                        val len = jsonArray.length()
                        // Each element overwrites message, so the last object's des wins: with
                        // three objects only the third's text stays. An empty array leaves message
                        // unchanged.
                        for (i in 0 until len) {
                            val jsonObject = jsonArray.getJSONObject(i)
                            (context as notiview_Activity).message = jsonObject.getString("des")
                        }
                    } catch (e: JSONException) {
                        // Do nothing
                    }

                    System.out.println("feedback_update_thread ends")
                } catch (e: Exception) {
                    // Do nothing
                }

                // Reached whether the request or the parsing failed or not, so this message alone
                // does not tell the handler which happened.
                handler.sendEmptyMessage(0)
            }

            3 -> {
                val output = payload as Array<String>
                val activity = context as brinoria.pdf.store.library.MainActivity
                try {
                    System.out.println("feedback_update_thread starts")

                    val httpPoster = HttpPoster()
                    val params = ArrayList<HashMap<String, String>>()
                    val paramMap = HashMap<String, String>()

                    paramMap["action"] = "payment"
                    // Appends _UPI to the stored campaign, so a stored value abc is sent as
                    // abc_UPI.
                    paramMap["campaign"] = "${activity.pref.getString(activity, "campaign")}_UPI"
                    paramMap["productid"] = "" + activity.pref.getString(activity, "PDR_STORE_BUY_product_id")
                    paramMap["phonenumber"] = "" + activity.pref.getString(activity, "mobile_no")

                    params.add(paramMap)

                    val response = HttpPoster.makeServiceCall("https://www.book-store.example/pdf_store/paytm/pgRedirect_gpay.php", params)
                    // Stores the response for the caller. If the call throws, element 0 keeps
                    // whatever it held before.
                    output[0] = response

                    println("feedback_update_thread ends $response")
                } catch (e: Exception) {
                    // Do nothing
                }

                handler.sendEmptyMessage(0)
            }

            4 -> {
                val output = payload as Array<String>
                val activity = context as WebDetailsSingle
                try {
                    System.out.println("feedback_update_thread starts")

                    val httpPoster = HttpPoster()
                    val params = ArrayList<HashMap<String, String>>()
                    val paramMap = HashMap<String, String>()

                    paramMap["action"] = "payment"
                    // Unlike mode 3, campaign and product id come from the activity's fields
                    // instead of preferences, and no suffix is added.
                    paramMap["campaign"] = activity.campaign
                    paramMap["productid"] = "" + activity.productId
                    paramMap["phonenumber"] = "" + activity.prefs.getString(activity, "mobile_no")

                    params.add(paramMap)

                    output[0] = HttpPoster.makeServiceCall("https://www.book-store.example/pdf_store/paytm/pgRedirect_gpay.php", params)
                    println("feedback_update_thread ends " + output[0])
                } catch (e: Exception) {
                    // Do nothing
                }
                handler.sendEmptyMessage(0)
            }

            else -> {
                val apiClient = ApiClient()
                val jsonObject = JSONObject()

                try {
                    jsonObject.put("package_name", "example.malayalam.calendar")
                    // A JSON error here is only printed, so the request still goes out with
                    // whatever fields were already put.
                    jsonObject.put("vCode", AppUtils.getVersionCode(context as MyApplication))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                // This call is outside any try, so an exception here ends the thread before the
                // result is stored or the handler is signalled.
                val response = ApiClient.postJson("https://ads-api.example/viral/api/admanager/get", jsonObject)
                (payload as Array<String>)[0] = response
                println("response For Ad Key : $response")

                handler.sendEmptyMessage(0)
            }
        }
    }
}
