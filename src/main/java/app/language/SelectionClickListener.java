/*
 * Handles a click for several selection groups at once. The owner is kept as an Object and cast at
 * click time, so one class can serve lists hosted by an adapter as well as by a WebDetails screen.
 * Every branch follows the same order. It stores the clicked row, resets the previously selected
 * row and icon, marks the clicked row and this listener's icon as selected, and plays zoom
 * animations on the row and a title. The one-element arrays are shared slots, so listeners that
 * should exclude each other must receive the same arrays. Kinds 0 and 1 reach resources through
 * the adapter's host activity, while the default branch uses the WebDetails activity directly.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import brinoria.pdf.store.library.WebDetails;

import kotlin.jvm.internal.Intrinsics;
import app.payment.AnimIds;
import androidx.browser.helper.DrawableIds;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * Arrays are kept by reference. Each group's listeners must share the same four arrays, while
     * the owner's runtime type must match the kind passed in.
     */
    public SelectionClickListener(View[] selectedViews, View[] previousViews, Object owner, ImageView[] selectedImages, ImageView image, ImageView[] previousImages, TextView title, int kind) {
        this.kind = kind;
        this.selectedViews = selectedViews;
        this.previousViews = previousViews;
        this.owner = owner;
        this.selectedImages = selectedImages;
        this.image = image;
        this.previousImages = previousImages;
        this.title = title;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 cast owner to QuadeVikAdapter. Every other kind casts it to WebDetails,
        // and a mismatched owner throws ClassCastException.
        switch (this.kind) {
            case 0: {
                View selectedView[] = this.selectedViews;
                View preSelectedView[] = this.previousViews;
                QuadeVikAdapter adapter = (QuadeVikAdapter) this.owner;
                ImageView selected_img[] = this.selectedImages;
                ImageView selected_img_el = this.image;
                ImageView pre_selected_img[] = this.previousImages;
                TextView title = this.title;

                // Recording the click first lets the previous slot be updated from it once the old
                // row is reset.
                selectedView[0] = view;
                View previousRow = preSelectedView[0];
                // A null previous slot means nothing was chosen yet, so the clicked row simply
                // becomes the previous one. Example: tap row A (previous is null, so previous
                // becomes A), then tap row B (A gets the deselect_payment background and its
                // animation cleared, and previous becomes B).
                if (previousRow != null) {
                    previousRow.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));
                    View rowToStop = preSelectedView[0];
                    Intrinsics.checkNotNull(rowToStop);
                    // Stops the one-time zoom that was started when this row was selected.
                    rowToStop.clearAnimation();
                    preSelectedView[0] = selectedView[0];
                } else {
                    preSelectedView[0] = view;
                }
                // The icon to check is this listener's image, not derived from the clicked view,
                // so each row needs its own listener instance.
                selected_img[0] = selected_img_el;
                ImageView previousCheck = pre_selected_img[0];
                if (previousCheck != null) {
                    // Tapping the already selected row unchecks and immediately rechecks the same
                    // ImageView, leaving it checked.
                    previousCheck.setImageResource(DrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selected_img_el;
                }
                View selectedRow = selectedView[0];
                Intrinsics.checkNotNull(selectedRow);
                // Applied after the reset, so the clicked row ends up selected even when it is
                // also the previous row.
                selectedRow.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView selectedCheck = selected_img[0];
                Intrinsics.checkNotNull(selectedCheck);
                selectedCheck.setImageResource(DrawableIds.select_check);
                View rowToAnimate = selectedView[0];
                Intrinsics.checkNotNull(rowToAnimate);
                rowToAnimate.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out_one_time));
                // The title is re-animated on every tap, regardless of which row was chosen.
                title.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out));
                return;
            }
            // Same steps as kind 0, for another group that also uses a QuadeVikAdapter owner.
            case 1: {
                View selectedLang[] = this.selectedViews;
                View preSelectedLang[] = this.previousViews;
                QuadeVikAdapter adapter = (QuadeVikAdapter) this.owner;
                ImageView selectedLangImg[] = this.selectedImages;
                ImageView selectedLangImg_el = this.image;
                ImageView preSelectedLanImg[] = this.previousImages;
                TextView langTitle = this.title;

                // Uses the same steps as kind 0, with its own set of shared slots passed in by the
                // caller.
                selectedLang[0] = view;
                View previousRow = preSelectedLang[0];
                if (previousRow != null) {
                    // First tap in this group skips this reset, because the previous slot is still
                    // null.
                    previousRow.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));
                    View rowToStop = preSelectedLang[0];
                    Intrinsics.checkNotNull(rowToStop);
                    rowToStop.clearAnimation();
                    preSelectedLang[0] = selectedLang[0];
                } else {
                    preSelectedLang[0] = view;
                }
                selectedLangImg[0] = selectedLangImg_el;
                ImageView previousCheck = preSelectedLanImg[0];
                if (previousCheck != null) {
                    previousCheck.setImageResource(DrawableIds.deselect_check);
                    preSelectedLanImg[0] = selectedLangImg[0];
                } else {
                    preSelectedLanImg[0] = selectedLangImg_el;
                }
                View selectedRow = selectedLang[0];
                Intrinsics.checkNotNull(selectedRow);
                selectedRow.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView selectedCheck = selectedLangImg[0];
                Intrinsics.checkNotNull(selectedCheck);
                selectedCheck.setImageResource(DrawableIds.select_check);
                View rowToAnimate = selectedLang[0];
                Intrinsics.checkNotNull(rowToAnimate);
                rowToAnimate.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out_one_time));
                // The title animation uses the adapter's host activity as its context, like kind
                // 0.
                langTitle.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out));

                return;
            }
            default: {
                View selectedViews[] = this.selectedViews;
                View previousViews[] = this.previousViews;
                // Assigning the cast result to an AppCompatActivity compiles only because
                // WebDetails is such an activity. It is then used both for resources and as the
                // animation context.
                AppCompatActivity activity = (WebDetails) this.owner;
                ImageView selectedImages[] = this.selectedImages;
                ImageView img_el = this.image;
                ImageView previousImages[] = this.previousImages;
                TextView txt_el = this.title;

                // The default branch keeps the same order: record the click, reset the previous
                // row and icon, select the current one, animate.
                selectedViews[0] = view;

                View previousRow = previousViews[0];
                if (previousRow != null) {
                    previousRow.setBackground(activity.getResources().getDrawable(DrawableIds.deselect_payment));
                    Intrinsics.checkNotNull(previousViews[0]);
                    // Cancels the leftover zoom on the row losing the selection before the slot is
                    // overwritten with the new row.
                    previousViews[0].clearAnimation();
                    previousViews[0] = selectedViews[0];
                } else {
                    previousViews[0] = view;

                }
                // This listener's image becomes the checked icon, independent of the clicked view.
                selectedImages[0] = img_el;
                ImageView previousCheck = previousImages[0];
                if (previousCheck != null) {
                    previousCheck.setImageResource(DrawableIds.deselect_check);
                    previousImages[0] = selectedImages[0];
                } else {
                    previousImages[0] = img_el;

                }
                View selectedRow = selectedViews[0];
                Intrinsics.checkNotNull(selectedRow);
                // Selected styling is applied after the reset above, so a repeat tap on the same
                // row still leaves it selected.
                selectedRow.setBackground(activity.getResources().getDrawable(DrawableIds.select_payment));
                ImageView selectedCheck = selectedImages[0];
                Intrinsics.checkNotNull(selectedCheck);
                selectedCheck.setImageResource(DrawableIds.select_check);
                Intrinsics.checkNotNull(selectedViews[0]);
                selectedViews[0].startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.zoom_out_one_time));
                // Title zoom runs on each tap, with the WebDetails activity as the context.
                txt_el.startAnimation(AnimationUtils.loadAnimation(activity, AnimIds.zoom_out));

                return;
            }
        }
    }

    /**
     * Selects the owner cast in onClick. 0 and 1 expect a QuadeVikAdapter, and any other value
     * expects a WebDetails.
     */
    public final int kind;
    /**
     * Slot at index 0 for the row clicked last.
     */
    public final View[] selectedViews;
    /**
     * Slot at index 0 for the row to reset on the next click.
     */
    public final View[] previousViews;
    /**
     * Held as Object so one listener type can serve both owner kinds.
     */
    public final Object owner;
    /**
     * Slot at index 0 for the currently checked icon.
     */
    public final ImageView[] selectedImages;
    public final ImageView
            image;
    /**
     * Slot at index 0 for the icon to uncheck on the next click.
     */
    public final ImageView[] previousImages;
    public final TextView
            title;
}
