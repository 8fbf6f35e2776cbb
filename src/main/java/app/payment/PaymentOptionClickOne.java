/*
 * Handles a click on a payment option row by moving the highlight to it: the earlier choice gets
 * the deselected background and check icon, the new one gets the selected ones, and both the row
 * and the label animate. State lives in slot 0 of arrays held by reference, so several listeners
 * constructed over the same arrays keep one selection between them.
 */
package app.payment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import brinoria.pdf.store.library.MainActivity;

public final class PaymentOptionClickOne implements View.OnClickListener {
    /**
     * Holder for the currently chosen view; written on each click before it is read back below.
     */
    public final View[] selectedViews;
    public final View[] preSelectedViews;
    public final MainActivity activity;
    public final ImageView[] selectedImages;
    public final ImageView checkImage;
    public final ImageView[] preSelectedImages;
    public final TextView label;

    public PaymentOptionClickOne(View[] selectedViews, View[] preSelectedViews, MainActivity activity, ImageView[] selectedImages, ImageView checkImage, ImageView[] preSelectedImages, TextView label) {
        this.selectedViews = selectedViews;
        this.preSelectedViews = preSelectedViews;
        this.activity = activity;
        this.selectedImages = selectedImages;
        this.checkImage = checkImage;
        this.preSelectedImages = preSelectedImages;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        View[] selected = this.selectedViews;
        selected[0] = view;
        View[] previous = this.preSelectedViews;
        View previousView = previous[0];
        // Null only before the first click; then there is nothing to reset and the clicked view is
        // recorded directly. Either way the slot ends up holding the clicked view.
        if (previousView != null) {
            Intrinsics.checkNotNull(previousView);
            previousView.setBackground(this.activity.getResources().getDrawable(R.drawable.deselect_payment));
            View oldView = this.preSelectedViews[0];
            Intrinsics.checkNotNull(oldView);
            oldView.clearAnimation();
            this.preSelectedViews[0] = this.selectedViews[0];
        } else {
            previous[0] = view;
        }
        ImageView[] images = this.selectedImages;
        images[0] = this.checkImage;
        ImageView[] previousImages = this.preSelectedImages;
        ImageView previousImage = previousImages[0];
        // Same pattern for the check icons: the earlier icon is switched to the deselected
        // drawable before the slot takes checkImage.
        if (previousImage != null) {
            Intrinsics.checkNotNull(previousImage);
            previousImage.setImageResource(R.drawable.deselect_check);
            this.preSelectedImages[0] = this.selectedImages[0];
        } else {
            previousImages[0] = this.checkImage;
        }
        View currentView = this.selectedViews[0];
        Intrinsics.checkNotNull(currentView);
        currentView.setBackground(this.activity.getResources().getDrawable(R.drawable.select_payment));
        ImageView currentImage = images[0];
        Intrinsics.checkNotNull(currentImage);
        currentImage.setImageResource(R.drawable.select_check);
        Intrinsics.checkNotNull(currentView);
        // The row's animation was cleared above if it was the earlier selection, so clicking the
        // same row twice replays it from the start.
        currentView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.zoom_out_one_time));
        this.label.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.zoom_out));
    }
}
