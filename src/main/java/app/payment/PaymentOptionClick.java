/*
 * Moves a single-choice highlight among payment option views when one of them is tapped. The
 * caller passes one-element arrays that hold the current and the previous selected view and check
 * image. When the listeners of several options get the same arrays, each tap can find and reset
 * the option chosen before it. On a click the previous view and image get the deselected look, the
 * tapped ones get the selected look, and animations start on the tapped view and on a text label.
 * The mode value picks a switch branch, but both branches run the same steps.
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

public final class PaymentOptionClick implements View.OnClickListener {
    /**
     * One-element holder: each click writes the tapped view into index 0, which is the only slot
     * used.
     */
    public final View[] selectedViews;
    /**
     * One-element holder for the view highlighted by the previous click, or null before the first
     * click. It is read before it is overwritten so that the old view can be reset.
     */
    public final View[] preSelectedViews;
    public final AppCompatActivity host;
    public final ImageView[] selectedImages;
    /**
     * Check image of this listener's own option. It becomes the selected image on click, so a null
     * here makes the non-null check below throw.
     */
    public final ImageView selectedImage;
    public final ImageView[] preSelectedImages;
    public final TextView animatedText;

    /**
     * A value of 0 takes the first switch branch, and any other value takes the default branch.
     */
    public final int mode;

    public PaymentOptionClick(View[] selected_view, View[] pre_selected_view, AppCompatActivity activity, ImageView[] selected_img, ImageView img_single, ImageView[] pre_selected_img, TextView animated_txt, int position) {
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
                // These checks throw before any view changes if an array or host is null.
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                // The old option is reset before the new one is styled, which matters when the
                // same option is tapped twice: it is deselected, then selected again, and ends
                // highlighted. Tapping A then B gives A the deselect background, stops its
                // animation, and moves the holder to B.
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(host.getResources().getDrawable(DrawableIds.deselect_payment));
                    View pre_select = preSelectedViews[0];
                    Intrinsics.checkNotNull(pre_select);
                    pre_select.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else if (preSelectedViews[0] == null) {
                    // First click: there is nothing to reset, so the tapped view only becomes the
                    // previous selection for the next click.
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
                // checkNotNull throws a NullPointerException if onClick received a null view.
                Intrinsics.checkNotNull(select);
                select.setBackground(host.getResources().getDrawable(DrawableIds.select_payment));
                ImageView select_img = selectedImages[0];
                Intrinsics.checkNotNull(select_img);
                select_img.setImageResource(DrawableIds.select_check);

                View v_single = selectedViews[0];
                Intrinsics.checkNotNull(v_single);
                v_single.startAnimation(AnimationUtils.loadAnimation(host, AnimIds.zoom_out_one_time));
                // Animation resources load through host. animatedText is not null-checked, so it
                // must be set before any click.
                animatedText.startAnimation(AnimationUtils.loadAnimation(host, AnimIds.zoom_out));

                break;
            }
            // Runs the same steps as case 0 for every mode other than 0.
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
