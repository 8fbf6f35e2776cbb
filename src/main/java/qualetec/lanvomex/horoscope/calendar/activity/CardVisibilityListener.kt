package qualetec.lanvomex.horoscope.calendar.activity

import M1.a_2
import O1.p_2
import android.graphics.drawable.Drawable
import android.view.View
import androidx.cardview.widget.CardView
import e2.f_2
import f2.g_2

/**
 * Shows the card once the resource is ready and sets it to GONE when loading fails.
 */
internal class CardVisibilityListener(private val card: CardView) : f_2 {

    override fun onLoadFailed(
        e: p_2?,
        obj: Any?,
        target: g_2,
        isFirstResource: Boolean
    ): Boolean {
        card.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Any?,
        model: Any,
        target: g_2?,
        dataSource: a_2,
        isFirstResource: Boolean
    ): Boolean {
        // A null resource passes this cast, but a non-Drawable resource throws.
        val d: Drawable? = (resource as Drawable?)
        card.visibility = View.VISIBLE
        return false
    }
}
