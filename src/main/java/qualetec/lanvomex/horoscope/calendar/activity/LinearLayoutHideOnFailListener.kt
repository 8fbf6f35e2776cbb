package qualetec.lanvomex.horoscope.calendar.activity

import M1.a_2
import O1.p_2
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import e2.f_2
import f2.g_2

/**
 * Hides the layout only on failure. A successful load leaves its visibility as it was.
 */
internal class LinearLayoutHideOnFailListener(private val linear: LinearLayout) : f_2 {

    override
    fun onLoadFailed(glideException: p_2?, obj: Any?, target: g_2, z: Boolean): Boolean {
        linear.visibility = View.GONE
        return false
    }

    override
    fun onResourceReady(resource: Any?, model: Any, target: g_2?, dataSource: a_2, z: Boolean): Boolean {
        // A null resource passes this cast, but a non-Drawable resource throws.
        val drawable = resource as Drawable?
        return false
    }

}
