/*
 * Runs one blocking API request for the district list off the main thread, then passes whatever
 * response comes back to the UiHandler it was given.
 */
package qualetec.lanvomex.horoscope.calendar.progithar

import android.os.Message
import network.ApiClient
import java.util.ArrayList
import java.util.HashMap

/**
 * Background thread that fetches the district list from the API
 */
class DistrictFetchThread(private val handler: UiHandler) : Thread() {
    
    override fun run() {
        val apiClient = ApiClient()
        val params = ArrayList<HashMap<String, String>>()
        val param = HashMap<String, String>()
        param.put("action", "get_district")
        params.add(param)
        val response = ApiClient.request(
            "https://www.app.example/hindicalendar/services/api/data.php",
            params
        )
        // The raw response travels in obj, and the handler's looper thread receives the message.
        val message = Message()
        message.obj = response
        handler.sendMessage(message)
    }
}
