/*
 * Ties a CardView's visibility to a Glide drawable request: a successful load makes the card
 * visible, and a failed one removes it.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import android.graphics.drawable.Drawable
import android.view.View

import androidx.cardview.widget.CardView

internal class Legacy2CardImageListener(private val view: CardView) :
    RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        this.view.visibility = View.VISIBLE
        // False means this listener does not consume the event, so Glide still sets the resource
        // on the target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Hidden with GONE, so surrounding views close the gap.
        this.view.visibility = View.GONE
        return false
    }
}
