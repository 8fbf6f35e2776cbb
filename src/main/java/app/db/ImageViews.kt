/*
 * Helpers that fill an ImageView from a URL, a drawable resource name or a text value. @JvmStatic
 * lets Java and binding code call them as static methods.
 */
package app.db

import android.widget.ImageView
import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import qualetec.lanvomex.horoscope.calendar.R

object ImageViews {
    @JvmStatic
    fun loadImageUrl(imageUrl: String?, imageView: ImageView) {
        // Skips both the memory and disk caches, so each call fetches the image again. A failed
        // load shows the kathaikal drawable.
        Glide.with(imageView.context).load(imageUrl).error(R.drawable.kathaikal).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
    }

    @JvmStatic
    fun setImageByName(imageName: String?, imageView: ImageView) {
        // getIdentifier returns 0 when the name is null or matches no drawable.
        val resourceId = imageView.context.resources.getIdentifier(imageName, "drawable", imageView.context.packageName)
        imageView.setImageResource(resourceId)
    }

    @JvmStatic
    fun setImageFromValue(value: String?, imageView: ImageView) {
        val color = AppUtils.getThemeColor(imageView.context)
        val size = 90
        // Concatenating with "" turns a null value into the text "null" on a 90 by 90 round badge
        // in the theme color.
        imageView.setImageDrawable(TextDrawable.builder().beginConfig().width(size).height(size).endConfig().buildRound("" + value, color))
    }
}
