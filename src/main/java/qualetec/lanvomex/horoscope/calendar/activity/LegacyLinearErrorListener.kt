package qualetec.lanvomex.horoscope.calendar.activity

import G1.r_2
import W1.f_2
import E1.a_2
import X1.g_2

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

/**
 * a leaves the layout untouched; only b changes it, setting it GONE so it takes no space.
 */
internal class LegacyLinearErrorListener(private val layout: LinearLayout) :
    f_2<Drawable> {

    override fun a(
        resource: Drawable?,
        model: Any,
        dataSource: a_2
    ) {
    }

    override fun b(
        e: r_2?,
        target: g_2<Drawable>
    ) {
        this.layout.visibility = View.GONE
    }
}
