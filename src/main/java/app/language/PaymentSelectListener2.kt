/*
 * Moves the visual selection among payment options when one is tapped. The tapped view gets the
 * selected background and a one-time zoom, its check image gets the selected drawable, and the
 * label plays a zoom animation. Slot 0 of selectedViews and selectedImages holds the current
 * choice, while slot 0 of preSelectedViews and preSelectedImages remembers the previous one so it
 * can be reset on the next tap. When the same selectedViews array is handed to
 * PaymentActionListener, that listener reads the choice written here.
 */
package app.language

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.helper.AnimationIds
import androidx.browser.helper.DrawableIds

/**
 * Marks the clicked payment option and its check image as selected, resets the previously
 * selected option and image, and plays the selection animations.
 */
class PaymentSelectListener2(val selectedViews: Array<View?>, val preSelectedViews: Array<View?>, val owner: ProductAdapter, val selectedImages: Array<ImageView?>, val selectedImage: ImageView, val preSelectedImages: Array<ImageView?>, val label: TextView, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The five branches are identical, so caseIndex does not change what a tap does.
        when (caseIndex) {
            0 -> {
                // This is written first because the reset below copies this slot into
                // preSelectedViews.
                selectedViews[0] = view
                val c = owner.activity
                // The slot is null only before the first tap. For example, tapping A and then B:
                // the first call finds null and remembers A, and the second call resets A's
                // background and animation and then remembers B.
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.deselect_payment))
                    // This stops the zoom animation that was started on the old option when it was
                    // selected.
                    preSelectedViews[0]!!.clearAnimation()
                    // Both branches leave the tapped view here, so on the next tap this is the
                    // view that gets reset.
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }
                // selectedImage is the check image given to this listener at construction, and it
                // becomes the current choice's image.
                selectedImages[0] = selectedImage
                val currentSelectedImage = selectedImages[0]
                // Tapping the option that is already selected resets it here and reselects it
                // below, so it ends selected and replays its animation.
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(DrawableIds.deselect_check)
                    // As with the views, both branches end with the current check image remembered
                    // for the next reset.
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = currentSelectedImage
                }
                // The selected drawables are applied after the reset, so when the old and new
                // option are the same, the selected look wins.
                selectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.select_payment))
                selectedImages[0]!!.setImageResource(DrawableIds.select_check)
                // zoom_out_one_time plays on the option, while the separately loaded zoom_out
                // plays on the label.
                selectedViews[0]!!.startAnimation(AnimationUtils.loadAnimation(c, AnimationIds.zoom_out_one_time))
                val zoomOut = AnimationUtils.loadAnimation(c, AnimationIds.zoom_out)
                label.startAnimation(zoomOut)
            }

            // Same steps as case 0.
            1 -> {
                selectedViews[0] = view
                val c = owner.activity
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.deselect_payment))
                    preSelectedViews[0]!!.clearAnimation()
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }
                selectedImages[0] = selectedImage
                val currentSelectedImage = selectedImages[0]
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(DrawableIds.deselect_check)
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = currentSelectedImage
                }
                selectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.select_payment))
                selectedImages[0]!!.setImageResource(DrawableIds.select_check)
                selectedViews[0]!!.startAnimation(AnimationUtils.loadAnimation(c, AnimationIds.zoom_out_one_time))
                val zoomOut = AnimationUtils.loadAnimation(c, AnimationIds.zoom_out)
                label.startAnimation(zoomOut)
            }

            // Same steps as case 0.
            2 -> {
                selectedViews[0] = view
                val c = owner.activity
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.deselect_payment))
                    preSelectedViews[0]!!.clearAnimation()
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }
                selectedImages[0] = selectedImage
                val currentSelectedImage = selectedImages[0]
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(DrawableIds.deselect_check)
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = currentSelectedImage
                }
                selectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.select_payment))
                selectedImages[0]!!.setImageResource(DrawableIds.select_check)
                selectedViews[0]!!.startAnimation(AnimationUtils.loadAnimation(c, AnimationIds.zoom_out_one_time))
                val zoomOut = AnimationUtils.loadAnimation(c, AnimationIds.zoom_out)
                label.startAnimation(zoomOut)
            }

            // Same steps as case 0.
            3 -> {
                selectedViews[0] = view
                val c = owner.activity
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.deselect_payment))
                    preSelectedViews[0]!!.clearAnimation()
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }
                selectedImages[0] = selectedImage
                val currentSelectedImage = selectedImages[0]
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(DrawableIds.deselect_check)
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = currentSelectedImage
                }
                selectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.select_payment))
                selectedImages[0]!!.setImageResource(DrawableIds.select_check)
                selectedViews[0]!!.startAnimation(AnimationUtils.loadAnimation(c, AnimationIds.zoom_out_one_time))
                val zoomOut = AnimationUtils.loadAnimation(c, AnimationIds.zoom_out)
                label.startAnimation(zoomOut)
            }

            else -> {
                // Runs for every other caseIndex, again with the case 0 steps.
                selectedViews[0] = view
                val c = owner.activity
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.deselect_payment))
                    preSelectedViews[0]!!.clearAnimation()
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }
                selectedImages[0] = selectedImage
                val currentSelectedImage = selectedImages[0]
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(DrawableIds.deselect_check)
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = currentSelectedImage
                }
                // Here too the selected drawables come after the reset, so reselecting the same
                // option leaves it marked.
                selectedViews[0]!!.setBackground(c.getResources().getDrawable(DrawableIds.select_payment))
                selectedImages[0]!!.setImageResource(DrawableIds.select_check)
                selectedViews[0]!!.startAnimation(AnimationUtils.loadAnimation(c, AnimationIds.zoom_out_one_time))
                val zoomOut = AnimationUtils.loadAnimation(c, AnimationIds.zoom_out)
                // A fresh label animation is loaded on each tap, so repeated taps restart it on
                // the label.
                label.startAnimation(zoomOut)
            }
        }
    }
}
