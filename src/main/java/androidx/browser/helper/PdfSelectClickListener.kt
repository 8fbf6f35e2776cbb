/*
 * Gives payment option rows single selection. A tap marks the tapped row and its check image as
 * selected, resets the pair that was selected before, and plays a zoom on the row and on a shared
 * text view. The selection is held in slot 0 of arrays owned by the caller. Every listener that
 * gets the same arrays therefore reads and overwrites the same selection. Modes 0, 1 and any other
 * value all run the same steps.
 */
package androidx.browser.helper

import brinoria.pdf.store.library.R
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import brinoria.pdf.store.library.WebDetailsSingle

/**
 * Each array is read and written only at index 0 and must have at least one element. owner
 * supplies the resources and the context for the animations.
 */
class PdfSelectClickListener(
    val selectedViews: Array<View?>,
    val preSelectedViews: Array<View?>,
    val owner: WebDetailsSingle,
    val selectedImages: Array<ImageView?>,
    val selectedImage: ImageView,
    val preSelectedImages: Array<ImageView?>,
    val animatedView: TextView,
    val mode: Int
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // The new view is stored before the old one is reset. The old one stays in
                // preSelectedViews[0] until after its background is restored.
                selectedViews[0] = view
                // On the first tap no row was selected yet, so only the pointer is set.
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(
                        owner.resources
                            .getDrawable(R.drawable.deselect_payment)
                    )
                    // Clears any zoom still running on the old row, so only the new row animates.
                    preSelectedViews[0]!!.clearAnimation()
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }

                // This row's own check image becomes the current image, whichever image was set
                // before.
                selectedImages[0] = selectedImage
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(R.drawable.deselect_check)
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = selectedImage
                }

                //highlight the new selection
                selectedViews[0]!!.setBackground(owner.resources.getDrawable(R.drawable.select_payment))
                // Reset runs before highlight, so when the same row is tapped twice it ends up
                // highlighted rather than reset.
                selectedImages[0]!!.setImageResource(R.drawable.select_check)
                selectedViews[0]!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        owner,
                        R.anim.zoom_out_one_time
                    )
                )
                // animatedView plays the repeating zoom on every tap, whichever row was chosen.
                animatedView.startAnimation(
                    AnimationUtils.loadAnimation(
                        owner,
                        R.anim.zoom_out
                    )
                )
            }
            1 -> {
                // Mode 1 repeats mode 0 step for step against the same shared slots.
                selectedViews[0] = view
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(
                        owner.resources
                            .getDrawable(R.drawable.deselect_payment)
                    )
                    preSelectedViews[0]!!.clearAnimation()
                    // After the reset, the current row becomes the previous one for the next tap.
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }

                selectedImages[0] = selectedImage
                if (preSelectedImages[0] != null) {
                    // The old check image is unticked before the pointer moves to this row's
                    // image.
                    preSelectedImages[0]!!.setImageResource(R.drawable.deselect_check)
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = selectedImage
                }

                //highlight the new selection
                selectedViews[0]!!.setBackground(owner.resources.getDrawable(R.drawable.select_payment))
                selectedImages[0]!!.setImageResource(R.drawable.select_check)
                selectedViews[0]!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        owner,
                        R.anim.zoom_out_one_time
                    )
                )
                animatedView.startAnimation(
                    AnimationUtils.loadAnimation(
                        owner,
                        R.anim.zoom_out
                    )
                )
            }
            else -> {
                // Any mode other than 0 or 1 takes the same selection path.
                selectedViews[0] = view
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(
                        owner.resources
                            .getDrawable(R.drawable.deselect_payment)
                    )
                    preSelectedViews[0]!!.clearAnimation()
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }

                selectedImages[0] = selectedImage
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(R.drawable.deselect_check)
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = selectedImage
                }

                //highlight the new selection
                selectedViews[0]!!.setBackground(owner.resources.getDrawable(R.drawable.select_payment))
                selectedImages[0]!!.setImageResource(R.drawable.select_check)
                // The one-time zoom on the chosen row is cleared again by the next tap on another
                // row.
                selectedViews[0]!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        owner,
                        R.anim.zoom_out_one_time
                    )
                )
                animatedView.startAnimation(
                    AnimationUtils.loadAnimation(
                        owner,
                        R.anim.zoom_out
                    )
                )
            }
        }
    }
}
