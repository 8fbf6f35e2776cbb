package quadevik

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import brinoria.pdf.store.library.MainActivity

/** Touching the mobile number box of the store's login hides its error line; the touch goes on. */
class MobileTouchListener(val activity: MainActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        activity.mobileNumberError.visibility = View.GONE
        return false
    }
}
