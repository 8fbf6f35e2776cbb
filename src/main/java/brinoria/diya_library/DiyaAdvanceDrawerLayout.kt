package brinoria.diya_library

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * The main page's drawer. With the custom behaviour on, the page shrinks to the set scale and rises to
 * the set elevation as the drawer slides open.
 */
class DiyaAdvanceDrawerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DrawerLayout(context, attrs) {

    private val scales = HashMap<Int, Float>()
    private val elevations = HashMap<Int, Float>()
    private val customBehavior = HashSet<Int>()

    init {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                val gravity = GravityCompat.getAbsoluteGravity(
                    (drawerView.layoutParams as LayoutParams).gravity, layoutDirection)
                val key = if (customBehavior.contains(gravity)) gravity else GravityCompat.START
                if (!customBehavior.contains(key)) return
                val content = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== drawerView } ?: return
                val scale = 1f - (1f - (scales[key] ?: 1f)) * slideOffset
                content.scaleX = scale
                content.scaleY = scale
                content.elevation = (elevations[key] ?: 0f) * slideOffset
            }
        })
    }

    fun setViewScale(gravity: Int, scale: Float) {
        scales[gravity] = scale
    }

    fun setViewElevation(gravity: Int, elevation: Float) {
        elevations[gravity] = elevation
    }

    fun useCustomBehavior(gravity: Int) {
        customBehavior.add(gravity)
    }
}
