/*
 * One listener class serves two uses, chosen by mode. Mode 0 repeats the payment option selection
 * of the PaymentOption listeners, and every other mode forwards a quantity click to a product list
 * or search screen. Both constructors store their arguments in the same eight loosely typed
 * fields, so what each field holds depends on which constructor built the listener, and onClick
 * casts the fields back by mode. With the second constructor, mode 1 needs a
 * DiyaLibCategoryProductListNew and any other value needs a DiyaLibSearchProduct. A mismatch, or
 * mode 0 there, fails its cast with ClassCastException.
 */
package androidx.browser.helper

import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brinoria.diya_library.activity.DiyaLibCategoryProductListNew
import com.brinoria.diya_library.activity.DiyaLibSearchProduct
import com.brinoria.diya_library.model.DiyaLibGetProductList
import brinoria.pdf.store.library.MainActivity

class ProductClickListener : View.OnClickListener {

    // Payment option selection (mode 0)
    constructor(
        selectedViews: Array<View?>,
        preSelectedViews: Array<View?>,
        activity: MainActivity,
        selectedImages: Array<ImageView?>,
        checkImage: ImageView,
        preSelectedImages: Array<ImageView?>,
        animatedView: TextView
    ) {
        // Field names do not describe their contents here: target holds the selected views,
        // activityView holds the activity and sharedView holds the check image.
        this.mode = 0
        this.target = selectedViews
        this.secondaryTarget = preSelectedViews
        this.activityView = activity
        this.selectedItem = selectedImages
        this.sharedView = checkImage
        this.selectedItem2 = preSelectedImages
        this.view = animatedView
    }

    /**
     * The activity goes to target, the product to secondaryTarget and the quantity text to
     * activityView. The three price views go to selectedItem, selectedItem2 and sharedView in that
     * order, which is the order the quantity handlers receive them back.
     */
    constructor(
        activity: AppCompatActivity,
        productData: DiyaLibGetProductList,
        view: TextView,
        productQuantity: TextView,
        productPriceNew: TextView,
        productPriceOriginal: TextView,
        productOriginalPrice: TextView,
        mode: Int
    ) {
        this.mode = mode
        this.target = activity
        this.secondaryTarget = productData
        this.view = view
        this.activityView = productQuantity
        this.selectedItem = productPriceNew
        this.selectedItem2 = productPriceOriginal
        this.sharedView = productOriginalPrice
    }

    /**
     * The types are wide enough for both constructors: MainActivity and TextView both implement
     * KeyEvent.Callback, and ImageView and TextView are both Views.
     */
    val mode: Int
    val target: Any
    val secondaryTarget: Any
    val view: TextView
    val activityView: KeyEvent.Callback
    val selectedItem: Any
    val selectedItem2: Any
    val sharedView: View
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // These casts hold only for fields filled by the first constructor.
                val selectedViews = target as Array<View?>
                val preSelectedViews = secondaryTarget as Array<View?>
                val activity = activityView as MainActivity
                val selectedImages = selectedItem as Array<ImageView?>
                val preSelectedImages = selectedItem2 as Array<ImageView?>

                // After the same deselect-then-select steps as the PaymentOption listeners,
                // preSelectedViews[0] ends equal to v, and a repeated tap on one option leaves it
                // selected.
                selectedViews[0] = v
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0]!!
                        .background = activity.resources.getDrawable(DrawableIds.deselect_payment)

                    preSelectedViews[0]!!.clearAnimation()
                    preSelectedViews[0] = selectedViews[0]
                } else {
                    preSelectedViews[0] = v
                }

                val checkImage = sharedView as ImageView
                selectedImages[0] = checkImage

                if (preSelectedImages[0] != null) {
                    preSelectedImages[0]!!.setImageResource(DrawableIds.deselect_check)
                    preSelectedImages[0] = selectedImages[0]
                } else {
                    preSelectedImages[0] = checkImage
                }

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

                view.startAnimation(zoomOut)
            }

            // The fields are passed back in the order the second constructor stored them, followed
            // by the clicked view.
            1 -> DiyaLibCategoryProductListNew.onQuantityClick(
                target as DiyaLibCategoryProductListNew,
                secondaryTarget as DiyaLibGetProductList,
                view,
                activityView as TextView,
                selectedItem as TextView,
                selectedItem2 as TextView,
                sharedView as TextView,
                v
            )

            else -> {
                // Every mode other than 0 and 1 lands here, so mode 2, for example, routes to the
                // search screen.
                DiyaLibSearchProduct.onQuantityClick(
                    target as DiyaLibSearchProduct,
                    secondaryTarget as DiyaLibGetProductList,
                    view,
                    activityView as TextView,
                    selectedItem as TextView,
                    selectedItem2 as TextView,
                    sharedView as TextView,
                    v
                )
            }
        }
    }
}
