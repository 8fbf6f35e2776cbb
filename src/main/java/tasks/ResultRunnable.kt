package tasks

import app.payment.QuadeVikUtils
import brinoria.pdf.store.library.MainActivity
import brinoria.pdf.store.library.WebDetails
import brinoria.pdf.store.library.WebDetailsSingle
import org.json.JSONArray
import org.json.JSONException

/**
 * Runs on the UI thread once a store screen's order request (pgRedirect_gpay.php) has answered:
 * the order's ORDER_ID and last_id are kept on the screen and the chosen UPI app ([packageName]) is
 * asked to pay it. Kind 1 is the store login (MainActivity) or the book detail (WebDetails), kind 2
 * the single book page (WebDetailsSingle). The progress dialog closes either way, as
 * PostPaymentRunnable does for the lists.
 */
class ResultRunnable(
    private val results: Array<String>,
    private val activity: Any,
    private val packageName: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        try {
            val order = JSONArray(results[0]).getJSONObject(0)
            val orderId = order.getString("ORDER_ID")
            val lastId = order.getString("last_id")
            when (activity) {
                is MainActivity -> {
                    activity.orderId = orderId
                    activity.lastId = lastId
                    activity.launchUpiPayment(packageName)
                }
                is WebDetails -> {
                    activity.orderId = orderId
                    activity.lastId = lastId
                    activity.startPayment(packageName)
                }
                else -> {
                    val single = activity as WebDetailsSingle
                    single.orderId = orderId
                    single.last_id = lastId
                    single.launchPaymentApp(packageName)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            QuadeVikUtils.progressDialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
