/*
 * Routes a view click to one of six actions picked by the constructor id: toggling looped audio
 * playback, checking three numeric fields and computing a BMI for a result screen, sending dialog
 * text on a background thread from one of three screens, or forwarding a confirm click to a
 * product adapter. The fields typed Any and KeyEvent.Callback hold different objects for each id
 * and are cast back inside the branch, so the caller must pass the types that branch expects or
 * the cast throws ClassCastException. Views and Dialog both implement KeyEvent.Callback, which is
 * why callback can carry either. An id with no branch does nothing.
 */
package app.tools.ui

import app.callback.CallbackRunnable

import app.calendar.ui.ActivityMessageHandler
import app.calendar.ui.ActivityMessageHandler2
import app.calendar.ui.ContentSaveThread
import app.calendar.ui.PaymentThread

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatEditText

import app.db.AppUtils

import com.brinoria.diya_library.adapter.DiyaLibProductRecyclerViewAdapter
import com.brinoria.diya_library.databinding.DiyaLibLayoutDialogNotifysaveAlartBinding

import app.prefs.SharedPrefs

import qualetec.lanvomex.horoscope.calendar.activity.MainActivity
import qualetec.lanvomex.horoscope.calendar.activity.MainActivityOld
import qualetec.lanvomex.horoscope.calendar.activity.SmartTools
import qualetec.lanvomex.horoscope.calendar.smart_tools.audio_play.audio_play
import qualetec.lanvomex.horoscope.calendar.smart_tools.bmi.BMI
import qualetec.lanvomex.horoscope.calendar.smart_tools.bmi.Bmirange
import qualetec.lanvomex.horoscope.calendar.R

