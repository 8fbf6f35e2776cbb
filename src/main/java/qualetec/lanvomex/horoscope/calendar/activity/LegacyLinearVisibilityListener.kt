package qualetec.lanvomex.horoscope.calendar.activity

import G1.r_2
import W1.f_2
import E1.a_2
import X1.g_2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

/**
 * Shows the layout when a is called; b sets it GONE, so it takes no space.
 */
internal class LegacyLinearVisibilityListener(private val layout: LinearLayout) :
    f_2<Drawable> {

    override fun a(
        resource: Drawable?,
        model: Any,
        dataSource: a_2
    ) {
        this.layout.visibility = View.VISIBLE
    }

    override fun b(
        e: r_2?,
        target: g_2<Drawable>
    ) {
        this.layout.visibility = View.GONE
    }
}
