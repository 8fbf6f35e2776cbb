/*
 * Runs the editmobile request on its own thread. It posts the new number, type and user id as one
 * parameter map through ApiClient, then passes the raw response string to the given Handler as a
 * Message's obj for EditMobileHandler.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.os.Handler
import android.os.Message
import app.helpers.DispatchHelper
import network.ApiClient

class EditMobileThread(private val data: Array<out String?>, private val handler: Handler) : Thread() {
    override fun run() {
        var responseString: String
        var Device_Token = ApiClient()

        val postDataParams: MutableList<HashMap<String, String?>> = ArrayList()

        val sendData = hashMapOf<String, String?>("action" to "editmobile")
        // data is positional and needs at least three entries (new number, type, user id); with
        // fewer, indexing throws here or on the next lines.
        sendData.put("newmobile", data[0])
        sendData.put("type", data[1])
        sendData.put("userid", data[2])
        postDataParams.add(sendData)
        responseString = ApiClient.post("https://www.appmaker.example/hindicalendar/services/api/data.php", postDataParams)
        System.out.println(DispatchHelper.concatTwo("response : ", responseString));
        println("response : $responseString")
        val msg = Message()
        msg.obj = responseString
        handler.sendMessage(msg)
    }
}
