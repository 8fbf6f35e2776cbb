/*
 * Moves a single highlighted selection between payment views when one is clicked. Selection state
 * lives in index 0 of arrays passed in by reference, so every listener built with the same arrays
 * shares the current and previous selected view and check image. A click marks the clicked view as
 * selected, resets the previously selected view and check to their deselected drawables, then
 * applies the selected drawables and starts two zoom animations.
 */
package app.language

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.helper.AnimationIds
import androidx.browser.helper.DrawableIds

/**
 * Every array must have at least one element, since only index 0 is read or written; selectedCheck
 * is the check image this click marks.
 */
class PaymentSelectListener(
    val selectedView: Array<View?>,
    val preSelectedView: Array<View?>,
    val owner: ProductAdapter,
    val selectedImg: Array<ImageView?>,
    val selectedCheck: ImageView,
    val preSelectedImg: Array<ImageView?>,
    val textView: TextView,
    val listener: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Values 1 to 4 and every other value run the same steps, so listener does not change the
        // outcome.
        when (listener) {

            1, 4, 3, 2 -> {
                selectedView[0] = v
                val updateCheck = preSelectedView[0]
                // Clicking A then B: the first click finds no previous view and records A; the
                // second resets A's background, stops its animation and records B as previous.
                // Clicking the same view twice resets it and then selects it again, so it stays
                // highlighted and its animation restarts.
                if (updateCheck != null) {
                    updateCheck.setBackground(owner.activity.resources.getDrawable(DrawableIds.deselect_payment))
                    updateCheck.clearAnimation()
                    preSelectedView[0] = selectedView[0]
                } else {
                    preSelectedView[0] = v
                }
                selectedImg[0] = selectedCheck
                val mPreviousLogo = preSelectedImg[0]
                if (mPreviousLogo != null) {
                    mPreviousLogo.setImageResource(DrawableIds.deselect_check)
                    preSelectedImg[0] = selectedImg[0]
                } else {
                    preSelectedImg[0] = selectedCheck
                }
                // These !! checks hold because index 0 of both arrays was assigned a non-null
                // value just above.
                selectedView[0]!!.setBackground(owner.activity.resources.getDrawable(DrawableIds.select_payment))
                selectedImg[0]!!.setImageResource(DrawableIds.select_check)

                val zoomOneTimeAnimation = AnimationUtils.loadAnimation(owner.activity, AnimationIds.zoom_out_one_time)
                selectedView[0]!!.startAnimation(zoomOneTimeAnimation)

                val zoomOutAnimation = AnimationUtils.loadAnimation(owner.activity, AnimationIds.zoom_out)
                textView.startAnimation(zoomOutAnimation)
            }

            else-> {

                selectedView[0] = v
                val updateCheck = preSelectedView[0]
                if (updateCheck != null) {
                    updateCheck.setBackground(owner.activity.resources.getDrawable(DrawableIds.deselect_payment))
                    updateCheck.clearAnimation()
                    preSelectedView[0] = selectedView[0]
                } else {
                    preSelectedView[0] = v
                }
                selectedImg[0] = selectedCheck
                val mPreviousLogo = preSelectedImg[0]
                if (mPreviousLogo != null) {
                    mPreviousLogo.setImageResource(DrawableIds.deselect_check)
                    preSelectedImg[0] = selectedImg[0]
                } else {
                    preSelectedImg[0] = selectedCheck
                }
                selectedView[0]!!.setBackground(owner.activity.resources.getDrawable(DrawableIds.select_payment))
                selectedImg[0]!!.setImageResource(DrawableIds.select_check)

                val zoomOneTimeAnimation = AnimationUtils.loadAnimation(owner.activity, AnimationIds.zoom_out_one_time)
                selectedView[0]!!.startAnimation(zoomOneTimeAnimation)

                val zoomOutAnimation = AnimationUtils.loadAnimation(owner.activity, AnimationIds.zoom_out)
                textView.startAnimation(zoomOutAnimation)
            }
        }
    }
}
