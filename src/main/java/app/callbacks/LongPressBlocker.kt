package app.callbacks

import android.view.View

/**
 * Consumes long presses on a web view, so no text-selection menu opens. kind only tells the
 * callers apart (2: terms dialog of the registration, 3: post page, 5: paid page).
 */
class LongPressBlocker(val kind: Int) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = true
}
