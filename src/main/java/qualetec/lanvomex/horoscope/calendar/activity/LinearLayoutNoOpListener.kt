/*
 * Glide listener that sets the LinearLayout to GONE when an image fails to load and does nothing
 * to it on success. Returning false lets Glide still apply the result or error to the target.
 */
package qualetec.lanvomex.horoscope.calendar.activity

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class LinearLayoutNoOpListener(private val linear: LinearLayout) : RequestListener<Drawable> {

    override
    fun onLoadFailed(glideException: GlideException?, obj: Any?, target: Target<Drawable>, z: Boolean): Boolean {
        linear.visibility = View.GONE
        return false
    }

    override
    /**
     * Visibility is not touched here, so once the layout is hidden it stays hidden after later
     * loads.
     */
    fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, z: Boolean): Boolean {
        val drawable = resource as Drawable?
        return false
    }

}
