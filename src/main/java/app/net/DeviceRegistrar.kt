/*
 * Sends device and app details to a registration endpoint and stores the reply in preferences.
 * register builds a JSON object from its arguments, the Android release and display values read
 * back from SharedPrefs. It passes that object with the URL to DateCalculator.walk and keeps the
 * returned text in str_response. It then parses the text as a JSON array and stores each element's
 * isvalid with the current version code.
 */
package app.net

import app.util.CalendarUtils

import android.content.Context
import android.net.ParseException
import android.os.Build
import app.prefs.SharedPrefs
import app.reset.listeners.DateCalculator
import qualetec.lanvomex.horoscope.calendar.R
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object DeviceRegistrar {

    /**
     * These hold the last call's parsed reply and raw text, and every register call overwrites
     * both.
     */
    var responseArray: JSONArray? = null
    var str_response: String? = null

    fun register(context: Context, regId: String?, email: String?, vname: String?, vcode: Int) {

        val sharedPrefs = SharedPrefs()
        val dateCalculator = DateCalculator()
        val params = JSONObject()

        // A JSONException here is only logged, so the request still goes out with the keys put
        // before it.
        try {
            params.put("email", email)
            params.put("regId", regId)
            params.put("vname", vname)
            params.put("vcode", vcode.toString() + "")
            params.put("andver", Build.VERSION.RELEASE)
            params.put("sw", context.resources.getString(R.string.english) + "")
            params.put("asw", sharedPrefs.getString(context, "smallestWidth"))
            params.put("w", sharedPrefs.getString(context, "widthPixels"))
            params.put("h", sharedPrefs.getString(context, "heightPixels"))
            params.put("d", sharedPrefs.getString(context, "density"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        str_response = DateCalculator.walk("https://calendar.example/appgcm/gcmhindicalendarimage/register.php", params)
        println("response : " + str_response)

        try {
            println("ERROR----" + str_response)
            // The suffixes 1 to 4 on these log lines show which path ran: null reply, parsed
            // reply, JSON failure or parse failure.
            if (str_response == null) {
                println("ERROR----" + str_response + "1")
            } else {
                println("ERROR----" + str_response + "2")
                responseArray = JSONArray(str_response!!)
                println("result---/" + str_response)
                // Every element writes the same keys, so the last one wins: for
                // [{"isvalid":1},{"isvalid":0}] the stored value is 0. A missing isvalid throws
                // and ends the loop, and earlier writes are kept.
                for (i in 0 until responseArray!!.length()) {
                    val `object` = responseArray!!.getJSONObject(i)
                    val isvalid = `object`.getInt("isvalid")
                    sharedPrefs.setInt(context, "isvalid" + CalendarUtils.getVersionCode(context), isvalid)
                    sharedPrefs.setInt(context, "vcode", CalendarUtils.getVersionCode(context))
                    sharedPrefs.setInt(context, "fcm_update", CalendarUtils.getVersionCode(context))
                }
            }
        } catch (e: JSONException) {
            println("ERROR----" + str_response + "3")
        } catch (e: ParseException) {
            println("ERROR----" + str_response + "4")
        }

    }
}
