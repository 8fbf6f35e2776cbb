package app.reset.listeners

import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Age between a date of birth (setDate) and today (year, month, day, month 1-based): update takes
 * the years, reset the months and compute the days, borrowing the month before this one; getResult
 * gives "years/months/days". walk posts form fields to a server and returns its reply.
 */
class DateCalculator {
    @JvmField var year = 0
    @JvmField var month = 0
    @JvmField var day = 0
    @JvmField var birthYear = 0
    @JvmField var birthMonth = 0
    @JvmField var birthDay = 0
    @JvmField var years = 0
    @JvmField var months = 0
    @JvmField var days = 0

    /** The month is zero-based, as Calendar gives it. */
    fun setDate(year: Int, month: Int, day: Int) {
        birthYear = year
        birthMonth = month + 1
        birthDay = day
    }

    fun update() {
        years = year - birthYear
    }

    fun reset() {
        if (month >= birthMonth) {
            months = month - birthMonth
        } else {
            months = month - birthMonth + 12
            years--
        }
    }

    fun compute() {
        if (day >= birthDay) {
            days = day - birthDay
        } else {
            days = maxOf(day - birthDay + java.util.GregorianCalendar(year, month - 2, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH), day)
            if (months == 0) {
                months = 11
                years--
            } else {
                months--
            }
        }
    }

    fun getResult(): String = "$years/$months/$days"

    companion object {
        @JvmStatic
        fun twoDigits(value: Int): String = if (value < 10) "0$value" else value.toString()

        /** Posts the fields urlencoded; returns the reply, or null when the request fails. */
        @JvmStatic
        fun walk(url: String, params: JSONObject): String? {
            return try {
                val body = StringBuilder()
                for (key in params.keys()) {
                    if (body.isNotEmpty()) body.append('&')
                    body.append(URLEncoder.encode(key, "UTF-8")).append('=')
                        .append(URLEncoder.encode(params.optString(key), "UTF-8"))
                }
                val connection = URL(url).openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                OutputStreamWriter(connection.outputStream, "UTF-8").use { it.write(body.toString()) }
                BufferedReader(InputStreamReader(connection.inputStream, "UTF-8")).use { it.readText() }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
