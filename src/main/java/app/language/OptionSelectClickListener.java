/*
 * Click handler that moves one highlighted choice within a group of rows. The clicked row gets the
 * selected background and check icon, and the row chosen before goes back to the deselected look.
 * The clicked row and a title view then play zoom animations. Each listener holds one-element
 * arrays that act as mutable slots. When every listener in a group is given the same arrays, one
 * click can find and undo the previous choice. Drawables and animations are loaded through the
 * adapter's host activity on every click, so onClick must run on the UI thread while that activity
 * is alive.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.payment.AnimIds;
import androidx.browser.helper.DrawableIds;

public final class OptionSelectClickListener implements View.OnClickListener {
    /**
     * The int kind comes last here but is the first field assigned. The arrays are stored by
     * reference, so writes made in onClick are seen by every listener built with the same arrays.
     */
    public OptionSelectClickListener(
            final View[] viwArr,
            final View[] viewArr2,
            final QuadeVikAdapter adapter,
            final ImageView[] imageViews,
            final ImageView imageView,
            final ImageView[] imageViewss,
            final TextView textView,
            int i
    ){
        this.kind = i;
        this.selectedViews = viwArr;
        this.previousViews = viewArr2;
        this.owner = adapter;
        this.selectedImages = imageViews;
        this.image = imageView;
        this.previousImages = imageViewss;
        this.title = textView;

    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        // Both branches run the same steps, so any kind other than 0 behaves exactly like 0.
        switch (this.kind) {
            case 0: {

                View selectedViews[] = this.selectedViews;
                View preselectedViews[] = this.previousViews;
                QuadeVikAdapter adapter = this.owner;
                ImageView selectedImages[] = this.selectedImages;
                ImageView selectedImage = this.image;
                ImageView preSelectedImages[] = this.previousImages;
                TextView titleTextView = this.title;


                // The current click is recorded before the previous slot is read, so the previous
                // slot can be overwritten with it below.
                selectedViews[0] = view;
                View preSelectView = preselectedViews[0];
                // On the first click the previous slot is null, so nothing is reset and the
                // clicked row just becomes the previous one. Example: click row A (previous is
                // null, so previous becomes A), then click row B (A gets the deselect_payment
                // background and its animation cleared, and previous becomes B).
                if (preSelectView != null) {

                    preSelectView.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));

                    preSelectView = preselectedViews[0];
                    Intrinsics.checkNotNull(preSelectView);
                    // Stops the one-time zoom started when this row was selected, so a row that is
                    // no longer selected does not keep animating.
                    preSelectView.clearAnimation();

                    preselectedViews[0] = selectedViews[0];
                } else {

                    preselectedViews[0] = view;
                }
                // The check icon comes from this listener's own image field, not from the clicked
                // view, so each row's listener must be built with that row's icon.
                selectedImages[0] = selectedImage;
                ImageView preSelectedImage = preSelectedImages[0];
                if (preSelectedImage != null) {

                    // If the same row is clicked twice, the previous and current icons are the
                    // same ImageView, so it is unchecked here and checked again below.
                    preSelectedImage.setImageResource(DrawableIds.deselect_check);

                    preSelectedImages[0] = selectedImages[0];
                } else {

                    preSelectedImages[0] = selectedImage;
                }

                View selectedView = selectedViews[0];
                Intrinsics.checkNotNull(selectedView);
                // Selected styling is applied after the reset above, so clicking the same row
                // again still leaves it looking selected.
                selectedView.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView selectedImg = selectedImages[0];
                Intrinsics.checkNotNull(selectedImg);
                selectedImg.setImageResource(DrawableIds.select_check);

                selectedView = selectedViews[0];
                Intrinsics.checkNotNull(selectedView);
                selectedView.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out_one_time));
                // The title is animated on every click, whichever row was chosen.
                titleTextView.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out));

                return;
            }
            // This branch repeats the kind 0 steps line for line.
            default: {

                View selectedViews[] = this.selectedViews;
                View preselectedViews[] = this.previousViews;
                QuadeVikAdapter adapter = this.owner;
                ImageView selectedImages[] = this.selectedImages;
                ImageView selectedImage = this.image;
                ImageView preSelectedImages[] = this.previousImages;
                TextView titleTextView = this.title;


                selectedViews[0] = view;
                View preSelectView = preselectedViews[0];
                if (preSelectView != null) {

                    preSelectView.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));

                    preSelectView = preselectedViews[0];
                    Intrinsics.checkNotNull(preSelectView);
                    preSelectView.clearAnimation();

                    preselectedViews[0] = selectedViews[0];
                } else {

                    preselectedViews[0] = view;
                }
                selectedImages[0] = selectedImage;
                ImageView preSelectedImage = preSelectedImages[0];
                if (preSelectedImage != null) {

                    preSelectedImage.setImageResource(DrawableIds.deselect_check);

                    preSelectedImages[0] = selectedImages[0];
                } else {

                    preSelectedImages[0] = selectedImage;
                }

                View selectedView = selectedViews[0];
                Intrinsics.checkNotNull(selectedView);

                selectedView.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView selectedImg = selectedImages[0];
                Intrinsics.checkNotNull(selectedImg);
                selectedImg.setImageResource(DrawableIds.select_check);

                selectedView = selectedViews[0];
                Intrinsics.checkNotNull(selectedView);

                selectedView.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out_one_time));
                titleTextView.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out));

                return;
            }
        }
    }

    /**
     * Only chooses the switch branch in onClick. Both branches do the same thing.
     */
    public final int kind;
    /**
     * Slot at index 0 holding the row clicked most recently.
     */
    public final View[] selectedViews;
    /**
     * Slot at index 0 holding the row that currently shows selected styling and must be reset on
     * the next click.
     */
    public final View[] previousViews;
    /**
     * Supplies the host activity used for resources and as the animation context.
     */
    public final QuadeVikAdapter owner;
    public final ImageView[] selectedImages;
    /**
     * Check icon that this listener marks as selected.
     */
    public final ImageView
            image;
    /**
     * Slot at index 0 holding the check icon that must be reset to deselect_check on the next
     * click.
     */
    public final ImageView[] previousImages;
    /**
     * View that plays the zoom_out animation on every click.
     */
    public final TextView
            title;
}
