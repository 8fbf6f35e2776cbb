package qualetec.lanvomex.horoscope.calendar.activity

import G1.r_2
import W1.f_2
import E1.a_2
import X1.g_2

import android.graphics.drawable.Drawable
import android.view.View

import androidx.cardview.widget.CardView

/**
 * a makes the card visible; b hides it as GONE, freeing its space in the layout.
 */
internal class CardImageListener(private val view: CardView) :
    f_2<Drawable> {

    override fun a(
        resource: Drawable?,
        model: Any,
        dataSource: a_2
    ) {
        this.view.visibility = View.VISIBLE
    }

    override fun b(
        e: r_2?,
        target: g_2<Drawable>
    ) {
        this.view.visibility = View.GONE
    }
}
