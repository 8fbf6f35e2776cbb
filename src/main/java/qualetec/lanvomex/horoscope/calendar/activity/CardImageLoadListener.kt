/*
 * Glide listener that ties a card's visibility to its image: the card is hidden when the load
 * fails and shown once a drawable is ready.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.graphics.drawable.Drawable
import android.view.View
import androidx.cardview.widget.CardView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CardImageLoadListener(private val cardView: CardView) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        cardView.visibility = View.GONE
        // Returning false here and in onResourceReady lets Glide go on with its own handling of
        // the target.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        cardView.visibility = View.VISIBLE
        return false
    }
}
