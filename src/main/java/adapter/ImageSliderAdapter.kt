package adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import qualetec.lanvomex.horoscope.calendar.R
import qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider.SliderAdapter
import qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider.SliderAdapter.ItemViewHolder
import app.items.TextRecord

/**
 * items must be set before the slider asks for a count or binds a row; both read it through !! and
 * throw while it is null.
 */
class ImageSliderAdapter : SliderAdapter<ItemViewHolder>() {
    var items: ArrayList<TextRecord>? = null
    var context: Context? = null
    override fun bindItem(viewHolder: ItemViewHolder, position: Int) {
        val holder = viewHolder as ImageSliderViewHolder
        holder.animationView.tag = items!![position].first
        // Image loader singleton, created on first use. A null path still builds a request, just
        // with no uri; a blank path throws. With nothing to load, or while the image is not in the
        // cache, the row shows the animation resource (onPrepareLoad); a cache hit is drawn at once.
        val path = items!![position].second
        Picasso.get().load(path).into(holder)
        holder.animationView.setOnClickListener { }
    }

    override fun getCount(): Int {
        return items!!.size
    }

    override fun createItemHolder(parent: ViewGroup?): ImageSliderViewHolder {
        val inflate = LayoutInflater.from(parent!!.context).inflate(R.layout.slider_item, null)
        return ImageSliderViewHolder(inflate)
    }

    /**
     * The holder is the image target: onBitmapLoaded puts the delivered bitmap on the animation
     * view, and itemView() returns the row's view.
     */
    inner class ImageSliderViewHolder(itemView: View) : ItemViewHolder(itemView), Target {
        val animationView: LottieAnimationView
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            animationView.setImageBitmap(bitmap)
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            animationView.setAnimation(R.raw.loding)
        }

        fun itemView(): View {
            return view
        }

        init {
            itemView.findViewById<RelativeLayout>(R.id.imageViewLayout)
            animationView = itemView.findViewById(R.id.animation_view)
        }
    }
}
