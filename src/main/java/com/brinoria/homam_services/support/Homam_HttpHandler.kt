package com.brinoria.homam_services.support

import org.json.JSONObject
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts a JSON body to a server page (the payment callback) and ignores what it answers.
 */
class Homam_HttpHandler {

    fun makeServiceCallNonResponse(reqUrl: String?, jsonData: JSONObject) {
        try {
            val conn = URL(reqUrl).openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            OutputStreamWriter(conn.outputStream, "UTF-8").use { it.write(jsonData.toString()) }
            conn.responseCode
            conn.disconnect()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
