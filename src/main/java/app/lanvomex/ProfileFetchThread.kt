package app.lanvomex

import android.os.Handler
import android.os.Message
import network.ApiClient

/**
 * Posts one action of the provider directory's data.php off the main thread and hands the raw
 * response to the handler as Message.obj. mode 1: existing_user (user id, type); 2: check_user
 * (mobile number, type); 3: editmobile (new number, type, user id).
 */
class ProfileFetchThread(private val data: Array<String?>, private val handler: Handler, private val mode: Int) : Thread() {
    override fun run() {
        val params = HashMap<String, String?>()
        when (mode) {
            1 -> {
                params["action"] = "existing_user"
                params["userid"] = data[0]
                params["type"] = data[1]
            }
            2 -> {
                params["action"] = "check_user"
                params["mobileno"] = data[0]
                params["type"] = data[1]
            }
            else -> {
                params["action"] = "editmobile"
                params["newmobile"] = data[0]
                params["type"] = data[1]
                params["userid"] = data[2]
            }
        }
        val response = ApiClient.post("https://www.calendar-api.example/hindicalendar/services/api/data.php", listOf(params))
        val msg = Message()
        msg.obj = response
        handler.sendMessage(msg)
    }
}
