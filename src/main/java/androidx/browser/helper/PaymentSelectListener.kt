/*
 * Marks one payment option as chosen when its view is clicked, and removes the highlight from
 * whichever option was chosen before. The one-element arrays act as shared cells: listeners built
 * with the same arrays read and overwrite the same slot 0, so each click sees the choice made by
 * the previous click. The clicked view gets the select background, its check image gets the select
 * icon, and the view plays a one-time zoom, while the earlier view and image are reset. The
 * separate animatedView is zoomed on every click.
 */
package androidx.browser.helper

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import brinoria.pdf.store.library.WebDetails

/**
 * Each array is used only at index 0. Holding the choice in an array rather than a plain field
 * lets it outlive a single listener instance. selectedImage is the check icon that belongs to this
 * listener's option.
 */
class PaymentSelectListener(
    val selectedViews: Array<View?>,
    val preSelectedViews: Array<View?>,
    val details: WebDetails,
    val selectedImages: Array<ImageView?>,
    val selectedImage: ImageView,
    val preSelectedImages: Array<ImageView?>,
    val animatedView: TextView,
    val action: Int,
) :
    View.OnClickListener {
    /**
     * Both branches run the same steps, so every action value gives the same result.
     */
    override fun onClick(view: View) {
        when (action) {
            1 -> {
                // Slot 0 takes the clicked view first. The earlier choice is still in
                // preSelectedViews[0] and is reset just below.
                selectedViews[0] = view
                if (preSelectedViews[0] != null) {
                    // The earlier view loses its highlight and its zoom before the new one is
                    // drawn. If the same option is clicked twice, the earlier view is the clicked
                    // view, so it is reset here and reselected below, ending selected with a fresh
                    // animation.
                    preSelectedViews[0]!!.background =
                        details.resources.getDrawable(
                            DrawableIds.deselect_payment
                        )
                    preSelectedViews[0]!!.clearAnimation()
                    // Both paths leave preSelectedViews[0] equal to the clicked view, so it serves
                    // as the previous choice on the next click.
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }
                selectedImages[0] = selectedImage
                if (preSelectedImages[0] != null) {
                    // The check icons use the same handover: the old icon gets deselect_check, and
                    // then the slot points at this option's icon.
                    preSelectedImages[0]!!.setImageResource(
                        DrawableIds.deselect_check
                    )
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = selectedImage
                }
                // Slot 0 was set from non-null values above, so these !! reads have a value to
                // use.
                selectedViews[0]!!.background =
                    details.resources.getDrawable(
                        DrawableIds.select_payment
                    )
                selectedImages[0]!!.setImageResource(DrawableIds.select_check)
                // zoom_out_one_time plays on the chosen option and zoom_out plays on animatedView.
                // Both animations are loaded with details as the context.
                selectedViews[0]!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        details,
                        AnimationIds.zoom_out_one_time
                    )
                )
                animatedView.startAnimation(
                    AnimationUtils.loadAnimation(
                        details,
                        AnimationIds.zoom_out
                    )
                )
                return
            }
            else -> {
                selectedViews[0] = view
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.background =
                        details.resources.getDrawable(
                            DrawableIds.deselect_payment
                        )
                    preSelectedViews[0]!!.clearAnimation()
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }
                selectedImages[0] = selectedImage
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(
                        DrawableIds.deselect_check
                    )
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = selectedImage
                }
                selectedViews[0]!!.background =
                    details.resources.getDrawable(
                        DrawableIds.select_payment
                    )
                selectedImages[0]!!.setImageResource(DrawableIds.select_check)
                selectedViews[0]!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        details,
                        AnimationIds.zoom_out_one_time
                    )
                )
                animatedView.startAnimation(
                    AnimationUtils.loadAnimation(
                        details,
                        AnimationIds.zoom_out
                    )
                )
                return
            }
        }
    }
}
