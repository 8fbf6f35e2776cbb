/*
 * Shows a swipeable, full-screen list of image URLs passed in the launching Intent, with an "n of
 * total" title in the toolbar. onCreate reads the start position and URL list from extras, hands
 * the list to the inner PagerAdapter and jumps to that page. A page-change listener keeps the
 * title in step, using the `first` flag to switch from the scroll callback to onPageSelected. Each
 * page shows either a YouTube thumbnail with a play overlay or the image itself, and tapping the
 * overlay goes through onImageClick.
 */
package com.brinoria.diya_library.activity

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.brinoria.diya_library.R
import com.brinoria.diya_library.support.DiyaLibUtils
import com.brinoria.diya_library.support.NET_CHECK
import com.brinoria.diya_library.touchimageviewnew.TouchImageView

class DiyaLibViewImage : AppCompatActivity() {
    /**
     * Replaced by the "image_url_array" extra in onCreate; if that extra is absent the field
     * becomes null and the `!!` uses below throw.
     */
    var ImagesArray: ArrayList<String>? = ArrayList()
    lateinit var mPager: ViewPager
    var show = 0
    /**
     * Zero-based starting page, read from "image_url_pos" with 0 as the default.
     */
    var pos = 0
    /**
     * Stays 0 until the first onPageScrolled call, so that callback sets the title once and
     * onPageSelected handles every later page.
     */
    var first = 0
    lateinit var toolbar: Toolbar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.diya_layout_view_all_images)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setHomeAsUpIndicator(R.drawable.diya_icon_back_arrow)

        val i = intent
        if (i != null) {
            pos = i.getIntExtra("image_url_pos", 0)
            ImagesArray = i.getStringArrayListExtra("image_url_array")
            println("====image_url pos : $pos")
            println("====image_url : " + ImagesArray!!.size)
        }
        // Each pass checks element 0, so show ends as 1 only when the list is non-empty and its
        // first URL contains "http".
        for (i in ImagesArray!!.indices) {
            println("====image_string : " + ImagesArray!![0])
            if (ImagesArray!![0].contains("http")) {
                show = 1
            }
        }

        mPager = findViewById(R.id.pager)
        mPager.setAdapter(SlidingImage_Adapter(this, ImagesArray))
        // Called after setAdapter so the page already exists; for pos 2 in a five-item list the
        // third image opens first.
        mPager.setCurrentItem(pos)

        mPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // The first scroll callback sets the initial title; later titles come from onPageSelected
                if (first == 0) {
                    first = 1
                    // Positions are zero-based, so position 0 in a four-item list gives "1 of 4".
                    toolbar.setTitle("${position + 1} of ${ImagesArray!!.size}")
                    supportActionBar!!.setTitle("${position + 1} of ${ImagesArray!!.size}")
                    println("====s2 $position")
                }
            }

            override fun onPageSelected(position: Int) {
                // Ignored until onPageScrolled has set the initial title.
                if (first != 0) {
                    toolbar.setTitle("${position + 1} of ${ImagesArray!!.size}")
                    supportActionBar!!.setTitle("${position + 1} of ${ImagesArray!!.size}")
                    println("====s1 $position")
                }
            }
        })
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            // The back arrow closes the viewer; the item is still passed on to super.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    /**
     * IMAGES is the same list object the activity passes in, so both views of the data stay
     * identical.
     */
    inner class SlidingImage_Adapter(val context: Context, val IMAGES: ArrayList<String>? = ArrayList<String>()) : PagerAdapter() {
        private val inflater: LayoutInflater = LayoutInflater.from(context)

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Works because instantiateItem returns the page view itself as the page object, which
            // isViewFromObject also depends on.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return IMAGES!!.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageLayout = inflater.inflate(R.layout.diya_layout_slidingimages_zoom, container, false)!!
            val imageView = imageLayout.findViewById<TouchImageView>(R.id.imageview)

            val imagePlay = imageLayout.findViewById<ImageView>(R.id.image_play)

            if(IMAGES!![position].trim().contains("https://www.youtube.com/"))
            {
                // Video thumbnails get a disabled image view; regular images get an enabled one.
                imageView.setEnabled(false)
                // Video id: the part of the embed URL after "embed/"
                val id = IMAGES!![position].trim().substringAfter("embed/", "").trim()
                Glide.with(this@DiyaLibViewImage).load("http://img.youtube.com/vi/${id.trim().replace(Regex("embed/"), "")}/hqdefault.jpg").placeholder(R.drawable.diya_app_logo).error(R.drawable.diya_app_logo).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            }else {
                imageView.setEnabled(true)
                Glide.with(this@DiyaLibViewImage).load(IMAGES!![position]).placeholder(R.drawable.diya_image_loading).error(R.drawable.diya_image_loading).transition(DrawableTransitionOptions.withCrossFade()).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
            }
            // The play overlay shows only on YouTube pages, so only those pages offer a click path
            // to onImageClick.
            if (IMAGES!![position].trim().contains("https://www.youtube.com/")) {
                imagePlay.visibility=View.VISIBLE
            }else{
                imagePlay.visibility=View.GONE
            }
            imagePlay.setOnClickListener {
                onImageClick(this, position, this@DiyaLibViewImage, it)
            }

            // Inserted at index 0 of the container; the pager finds it again through
            // isViewFromObject.
            container.addView(imageLayout, 0)
            return imageLayout
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * With restoreState empty and saveState returning null, the adapter keeps no state, and
         * pages are rebuilt from the list.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

        override fun saveState(): Parcelable? {
            return null
        }
    }

    companion object {
        @JvmStatic
        fun onImageClick(adapter: SlidingImage_Adapter, position: Int, activity: DiyaLibViewImage, view: View?) {

            // Network availability is checked before either launch; without a connection nothing
            // is started.
            if (DiyaLibUtils.isNetworkAvailable(adapter.context)) {
                if (adapter.IMAGES!![position].trim().contains("https://www.youtube.com/")) {
                    val id = adapter.IMAGES!![position].trim().substringAfter("embed/", "").trim()
                    // Converts the embed form to a watch link, for example embed/abc becomes
                    // watch?v=abc, and opens it with a VIEW intent.
                    val uri: Uri = Uri.parse("http://www.youtube.com/watch?v=${id.trim().replace(Regex("embed/"), "")}")
                    activity.startActivity(Intent("android.intent.action.VIEW", uri))
                }
                else {
                    // Relaunches this activity in a new task, passing the same list and the tapped
                    // position.
                    val viewImage = Intent(adapter.context, DiyaLibViewImage::class.java)
                    viewImage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    viewImage.putExtra("image_url_pos", position)
                    viewImage.putExtra("image_url_array", activity.ImagesArray)
                    activity.startActivity(viewImage)
                }
            } else {
                // Shows the NET_CHECK message as a toast.
                DiyaLibUtils.showToastMessage(adapter.context, NET_CHECK)
            }
        }
    }
}
