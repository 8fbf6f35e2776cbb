/*
 * Keeps a single selection among payment option rows. Each tap highlights the tapped row and its
 * check image, and resets whichever pair was selected before. The current and previous selections
 * live in slot 0 of arrays passed in from outside, so listeners built with the same arrays share
 * one selection. Both branches of the mode switch run the same steps.
 */
package androidx.browser.helper

import brinoria.pdf.store.library.R
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import brinoria.pdf.store.library.WebDetailsSingle

/**
 * Only index 0 of each array is used, so each array needs at least one element. selectedImage is
 * the check mark that belongs to the row this listener is attached to.
 */
class PdfSelectAltClickListener(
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
                // Storing the new view first still leaves the old one reachable through
                // preSelectedViews[0], so it can be reset.
                selectedViews[0] = view
                // This is null only before the first tap, when there is nothing to reset.
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(
                        owner.resources
                            .getDrawable(R.drawable.deselect_payment)
                    )
                    // Stops any zoom left on the old row from when it was selected.
                    preSelectedViews[0]!!.clearAnimation()
                    // From now on the tapped row counts as the previous one, so the next tap
                    // resets it.
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }

                selectedImages[0] = selectedImage
                // The check images follow the same swap as the rows: the old mark is unticked,
                // then replaced by this row's image.
                if (preSelectedImages[0] != null) {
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
                // Same steps as mode 0. For example, tapping the row that is already selected
                // resets it and then highlights it again, so it stays selected and its zoom
                // restarts.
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
