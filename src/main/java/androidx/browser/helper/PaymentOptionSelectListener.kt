/*
 * Selects the tapped payment option. The earlier choice gets the deselect_payment background and
 * the deselect_check image, and the tapped view and checkImage get the select drawables. The
 * tapped view then plays zoom_out_one_time and animatedView plays zoom_out. The arrays hold a
 * single entry at index 0, which carries the selection from one click to the next.
 */
package androidx.browser.helper

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import brinoria.pdf.store.library.MainActivity

class PaymentOptionSelectListener(
    val selectedViews: Array<View?>,
    val preSelectedViews: Array<View?>,
    val activity: MainActivity,
    val selectedImages: Array<ImageView?>,
    val checkImage: ImageView,
    val preSelectedImages: Array<ImageView?>,
    val animatedView: TextView
) : View.OnClickListener {

    override fun onClick(v: View) {
        selectedViews[0] = v
        // After this block preSelectedViews[0] always equals v; on a first click with an empty
        // slot, no view is reset.
        if (preSelectedViews[0] != null) {
            preSelectedViews[0]!!
                .background = activity.resources.getDrawable(DrawableIds.deselect_payment)

            preSelectedViews[0]!!.clearAnimation()
            preSelectedViews[0] = selectedViews[0]
        } else {
            preSelectedViews[0] = v
        }

        selectedImages[0] = checkImage

        if (preSelectedImages[0] != null) {
            preSelectedImages[0]!!.setImageResource(DrawableIds.deselect_check)
            preSelectedImages[0] = selectedImages[0]
        } else {
            preSelectedImages[0] = checkImage
        }

        // Selection follows deselection, so a second tap on the same option resets it and then
        // selects it again.
        selectedViews[0]!!
            .background = activity.resources.getDrawable(DrawableIds.select_payment)

        selectedImages[0]!!.setImageResource(DrawableIds.select_check)

        val zoomOutOneTime = AnimationUtils.loadAnimation(
            activity, AnimationIds.zoom_out_one_time
        )

        selectedViews[0]!!.startAnimation(zoomOutOneTime)

        val zoomOut = AnimationUtils.loadAnimation(
            activity, AnimationIds.zoom_out
        )

        animatedView.startAnimation(zoomOut)
    }
}