// Click listener shared by several screens; the id selects which action runs.
class ToolActionClickListener(
    val owner: Any,
    val holder: Any,
    val extra: Any,
    val callback: KeyEvent.Callback,
    val id: Int
) : View.OnClickListener {

    /**
     * Only id 5 uses the clicked view v, passing it on; the other branches work only on the stored
     * fields.
     */
    override fun onClick(v: View) {
        when (id) {
            0 -> {
                val player = this.owner as audio_play
                val sharedPreference = this.holder as SharedPrefs
                // A counter of 0 means not playing, so this click starts playback and sets
                // counter to 1; any other value pauses and sets it back to 0.
                if (player.counter == 0) {
                    player.counter = 1
                    // The !! assertions throw NullPointerException if the player's mediaPlayer or
                    // lamp was never set.
                    player.mediaPlayer!!.start()
                    player.mediaPlayer!!.setLooping(true)
                    // Background shown while playing
                    player.lamp!!.setBackgroundResource(R.drawable.ic_pause_black_24dp)
                    // Both images animate only when the stored int "sound_falggg" is 0; any other
                    // stored value starts the sound with no animation.
                    if (sharedPreference.getInt(player, "sound_falggg") == 0) {
                        (this.extra as ImageView).startAnimation(player.animation)
                        val imageView = this.callback as ImageView
                        // Posts CallbackRunnable with kind 7 on the image's message queue after a
                        // 50 ms delay.
                        imageView.postDelayed(CallbackRunnable(imageView, player, 7), 50)
                    }
                } else {
                    player.counter = 0
                    player.mediaPlayer!!.pause()
                    // Background shown while paused
                    player.lamp!!.setBackgroundResource(R.drawable.ic_play_arrow_black_24dp)
                    // Guarded by the same flag as the start path, so the animations are cancelled
                    // only when they could have been started.
                    if (sharedPreference.getInt(player, "sound_falggg") == 0) {
                        player.animation!!.cancel()
                        player.animation2!!.cancel()
                    }
                }
                return
            }
            1 -> {
                val editText = this.holder as EditText
                val editText2 = this.extra as EditText
                val editText3 = this.callback as EditText
                val bMI = this.owner as BMI
                // toLong and toFloat throw NumberFormatException on text such as "-" or on a Long
                // overflow; the catch only prints the trace, so no result screen and no toast
                // appear.
                try {
                    val ageStr = editText.text.toString()
                    val weightStr = editText2.text.toString()
                    val heightStr = editText3.text.toString()
                    // Each of the three fields gets the same check: a lone "." is rejected, and a
                    // longer value is rejected if it contains a dot or parses to zero, so "5." and
                    // "00" fail here, while "007" passes as 7 and an empty field falls through to
                    // the emptiness checks below.
                    if (ageStr.length == 1) {
                        if (ageStr == ".") {
                            AppUtils.showToast(bMI, "सही ऊंचाई दर्ज करें")
                            return
                        }
                    } else if (ageStr.contains(".")) {
                        AppUtils.showToast(bMI, "सही ऊंचाई दर्ज करें")
                        return
                    } else if (ageStr.isNotEmpty() && ageStr.toLong() == 0L) {
                        AppUtils.showToast(bMI, "सही ऊंचाई दर्ज करें")
                        return
                    }
                    if (weightStr.length == 1) {
                        if (weightStr == ".") {
                            AppUtils.showToast(bMI, "सही ऊंचाई दर्ज करें")
                            return
                        }
                    } else if (weightStr.contains(".")) {
                        AppUtils.showToast(bMI, "सही ऊंचाई दर्ज करें")
                        return
                    } else if (weightStr.isNotEmpty() && weightStr.toLong() == 0L) {
                        AppUtils.showToast(bMI, "सही ऊंचाई दर्ज करें")
                        return
                    }
                    if (heightStr.length == 1) {
                        if (heightStr.equals(".")) {
                            AppUtils.showToast(bMI, "सही ऊंचाई दर्ज करें")
                            return
                        }
                    } else if (heightStr.contains(".")) {
                        AppUtils.showToast(bMI, "सही ऊंचाई दर्ज करें")
                        return
                    } else if (heightStr.isNotEmpty() && heightStr.toLong() == 0L) {
                        AppUtils.showToast(bMI, "सही ऊंचाई दर्ज करें")
                        return
                    }
                    // A single "0" gets past the checks above because length-1 values are compared
                    // only with ".", so it is caught here along with empty input. The order
                    // decides which toast appears first: age, then height, then weight.
                    if (ageStr.isEmpty() || ageStr == "0") {
                        AppUtils.showToast(bMI, "अपनी आयु दर्ज करें")
                        return
                    }
                    if (heightStr.isEmpty() || heightStr == "0") {
                        AppUtils.showToast(bMI, "अपनी ऊंचाई दर्ज करें")
                        return
                    }
                    if (weightStr.isEmpty() || weightStr == "0") {
                        AppUtils.showToast(bMI, "अपना वजन दर्ज करें")
                        return
                    }
                    bMI.weightValue = weightStr.toFloat()
                    // Height is entered in centimetres
                    val parseFloat = heightStr.toFloat() / 100.0f
                    bMI.heightValue = parseFloat
                    // Example: weight 70 and height 175 give 1.75 m, 1.75 × 1.75 = 3.0625, and 70
                    // / 3.0625 ≈ 22.86.
                    bMI.bmiValue = bMI.weightValue / (parseFloat * parseFloat)
                    val decimalFormat = bMI.decimalFormat
                    // Each value is formatted with the activity's decimalFormat and parsed back to
                    // Float, so the stored numbers keep only the precision that format keeps, and
                    // the category below is chosen from the formatted BMI.
                    bMI.weightValue = decimalFormat.format(bMI.weightValue.toDouble()).toFloat()
                    bMI.heightValue = decimalFormat.format(bMI.heightValue.toDouble()).toFloat()
                    bMI.bmiValue = decimalFormat.format(bMI.bmiValue.toDouble()).toFloat()
                    val bmiVal = bMI.bmiValue.toDouble()
                    // The thresholds are tested in order with strict less-than: 22.86 from the
                    // example is below 24.9 and is labelled Normal, exactly 18.5 also lands in
                    // Normal, and any value at or above 29.9 is Obese.
                    if (bmiVal < 18.5) {
                        bMI.categoryLabel = "Underweight"
                        bMI.rangeLabel = "( \u0915\u092e \u0935\u091c\u093c\u0928 )"
                    } else if (bmiVal < 24.9) {
                        bMI.categoryLabel = "Normal"
                        bMI.rangeLabel = "( \u0938\u093e\u092e\u093e\u0928\u094d\u092f \u0935\u091c\u093c\u0928 )"
                    } else if (bmiVal < 29.9) {
                        bMI.categoryLabel = "Overweight"
                        bMI.rangeLabel = "( \u0905\u0927\u093f\u0915 \u0935\u091c\u093c\u0928 )"
                    } else {
                        bMI.categoryLabel = "Obese"
                        bMI.rangeLabel = "( मोटापा )"
                    }
                    // The raw age, weight and height strings go under the keys aa, c and d, and
                    // the formatted BMI and both labels under a, b and b1; the result screen has
                    // to read these same keys.
                    val intent = Intent(bMI, Bmirange::class.java)
                    intent.putExtra("aa", ageStr)
                    intent.putExtra("c", "$weightStr")
                    intent.putExtra("d", "$heightStr")
                    intent.putExtra("a", "" + bMI.bmiValue)
                    intent.putExtra("b", "" + bMI.categoryLabel)
                    intent.putExtra("b1", "" + bMI.rangeLabel)
                    bMI.startActivity(intent)
                    return
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    return
                }
            }
            // Branches 2, 3 and 4 follow one pattern: reject blank text with a toast, hide the
            // keyboard, and only when a network is reported start a background thread and dismiss
            // the dialog; with no network the dialog stays open and the typed text is kept.
            2 -> {
                val mainActivity = this.holder as MainActivity
                val dialog = this.extra as Dialog
                val etAddMessage = this.owner as AppCompatEditText
                // Trimming every char at or below a space removes spaces and control characters,
                // so text made only of whitespace counts as blank.
                if (etAddMessage.text.toString().trim { it <= ' ' }.length == 0) {
                    AppUtils.showToast(mainActivity, "अपने विचारों को लिखें")
                } else {
                    (mainActivity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(etAddMessage.windowToken, 0)
                    val obj = etAddMessage.text.toString()
                    if (AppUtils.isNetworkAvailable(mainActivity)) {
                        // Click callbacks run on the main thread, where Looper.myLooper() is not
                        // null, so the handler is bound to the main looper. The toast and dismiss
                        // run right after start(), before the thread finishes, so they do not show
                        // whether the send worked.
                        ContentSaveThread(mainActivity, etAddMessage, callback as AppCompatEditText, ActivityMessageHandler(0, mainActivity, Looper.myLooper()!!), 0).start()
                        AppUtils.showToast(mainActivity, "टिप्पणी भेजा के लिए, धन्यवाद")
                        dialog.dismiss()
                    } else {
                        AppUtils.showToast(mainActivity, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ")
                    }
                }
                return
            }
            3 -> {
                val mainActivityOld = this.holder as MainActivityOld
                val dialog2 = this.extra as Dialog
                val etAddMessage2 = this.owner as AppCompatEditText
                if (etAddMessage2.text.toString().trim { it <= ' ' }.length == 0) {
                    AppUtils.showToast(mainActivityOld, "अपने विचारों को लिखें")
                } else {
                    (mainActivityOld.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(etAddMessage2.windowToken, 0)
                    val obj2 = etAddMessage2.text.toString()
                    if (AppUtils.isNetworkAvailable(mainActivityOld)) {
                        // Same flow as branch 2 for the older main screen, but using PaymentThread
                        // and ActivityMessageHandler2, which take the activity and the looper
                        // before their number argument.
                        PaymentThread(mainActivityOld, etAddMessage2, callback as AppCompatEditText, ActivityMessageHandler2(mainActivityOld, Looper.myLooper()!!, 1), 0).start()
                        AppUtils.showToast(mainActivityOld, "टिप्पणी भेजा के लिए, धन्यवाद")
                        dialog2.dismiss()
                    } else {
                        AppUtils.showToast(mainActivityOld, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ")
                    }
                }
                return
            }
            4 -> {
                val smartTools = this.holder as SmartTools
                val dialog3 = this.extra as Dialog
                val etAddMessage3 = this.owner as AppCompatEditText
                if (etAddMessage3.text.toString().trim { it <= ' ' }.length == 0) {
                    AppUtils.showToast(smartTools, "आपको जिस स्मार्ट टूल की आवश्यकता है उसे टाइप करें")
                } else {
                    (smartTools.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(etAddMessage3.windowToken, 0)
                    if (AppUtils.isNetworkAvailable(smartTools)) {
                        // Same as branch 2 except the handler gets 1 and the thread gets 2 where
                        // branch 2 passes 0 and 0, with its own blank-input and thank-you
                        // messages.
                        ContentSaveThread(smartTools, etAddMessage3, callback as AppCompatEditText, ActivityMessageHandler(1, smartTools, Looper.myLooper()!!), 2).start()
                        AppUtils.showToast(smartTools, "अपने पसंदीदा स्मार्ट टूल हमारे साथ साझा करने के लिए धन्यवाद।")
                        dialog3.dismiss()
                    } else {
                        // The no-network message is shown with Toast.makeText directly instead of
                        // AppUtils.showToast.
                        Toast.makeText(smartTools, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ", Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }
            5 -> {
                val alext = this.extra as String
                // Hands everything to the adapter's static onNotifyConfirmClick: the adapter from
                // owner, the dialog binding from holder, the string from extra, the dialog carried
                // in callback, and the clicked view; this branch adds no logic of its own.
                DiyaLibProductRecyclerViewAdapter.onNotifyConfirmClick(
                    this.owner as DiyaLibProductRecyclerViewAdapter,
                    this.holder as DiyaLibLayoutDialogNotifysaveAlartBinding,
                    alext,
                    this.callback as Dialog,
                    v
                )
                return
            }
            // The homam payment dialog's kind is not routed here: Homam_Payment_Activity sets its own listeners.
        }
    }
}
