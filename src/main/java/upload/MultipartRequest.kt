package upload

import java.io.DataOutputStream
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts a multipart/form-data form (text fields and picture files) to the directory's data.php
 * and returns the server's answer. kind 1 is the provider registration and profile form.
 */
class MultipartRequest(val kind: Int = 1) {
    val url = "https://www.calendar-app.example/hindicalendar/services/api/data.php"
    private val boundary = "----ProgitharBoundary" + System.currentTimeMillis()
    private val fields = ArrayList<Pair<String, String?>>()
    private val files = ArrayList<Pair<String, File>>()

    fun addField(name: String, value: String?) {
        fields.add(Pair(name, value))
    }

    fun addFile(file: File, name: String) {
        files.add(Pair(name, file))
    }

    fun execute(): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.doOutput = true
        connection.requestMethod = "POST"
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        DataOutputStream(connection.outputStream).use { out ->
            for ((name, value) in fields) {
                out.writeBytes("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n")
                out.write((value ?: "").toByteArray(Charsets.UTF_8))
                out.writeBytes("\r\n")
            }
            for ((name, file) in files) {
                out.writeBytes("--$boundary\r\nContent-Disposition: form-data; name=\"$name\"; filename=\"${file.name}\"\r\n")
                out.writeBytes("Content-Type: image/jpeg\r\n\r\n")
                out.write(file.readBytes())
                out.writeBytes("\r\n")
            }
            out.writeBytes("--$boundary--\r\n")
        }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }
}
