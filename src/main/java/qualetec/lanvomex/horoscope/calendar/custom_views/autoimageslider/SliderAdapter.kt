/*
 * A PagerAdapter that reuses page holders. destroyItem queues a removed page's holder, and
 * instantiateItem takes a queued holder before asking the subclass to create one, then binds the
 * position. On a data refresh, a SliderView host that is wrapped also refreshes its wrapper
 * adapter and jumps to page 0 without animation.
 */
package qualetec.lanvomex.horoscope.calendar.custom_views.autoimageslider

import adapter.ImageSliderAdapter
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import java.util.LinkedList

abstract class SliderAdapter<VH : SliderAdapter.ItemViewHolder?> : PagerAdapter() {
    interface SliderHost {
    }

    abstract class ItemViewHolder(open val view: View)

    val recycledViews = LinkedList<ItemViewHolder>()
    var host: SliderHost? = null

    /**
     * instantiateItem casts this result to VH, so a subclass must return a holder of its own VH
     * type.
     */
    abstract fun createItemHolder(parent: ViewGroup?): ImageSliderAdapter.ImageSliderViewHolder?
    abstract fun bindItem(holder: VH, position: Int)

    /**
     * Always reports POSITION_NONE, so every page is recreated when the data set changes.
     */
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // Pages are matched by identity between the holder's view and the pager's view.
        return (`object` as ItemViewHolder).view === view
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var holder = recycledViews.poll()
        if (holder == null) {
            holder = createItemHolder(container)
        }
        container.addView(holder!!.view)
        bindItem(holder as VH, position)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val holder = `object` as ItemViewHolder
        container.removeView(holder.view)
        recycledViews.add(holder)
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        val fdsView = host
        if (fdsView != null) {
            // host must be a SliderView, or this cast throws.
            val sliderView = fdsView as SliderView
            if (sliderView.isWrapped) {
                sliderView.wrapperAdapter.notifyDataSetChanged()
                sliderView.sliderPager.setCurrentItem(0, false)
            }
        }
    }
}
