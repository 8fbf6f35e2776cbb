package qualetec.lanvomex.horoscope.calendar.progithar

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import qualetec.lanvomex.horoscope.calendar.R

/**
 * Full-screen view of a provider's photos, swiped sideways: the profile photo and, when
 * "item_other_photoArray" is not empty, the office photo; it opens at "position".
 */
class FullScreenImageDialogFragment : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val id = intent.getStringExtra("item_type_idprogile") ?: ""
        val base = "https://calendar-app.example/hindicalendar/services/profile_pic/"
        val images = arrayListOf("${base}progimg_$id.webp")
        if ((intent.getStringExtra("item_other_photoArray") ?: "").isNotEmpty()) images.add("${base}prog_otherimg_$id.webp")
        val pager = ViewPager(this)
        pager.id = View.generateViewId()
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(this@FullScreenImageDialogFragment)
                Glide.with(this@FullScreenImageDialogFragment).load(images[position])
                    .placeholder(R.drawable.placeholder_horizontal).error(R.drawable.placeholder_horizontal).into(imageView)
                container.addView(imageView)
                return imageView
            }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        setContentView(pager)
        pager.currentItem = intent.getIntExtra("position", 0)
    }
}
