/*
 * Processes a server reply carried in Message.obj on the UI thread and saves registration fields
 * into Main_otpcheck's prefs. Each pref key is a fixed prefix plus the current progithar_type
 * value, so entries for different types stay apart. Mode 0 stores status, otp and userid from the
 * first JSON object and then shows the resend toast; other modes first check for an
 * already-registered marker and show a toast for it, or else store the same fields without a
 * toast.
 */
package app.callbacks

import app.db.AppUtils
import qualetec.lanvomex.horoscope.calendar.progithar.Main_otpcheck
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OtpResultTask(
    val message: android.os.Message,
    val activity: Main_otpcheck, private val mode: Int
) : Runnable {

    override fun run() {
        when(mode){
           0->{
               println("onPostExecute")

               try {
                   // progressDialog is force-unwrapped; a null dialog throws here, is caught, and
                   // the reply is still processed.
                   AppUtils.progressDialog!!.dismiss()
               } catch (e: java.lang.Exception) {
                   e.printStackTrace()
               }


               try {
                   // message.obj.toString() must be JSON array text; an object or plain text
                   // throws JSONException, which is logged below and leaves the prefs unchanged.
                   val jsonarray = JSONArray(message.obj.toString())
                   println("Update===" + message.obj)
                   // Only the first element is read; an empty array throws JSONException here.
                   val jsonobject: JSONObject = jsonarray.getJSONObject(0)
                   activity.prefs.setString(
                       activity,
                       "progithar_reg_status" + activity.prefs.getString(
                           activity,
                           "progithar_type"

                       ),
                       jsonobject.getString("status")
                   )
                   activity.prefs.setString(
                       activity,
                       "progithar_reg_phone" + activity.prefs.getString(
                           activity,
                           "progithar_type"

                       ),
                       activity.prefs.getString(activity, "progithar_reg_phone" +
                               activity.prefs.getString(activity, "progithar_type")
                       )
                   )
                   // Fields are written one at a time, so a reply without otp keeps the status
                   // already stored but leaves otp and userid unwritten.
                   activity.prefs.setString(
                       activity, "progithar_reg_otp" + activity.prefs.getString(
                           activity, "progithar_type"
                       ), jsonobject.getString("otp")
                   )
                   activity.prefs.setString(
                       activity,
                       "progithar_reg_userid" + activity.prefs.getString(
                           activity,
                           "progithar_type"
                       ),
                       jsonobject.getString("userid")
                   )
                   // run() itself is posted through runOnUiThread, so this call runs the mode 0
                   // toast at once instead of queueing it.
                   activity.runOnUiThread(OtpToastTask(activity,0))
               } catch (e: JSONException) {

                   e.printStackTrace()
                   println("Update=== JSONException $e")
               } catch (e: java.lang.Exception) {
                   // any other failure is logged
                   e.printStackTrace()
               }
           }else->{
               println("onPostExecute")
               try {
                   AppUtils.progressDialog!!.dismiss()
               } catch (e: java.lang.Exception) {
                   e.printStackTrace()
               }

               try {
                   var result = message.obj.toString()
                   // All double quotes are stripped so the marker check matches a quoted key and
                   // value: [{"status":"exits"}] becomes [{status:exits}].
                   val pattern = Pattern.compile("\"")
                   val matcher = pattern.matcher(result)
                   result = matcher.replaceAll("")
                   if (result.contains("status:exits")) {
                       activity.runOnUiThread(OtpToastTask(activity,1))
                   } else {
                       try {
                           // Parsing uses the original message.obj text, because the
                           // quote-stripped result is no longer valid JSON.
                           val jsonarray = JSONArray(message.obj.toString())
                           println("Update===" + message.obj)
                           val jsonobject: JSONObject = jsonarray.getJSONObject(0)
                           // otp and userid, and status in the first call below, are read before
                           // any pref is written, so a reply missing a key stores nothing in this
                           // branch, unlike mode 0.
                           val otp = jsonobject.getString("otp")
                           val userid = jsonobject.getString("userid")
                           activity.prefs.setString(
                               activity, "progithar_reg_status" + activity.prefs
                                 .getString(activity, "progithar_type"),
                               jsonobject.getString("status")
                           )
                           activity.prefs.setString(activity,
                               "progithar_reg_phone" + activity.prefs
                                 .getString(activity, "progithar_type"),
                               activity.prefs.getString(activity, "progithar_reg_phone" +
                                       activity.prefs.getString(activity, "progithar_type"))
                           )
                           activity.prefs.setString(activity,
                               "progithar_reg_otp" + activity.prefs
                                 .getString(activity, "progithar_type"),
                               otp
                           )
                           activity.prefs.setString(
                               activity, "progithar_reg_userid" + activity.prefs
                                 .getString(activity, "progithar_type"),
                               userid
                           )
                       } catch (e: JSONException) {
                           e.printStackTrace()
                           // Only JSON failures here show a toast; other exceptions reach the
                           // outer catch and are just logged.
                           AppUtils.showToast(activity, "Something went wrong, please try again")
                       }
                   }
               } catch (e: java.lang.Exception) {
                   e.printStackTrace()
               }
           }
        }

    }
}
