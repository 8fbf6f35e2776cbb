/*
 * Handles a tap on a payment option by moving a single-choice highlight to it. The one-element
 * arrays given to the constructor hold the current and the previous selected view and check image.
 * When the listeners of several options share the same arrays, each tap can find and reset the
 * option chosen before it. The previous view and image get the deselected look, the tapped ones
 * get the selected look, and animations start on the tapped view and on a text label. mode chooses
 * a switch branch, yet both branches perform the same steps.
 */
package app.payment;

import androidx.browser.helper.DrawableIds;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import brinoria.pdf.store.library.WebDetails;
import brinoria.pdf.store.library.WebDetailsSingle;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentSelectClick implements View.OnClickListener {
    /**
     * Index 0, the only slot used, receives the tapped view on each click.
     */
    public final View[] selectedViews;
    /**
     * Holds the view selected by the last click, or null before any click. It is read before it is
     * overwritten so that view can be reset.
     */
    public final View[] preSelectedViews;
    public final AppCompatActivity host;
    public final ImageView[] selectedImages;
    /**
     * This option's own check image. If it is null, the non-null check on the selected image
     * throws.
     */
    public final ImageView selectedImage;
    public final ImageView[] preSelectedImages;
    public final TextView animatedText;

    /**
     * A value of 0 goes to the first branch, and any other value goes to the default branch.
     */
    public final int mode;

    public PaymentSelectClick(View[] selected_view, View[] pre_selected_view, AppCompatActivity activity, ImageView[] selected_img, ImageView img_single, ImageView[] pre_selected_img, TextView animated_txt, int position) {
        this.mode = position;
        this.selectedViews = selected_view;
        this.preSelectedViews = pre_selected_view;
        this.host = activity;
        this.selectedImages = selected_img;
        this.selectedImage = img_single;
        this.preSelectedImages = pre_selected_img;
        this.animatedText = animated_txt;
    }

    @Override
    public final void onClick(View view) {
        // Highlights the tapped payment option and resets the previously selected one
        switch (mode) {
            case 0: {
                int i = WebDetails.DEFAULT_FLAG;
                // Any null array or a null host throws here, before a view is touched.
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                // The old option is reset before the new one is styled, so tapping the same option
                // twice deselects and then reselects it, leaving it highlighted. For taps on A
                // then B, A gets the deselect background, its animation stops, and the holder now
                // holds B.
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(host.getResources().getDrawable(DrawableIds.deselect_payment));
                    View pre_select = preSelectedViews[0];
                    Intrinsics.checkNotNull(pre_select);
                    pre_select.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else if (preSelectedViews[0] == null) {
                    // On the first click there is nothing to reset, so the tapped view is simply
                    // recorded for the next click.
                    preSelectedViews[0] = view;
                }

                selectedImages[0] = selectedImage;
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(DrawableIds.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else if (preSelectedImages[0] == null) {
                    preSelectedImages[0] = selectedImage;
                }

                View select = selectedViews[0];
                // Throws a NullPointerException if onClick was given a null view.
                Intrinsics.checkNotNull(select);
                select.setBackground(host.getResources().getDrawable(DrawableIds.select_payment));
                ImageView select_img = selectedImages[0];
                Intrinsics.checkNotNull(select_img);
                select_img.setImageResource(DrawableIds.select_check);

                View v_single = selectedViews[0];
                Intrinsics.checkNotNull(v_single);
                v_single.startAnimation(AnimationUtils.loadAnimation(host, AnimIds.zoom_out_one_time));
                // Animations load through host. animatedText is not null-checked and must be set.
                animatedText.startAnimation(AnimationUtils.loadAnimation(host, AnimIds.zoom_out));

                break;
            }
            // Every mode other than 0 runs these same steps.
            default: {
                int i = WebDetailsSingle.defaultCode;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(host.getResources().getDrawable(DrawableIds.deselect_payment));
                    View pre_select = preSelectedViews[0];
                    Intrinsics.checkNotNull(pre_select);
                    pre_select.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else if (preSelectedViews[0] == null) {
                    preSelectedViews[0] = view;
                }

                selectedImages[0] = selectedImage;
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(DrawableIds.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else if (preSelectedImages[0] == null) {
                    preSelectedImages[0] = selectedImage;
                }

                View select = selectedViews[0];
                Intrinsics.checkNotNull(select);
                select.setBackground(host.getResources().getDrawable(DrawableIds.select_payment));
                ImageView select_img = selectedImages[0];
                Intrinsics.checkNotNull(select_img);
                select_img.setImageResource(DrawableIds.select_check);

                View v_single = selectedViews[0];
                Intrinsics.checkNotNull(v_single);
                v_single.startAnimation(AnimationUtils.loadAnimation(host, AnimIds.zoom_out_one_time));
                animatedText.startAnimation(AnimationUtils.loadAnimation(host, AnimIds.zoom_out));

                break;
            }
        }
    }
}
