package app.callbacks

import android.os.Handler
import android.os.Message
import network.ApiClient

/**
 * Fetches the district list for the directory list's filter off the main thread. The raw response
 * goes back to the handler in Message.obj.
 */
class UserListThread(private val handler: Handler) : Thread() {
    override fun run() {
        val params = ArrayList<HashMap<String, String>>()
        val param = HashMap<String, String>()
        param["action"] = "get_district"
        params.add(param)
        val message = Message()
        message.obj = ApiClient.request("https://www.api-server.example/hindicalendar/services/api/data.php", params)
        handler.sendMessage(message)
    }
}
