/*
 * Click listener that moves the highlight to one payment option: it marks the clicked view and its
 * check image as selected, resets the previously selected pair, and plays zoom animations on the
 * view and the label. The selection is kept in single-slot arrays, so listeners built over the
 * same arrays see and update one shared current choice.
 */
package app.payment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import brinoria.pdf.store.library.MainActivity;

public final class PaymentOptionClickFour implements View.OnClickListener {
    /**
     * Slot 0 holds the view most recently clicked; only that slot is read or written.
     */
    public final View[] selectedViews;
    public final View[] preSelectedViews;
    public final MainActivity activity;
    public final ImageView[] selectedImages;
    public final ImageView checkImage;
    public final ImageView[] preSelectedImages;
    public final TextView label;

    public PaymentOptionClickFour(View[] selectedViews, View[] preSelectedViews, MainActivity activity, ImageView[] selectedImages, ImageView checkImage, ImageView[] preSelectedImages, TextView label) {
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
        // Both branches below leave the previous-selection slot pointing at the clicked view; the
        // non-null branch first resets the old view's background and stops its animation.
        View[] selected = this.selectedViews;
        selected[0] = view;
        View[] previous = this.preSelectedViews;
        View previousView = previous[0];
        if (previousView != null) {
            Intrinsics.checkNotNull(previousView);
            // If the old view is the one clicked again, it is reset here and then reselected
            // below, which restarts its animation.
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
        // On the first click no earlier image exists, so nothing is reset and checkImage is simply
        // recorded.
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
        currentView.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.zoom_out_one_time));
        this.label.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.zoom_out));
    }
}
