package adapter

import L4.C_2
import L4.p_2
import L4.q_2
import L4.r_2
import L4.t_2
import L4.w_2
import L4.y_2
import L4.z_2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.squareup.picasso.PicassoProvider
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
    override fun onBindViewHolder(viewHolder: ItemViewHolder?, position: Int) {
        val holder = viewHolder as ImageSliderViewHolder
        holder.animationView.tag = items!![position].first
        // Image loader singleton, created on first use
        if (q_2.m == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a separate instance.
            synchronized(q_2::class.java) {
                if (q_2.m == null) {
                    // This fails fast when the provider has no stored context, instead of building
                    // the loader without one.
                    val providerContext = PicassoProvider.m ?: throw IllegalStateException("context == null")
                    val applicationContext = providerContext.applicationContext
                    val downloader = p_2(applicationContext)
                    val cache = L4.l(applicationContext)
                    val service = r_2()
                    val transformer = q_2.d_2.a
                    val stats = w_2(cache)
                    val dispatcher = L4.h_2(applicationContext, service, q_2.l, downloader, cache, stats)
                    q_2.m = q_2(applicationContext, dispatcher, cache, transformer, stats)
                }
            }
        }
        val picasso = q_2.m
        val path = items!![position].second
        val creator: t_2
        // A null path still builds a request, just with no uri. A blank or whitespace-only path
        // throws instead.
        if (path == null) {
            creator = t_2(picasso, null)
        } else {
            if (path.trim { it <= ' ' }.isEmpty()) {
                throw IllegalArgumentException("Path must not be empty.")
            }
            creator = t_2(picasso, Uri.parse(path))
        }
        val started = System.nanoTime()
        C_2.a()
        val builder = creator.b
        // true when the request has either a uri or a resource id
        val hasImage = !(builder.a == null && builder.b == 0)
        val owner = creator.a
        // With nothing to load, the row shows only the animation resource.
        if (!hasImage) {
            owner.a(holder)
            holder.animationView.setAnimation(2131886093)
        } else {
            val request = creator.a(started)
            val key = C_2.b(request)
            val bitmap = owner.d(key)
            // On a cache hit the bitmap is drawn at once. Otherwise the animation stays up, and
            // the holder is handed off together with the request and its key.
            if (bitmap != null) {
                owner.a(holder)
                holder.a(bitmap, 1)
            } else {
                holder.animationView.setAnimation(2131886093)
                owner.c(z_2(creator.a, holder, request, key))
            }
        }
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
     * The holder is the image target: a() puts the delivered bitmap on the animation view, and b()
     * returns the row's view.
     */
    inner class ImageSliderViewHolder(itemView: View) : ItemViewHolder(itemView), y_2 {
        val animationView: LottieAnimationView
        override fun a(bitmap: Bitmap, from: Int) {
            animationView.setImageBitmap(bitmap)
        }

        override fun b(): View {
            return itemView
        }

        init {
            itemView.findViewById<RelativeLayout>(R.id.imageViewLayout)
            animationView = itemView.findViewById(R.id.animation_view)
        }
    }
}
