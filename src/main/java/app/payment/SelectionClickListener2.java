/*
 * Shared click listener for payment option rows that moves a single highlight between rows: it
 * resets the previously selected row and check icon to deselected drawables, applies selected
 * drawables to the clicked pair and starts zoom animations on the row and a label. Both switch
 * branches run the same steps and differ only in where resources and the animation context come
 * from: the owner activity itself, or the adapter's host activity. Current and previous selections
 * are kept in slot 0 of caller-supplied arrays, so listeners built over the same arrays keep one
 * selection.
 */
package app.payment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.language.QuadeVikAdapter;
import kotlin.jvm.internal.Intrinsics;
import brinoria.pdf.store.library.WebDetailsSingle;

/**
 * One listener class serves two hosts. A classId of 0 expects owner to be a WebDetailsSingle, and
 * any other value expects a QuadeVikAdapter. A mismatched owner throws ClassCastException on the
 * first click.
 */
public final class SelectionClickListener2 implements View.OnClickListener {
    /**
     * Picks the switch branch in onClick; 0 is the only value with its own case.
     */
    public final int classId;
    /**
     * Single-slot holders; only index 0 is read or written, and the arrays are shared by reference
     * with whoever created the listener.
     */
    public final View[] selectedView;
    public final View[] preSelectedView;
    public final Object owner;
    public final ImageView[] selectedImages;
    /**
     * The check icon tied to this listener's row; it becomes the current icon on every click,
     * whichever view was clicked.
     */
    public final ImageView selectedImage;
    public final ImageView[] preSelectedImages;
    public final TextView label;

    public SelectionClickListener2(View[] selectedView, View[] preSelectedView, Object owner, ImageView[] selectedImages, ImageView selectedImage, ImageView[] preSelectedImages, TextView label, int classId) {
        this.classId = classId;
        this.selectedView = selectedView;
        this.preSelectedView = preSelectedView;
        this.owner = owner;
        this.selectedImages = selectedImages;
        this.selectedImage = selectedImage;
        this.preSelectedImages = preSelectedImages;
        this.label = label;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                View[] selected = this.selectedView;
                View[] previous = this.preSelectedView;
                // In this branch resources and the animation context come directly from the owning
                // activity.
                AppCompatActivity activity = (WebDetailsSingle) this.owner;
                ImageView[] images = this.selectedImages;
                ImageView image = this.selectedImage;
                ImageView[] previousImages = this.preSelectedImages;
                TextView textView = this.label;
                int defaultCode = WebDetailsSingle.defaultCode;
                // These checks throw if any holder array or the owner is null; the clicked view
                // and the label are not checked.
                Intrinsics.checkNotNullParameter(selected, "$selected_view");
                Intrinsics.checkNotNullParameter(previous, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(images, "$selected_img");
                Intrinsics.checkNotNullParameter(previousImages, "$pre_selected_img");
                selected[0] = view;
                View previousView = previous[0];
                // Null only before the first click. Otherwise the old row is restyled and its
                // animation cleared; in both cases the slot ends holding the clicked view, ready
                // for the next click.
                if (previousView != null) {
                    previousView.setBackground(activity.getResources().getDrawable(R.drawable.deselect_payment));
                    View oldView = previous[0];
                    Intrinsics.checkNotNull(oldView);
                    oldView.clearAnimation();
                    previous[0] = selected[0];
                } else {
                    previous[0] = view;
                }
                images[0] = image;
                ImageView previousImage = previousImages[0];
                // If the same row is clicked twice, its icon is first set to deselected and then
                // back to selected below.
                if (previousImage != null) {
                    previousImage.setImageResource(R.drawable.deselect_check);
                    previousImages[0] = images[0];
                } else {
                    previousImages[0] = image;
                }
                View currentView = selected[0];
                Intrinsics.checkNotNull(currentView);
                currentView.setBackground(activity.getResources().getDrawable(R.drawable.select_payment));
                ImageView currentImage = images[0];
                Intrinsics.checkNotNull(currentImage);
                currentImage.setImageResource(R.drawable.select_check);
                Intrinsics.checkNotNull(currentView);
                // Clearing the old row's animation above means a row that is clicked again replays
                // this animation from the start.
                currentView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_out_one_time));
                textView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_out));
                return;
            }
            default: {
                View[] selected = this.selectedView;
                View[] previous = this.preSelectedView;
                // This branch reaches resources and the animation context through the adapter's
                // host activity, looked up again at each use.
                QuadeVikAdapter quadeVikAdapter = (QuadeVikAdapter) this.owner;
                ImageView[] images = this.selectedImages;
                ImageView image = this.selectedImage;
                ImageView[] previousImages = this.preSelectedImages;
                TextView textView = this.label;
                Intrinsics.checkNotNullParameter(selected, "$selected_view");
                Intrinsics.checkNotNullParameter(previous, "$pre_selected_view");
                Intrinsics.checkNotNullParameter(quadeVikAdapter, "this$0");
                Intrinsics.checkNotNullParameter(images, "$selected_img");
                Intrinsics.checkNotNullParameter(previousImages, "$pre_selected_img");
                selected[0] = view;
                View previousView = previous[0];
                // Same reset-then-record logic as the first branch: the previous slot ends up
                // holding the clicked view either way.
                if (previousView != null) {
                    previousView.setBackground(quadeVikAdapter.getHostActivity().getResources().getDrawable(R.drawable.deselect_payment));
                    View oldView = previous[0];
                    Intrinsics.checkNotNull(oldView);
                    oldView.clearAnimation();
                    previous[0] = selected[0];
                } else {
                    previous[0] = view;
                }
                images[0] = image;
                ImageView previousImage = previousImages[0];
                if (previousImage != null) {
                    previousImage.setImageResource(R.drawable.deselect_check);
                    previousImages[0] = images[0];
                } else {
                    previousImages[0] = image;
                }
                View currentView = selected[0];
                Intrinsics.checkNotNull(currentView);
                currentView.setBackground(quadeVikAdapter.getHostActivity().getResources().getDrawable(R.drawable.select_payment));
                ImageView currentImage = images[0];
                Intrinsics.checkNotNull(currentImage);
                currentImage.setImageResource(R.drawable.select_check);
                Intrinsics.checkNotNull(currentView);
                currentView.startAnimation(AnimationUtils.loadAnimation(quadeVikAdapter.getHostActivity(), R.anim.zoom_out_one_time));
                textView.startAnimation(AnimationUtils.loadAnimation(quadeVikAdapter.getHostActivity(), R.anim.zoom_out));
                return;
            }
        }
    }
}
