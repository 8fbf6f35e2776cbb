/*
 * Collapses a LinearLayout when its Glide drawable request fails and leaves it unchanged when the
 * image loads.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout

internal class LegacyLinearErrorListener(private val layout: LinearLayout) :
    RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Success changes nothing here; false lets Glide display the drawable in its target.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // GONE removes the layout from measurement, not just from sight.
        this.layout.visibility = View.GONE
        return false
    }
}
