/*
 * Wraps a Kotlin lambda as a Play services OnSuccessListener and passes the task result straight
 * to it. Both mode branches invoke the callback with the same result.
 */
package app.calendar.ui

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackAdapter(
    private val callback: (Any?) -> Unit,
    private val mode: Int
) : OnSuccessListener<Any?> {

    override fun onSuccess(result: Any?) {

        when (mode) {

            // ================= MODE 0 =================
            0 -> {

                callback.invoke(result)
            }

            // ================= OTHER MODES =================
            else -> {

                callback.invoke(result)
            }
        }
    }
}
