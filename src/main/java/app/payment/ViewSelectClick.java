/*
 * Moves a single-choice highlight among payment option views when one of them is tapped. It works
 * for two kinds of host: a WebDetails activity, or a QuadeVikAdapter whose getHostActivity
 * supplies the activity. The caller passes one-element arrays that hold the current and the
 * previous selected view and check image. Sharing these arrays among the listeners of several
 * options lets each tap reset the option picked before it. On a click the previous view and image
 * get the deselected look, the tapped ones get the selected look, and animations start on the
 * tapped view and on a text label.
 */
package app.payment;

import androidx.browser.helper.DrawableIds;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import brinoria.pdf.store.library.WebDetails;

import app.language.QuadeVikAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ViewSelectClick implements View.OnClickListener {
    public final View[] selectedViews;
    public final View[] preSelectedViews;
    /**
     * Cast on each click according to mode. A host of the wrong type throws ClassCastException on
     * the first click.
     */
    public final Object host;
    public final ImageView[] selectedImages;
    /**
     * Check image of this listener's own option. A null here makes the non-null check on the
     * selected image throw.
     */
    public final ImageView selectedImage;
    public final ImageView[] preSelectedImages;
    public final TextView animatedText;

    public final int mode;

    /**
     * mode must match the type of activity: 0 needs a WebDetails, and every other value needs a
     * QuadeVikAdapter.
     */
    public ViewSelectClick(View[] selected_view, View[] pre_selected_view, Object activity, ImageView[] selected_img, ImageView img_single, ImageView[] pre_selected_img, TextView animated_txt, int position) {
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
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                // A null host passes the cast and is then rejected by the next check.
                AppCompatActivity activity = (WebDetails) host;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                // The old option is reset first, which matters when the same option is tapped
                // again: it is deselected, then reselected, and stays highlighted. After taps on A
                // then B, A has the deselect background and no animation, and the holder points at
                // B.
                if (preSelectedViews[0] != null) {
                    preSelectedViews[0].setBackground(activity.getResources().getDrawable(DrawableIds.deselect_payment));
                    View pre_select = preSelectedViews[0];
                    Intrinsics.checkNotNull(pre_select);
                    pre_select.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else if (preSelectedViews[0] == null) {
                    // First click: there is nothing to reset, so the tapped view is only recorded
                    // for the next click.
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
                // Throws a NullPointerException if onClick got a null view.
                Intrinsics.checkNotNull(select);
                select.setBackground(activity.getResources().getDrawable(DrawableIds.select_payment));
                ImageView select_img = selectedImages[0];
                Intrinsics.checkNotNull(select_img);
                select_img.setImageResource(DrawableIds.select_check);

                View v_single = selectedViews[0];
                Intrinsics.checkNotNull(v_single);
                v_single.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.zoom_out_one_time));
                // animatedText has no null check, so it must be set before any click.
                animatedText.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.zoom_out));

                break;
            }


            default: {
                // The cast happens before the array checks, so a wrong host type fails here before
                // any other check.
                QuadeVikAdapter adapter = (QuadeVikAdapter) host;
                Intrinsics.checkNotNullParameter(selectedViews, "$selected_view");
                Intrinsics.checkNotNullParameter(preSelectedViews, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(selectedImages, "$selected_img");
                Intrinsics.checkNotNullParameter(preSelectedImages, "$pre_selected_img");
                selectedViews[0] = view;
                if (preSelectedViews[0] != null) {
                    // Drawables and animations come from the adapter's host activity, which is
                    // fetched again at each use.
                    preSelectedViews[0].setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));
                    View pre_select = preSelectedViews[0];
                    Intrinsics.checkNotNull(pre_select);
                    pre_select.clearAnimation();
                    preSelectedViews[0] = selectedViews[0];
                } else if (preSelectedViews[0] == null) {
                    preSelectedViews[0] = view;
                }

                selectedImages[0] = selectedImage;
                // Check images follow the same bookkeeping: the old one shows the deselect check,
                // and the holder moves to this listener's image.
                if (preSelectedImages[0] != null) {
                    preSelectedImages[0].setImageResource(DrawableIds.deselect_check);
                    preSelectedImages[0] = selectedImages[0];
                } else if (preSelectedImages[0] == null) {
                    preSelectedImages[0] = selectedImage;
                }

                View select = selectedViews[0];
                Intrinsics.checkNotNull(select);
                select.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView select_img = selectedImages[0];
                Intrinsics.checkNotNull(select_img);
                select_img.setImageResource(DrawableIds.select_check);

                View v_single = selectedViews[0];
                Intrinsics.checkNotNull(v_single);
                v_single.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out_one_time));
                animatedText.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out));

                break;
            }
        }
    }
}
