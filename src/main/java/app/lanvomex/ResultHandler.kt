/*
 * Receives messages on the given looper and moves the work to the UI thread: kind 0 hands the
 * message and the payload fragment to TaskRunnable's kind 0 branch, and any other kind posts a
 * CallbackRunnable built from the payload string array.
 */
package app.lanvomex

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

import androidx.fragment.app.FragmentActivity

import app.callback.CallbackRunnable

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity

/**
 * Multi-purpose Handler for UI updates
 */
class ResultHandler(activity: FragmentActivity?, val payload: Any?, looper: Looper, val kind: Int) : Handler(looper) {

    val activity: Activity? = activity

    override fun handleMessage(message: Message) {
        when (kind) {
            0 -> {
                val act = activity
                val frag = payload as ForecastFragment
                val runnable = TaskRunnable(act, frag, message, 0)
                // With no activity the runnable is built but never run, so the message is dropped.
                if (act != null) {
                    act.runOnUiThread(runnable)
                }
            }
            else -> {
                val arr = payload as Array<String>
                val act = activity as MainActivity
                act.runOnUiThread(CallbackRunnable(arr, act, 15))
            }
        }
    }
}
