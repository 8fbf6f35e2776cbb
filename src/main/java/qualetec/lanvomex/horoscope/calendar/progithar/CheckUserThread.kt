/*
 * Runs the check_user request on its own thread. It posts the mobile number and type as one
 * parameter map to a fixed HTTPS endpoint through ApiClient, then passes the raw response string
 * to the given Handler as a Message's obj, where CheckUserHandler picks it up.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.os.Handler
import android.os.Message
import app.helpers.DispatchHelper
import network.ApiClient

class CheckUserThread(private val data: Array<out String?>, private val handler: Handler) : Thread() {
    override fun run() {
        var Device_Token = ApiClient()

        val postDataParams: MutableList<HashMap<String, String?>> = ArrayList()

        val sendData = hashMapOf<String, String?>("action" to "check_user")
        // data is positional and needs at least two entries (number, then type), or indexing
        // throws.
        sendData.put("mobileno", data[0])
        sendData.put("type", data[1])
        postDataParams.add(sendData)

        val responseString = ApiClient.post("https://www.appmaker.example/hindicalendar/services/api/data.php", postDataParams)
        System.out.println(DispatchHelper.concatTwo("response : ", responseString));
        val msg = Message()
        msg.obj = responseString
        handler.sendMessage(msg)
    }
}
