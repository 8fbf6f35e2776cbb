/*
 * Handles taps either as single selection of payment rows on a WebDetails screen or as a cart
 * action in the wish list. The constructor decides which: the array constructor keeps the given
 * mode, and the wish-list constructor fixes mode 2. Both constructors store into the same loosely
 * typed fields. onClick casts them back to what that constructor stored, then either runs the row
 * selection or forwards everything to DiyaLibWishList.onBottomSheetCartClick.
 */
package androidx.browser.helper

import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.diya_library.activity.DiyaLibWishList
import com.brinoria.diya_library.model.DiyaLibGetProductList
import brinoria.pdf.store.library.R
import brinoria.pdf.store.library.WebDetails

class WishListClickListener : View.OnClickListener {
    /**
     * These fields are typed Any because they hold arrays from one constructor and wish-list
     * objects from the other.
     */
    val selectedViews: Any
    val preSelectedViews: Any
    /**
     * KeyEvent.Callback is implemented by both Activity and View, so it can hold either the
     * WebDetails screen or a TextView.
     */
    val owner: KeyEvent.Callback
    val selectedImages: Any
    val preSelectedImages: Any
    val selectedImage: View
    val animatedView: TextView
    val mode: Int

    constructor(
        wishList: DiyaLibWishList, product: DiyaLibGetProductList,
        animatedView: TextView, ownerView: TextView,
        selectedImagesView: TextView, preSelectedImagesView: TextView,
        selectedImageView: TextView
    ) {
        // A fixed mode 2 sends every tap to the else branch and on to the wish-list handler.
        mode = 2
        selectedViews = wishList
        preSelectedViews = product
        this.animatedView = animatedView
        owner = ownerView
        selectedImages = selectedImagesView
        preSelectedImages = preSelectedImagesView
        selectedImage = selectedImageView
    }

    /**
     * Mode must be 0 or 1 with this constructor, since any other mode casts these arrays to
     * wish-list types.
     */
    constructor(
        selectedViews: Array<View?>, preSelectedViews: Array<View?>,
        details: WebDetails, selectedImages: Array<ImageView?>,
        selectedImage: ImageView, preSelectedImages: Array<ImageView?>,
        animatedView: TextView, mode: Int
    ) {
        this.selectedViews = selectedViews
        this.preSelectedViews = preSelectedViews
        owner = details
        this.selectedImages = selectedImages
        this.selectedImage = selectedImage
        this.preSelectedImages = preSelectedImages
        this.animatedView = animatedView
        this.mode = mode
    }

    override fun onClick(view: View) {
        when (mode) {
            // The fields are cast back to arrays and the activity here, which only works for
            // objects built by the array constructor.
            1, 0 -> {
                val selectedViews: Array<View?>
                val preSelectedViews: Array<View?>
                val selectedImages: Array<ImageView?>
                val preSelectedImages: Array<ImageView?>

                selectedViews = this.selectedViews as Array<View?>
                preSelectedViews = this.preSelectedViews as Array<View?>
                // Resources and animation context come from the WebDetails activity held in owner.
                val activity: AppCompatActivity = this.owner as WebDetails
                selectedImages = this.selectedImages as Array<ImageView?>
                preSelectedImages = this.preSelectedImages as Array<ImageView?>

                selectedViews[0] = view
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!.setBackground(
                        activity.resources
                            .getDrawable(R.drawable.deselect_payment)
                    )
                    preSelectedViews[0]!!.clearAnimation()
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = view
                }

                // The array constructor only accepts an ImageView, so this cast matches what it
                // stored.
                selectedImages[0] = selectedImage as ImageView
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(R.drawable.deselect_check)
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = selectedImage as ImageView?
                }

                //highlight the new selection
                selectedViews[0]!!.setBackground(activity.resources.getDrawable(R.drawable.select_payment))
                selectedImages[0]!!.setImageResource(R.drawable.select_check)
                selectedViews[0]!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.zoom_out_one_time
                    )
                )
                animatedView.startAnimation(
                    AnimationUtils.loadAnimation(
                        activity,
                        R.anim.zoom_out
                    )
                )
            }
            else -> {
                // The order of the arguments is wish list, product, animatedView, owner,
                // selectedImages, preSelectedImages, selectedImage and the tapped view. This
                // follows the wish-list constructor's fields, not the names they have here.
                DiyaLibWishList.onBottomSheetCartClick(
                    selectedViews as DiyaLibWishList,
                    preSelectedViews as DiyaLibGetProductList?,
                    animatedView, owner as TextView?,
                    selectedImages as TextView?,
                    preSelectedImages as TextView, selectedImage as TextView, view
                )
            }
        }
    }
}
