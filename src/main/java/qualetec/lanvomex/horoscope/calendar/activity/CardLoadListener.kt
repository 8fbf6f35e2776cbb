/*
 * Glide listener that ties a CardView's visibility to an image load: the card is hidden when
 * loading fails and shown once a drawable is ready. Both callbacks return false, so Glide still
 * puts the result or error on the target itself.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import android.graphics.drawable.Drawable
import android.view.View
import androidx.cardview.widget.CardView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class CardLoadListener(private val card: CardView) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        obj: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // GONE rather than INVISIBLE, so a failed image leaves no empty space where the card was.
        card.visibility = View.GONE
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val d: Drawable? = (resource as Drawable?)
        card.visibility = View.VISIBLE
        return false
    }
}
