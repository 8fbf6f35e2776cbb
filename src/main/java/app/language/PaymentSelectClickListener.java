/*
 * Handles a click in a group of selectable rows. It reads the previously selected row and check
 * icon from shared slots and restores their deselected look, stops that row's animation, then
 * marks the clicked row and this listener's icon as selected. Finally it animates both the row and
 * a title view. Whichever listener in the group fires, it reads what the last click left in the
 * slots and writes its own choice back for the next click. The adapter's host activity is used for
 * both resources and animations, so it must still be attached when a click arrives.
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

/**
 * Owner is typed as QuadeVikAdapter, so no cast is needed. The arrays are single shared slots at
 * index 0 and are shared by every listener in one group.
 */
public final class PaymentSelectClickListener implements View.OnClickListener {
    /**
     * Keeps the caller's arrays rather than copies. The selection can only move correctly if all
     * listeners in a group receive the same array objects.
     */
    public PaymentSelectClickListener(View[] selectedViews, View[] previousViews, QuadeVikAdapter owner, ImageView[] selectedImages, ImageView image, ImageView[] previousImages, TextView title, int kind) {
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
        // Kind only chooses between two branches with identical steps. Any non-zero kind takes the
        // default branch.
        switch (this.kind) {
            case 0: {
                View selectedViewArr[] = this.selectedViews;
                View preViewArr[] = this.previousViews;
                QuadeVikAdapter adapter = this.owner;
                ImageView selectedImageArr[] = this.selectedImages;
                ImageView selectedImg = this.image;
                ImageView preImageArr[] = this.previousImages;
                TextView titleTextView = this.title;

                // The clicked view is stored first. When a previous row exists, it is then copied
                // into the previous slot after that row is reset.
                selectedViewArr[0] = view;
                View previousRow = preViewArr[0];
                // A null previous slot means this is the group's first click. Nothing is
                // deselected, and the clicked row becomes the previous one. Example: first click
                // on row A sets previous to A, and a later click on B resets A and sets previous
                // to B.
                if (previousRow != null) {
                    previousRow.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));
                    View rowToStop = preViewArr[0];
                    Intrinsics.checkNotNull(rowToStop);
                    // Cancels the one-time zoom left on the row that is losing the selection.
                    rowToStop.clearAnimation();
                    preViewArr[0] = selectedViewArr[0];
                } else {
                    preViewArr[0] = view;
                }
                // The selected icon is this listener's image field, independent of the clicked
                // view.
                selectedImageArr[0] = selectedImg;
                ImageView previousCheck = preImageArr[0];
                // Clicking the same row again unchecks and rechecks the same ImageView. The
                // selected state is applied last, so the net result stays selected.
                if (previousCheck != null) {
                    previousCheck.setImageResource(DrawableIds.deselect_check);
                    preImageArr[0] = selectedImageArr[0];
                } else {
                    preImageArr[0] = selectedImg;
                }
                View selectedRow = selectedViewArr[0];
                Intrinsics.checkNotNull(selectedRow);
                // Runs after the reset, so the selected styling is never overwritten by this
                // click's deselect step.
                selectedRow.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView selectedCheck = selectedImageArr[0];
                Intrinsics.checkNotNull(selectedCheck);
                selectedCheck.setImageResource(DrawableIds.select_check);
                View rowToAnimate = selectedViewArr[0];
                Intrinsics.checkNotNull(rowToAnimate);
                rowToAnimate.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out_one_time));
                // The title animation runs on every click, not only when the selection changes.
                titleTextView.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out));

                return;
            }
            default: {
                View selectArr[] = this.selectedViews;
                View preselectArr[] = this.previousViews;
                QuadeVikAdapter adapter = this.owner;
                ImageView selectImgArr[] = this.selectedImages;
                ImageView selectImages = this.image;
                ImageView preSelectImgArr[] = this.previousImages;
                // The title slot is the view animated with zoom_out below. Here it is held under
                // the local name pdfPrice.
                TextView pdfPrice = this.title;

                // Same sequence as kind 0: record the click, reset the previous row and icon,
                // apply the selected look, then animate.
                selectArr[0] = view;
                View previousRow = preselectArr[0];
                if (previousRow != null) {
                    previousRow.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));
                    View rowToStop = preselectArr[0];
                    Intrinsics.checkNotNull(rowToStop);
                    rowToStop.clearAnimation();
                    preselectArr[0] = selectArr[0];
                } else {
                    preselectArr[0] = view;
                }
                selectImgArr[0] = selectImages;
                ImageView previousCheck = preSelectImgArr[0];
                if (previousCheck != null) {
                    previousCheck.setImageResource(DrawableIds.deselect_check);
                    preSelectImgArr[0] = selectImgArr[0];
                } else {
                    preSelectImgArr[0] = selectImages;
                }
                View selectedRow = selectArr[0];
                Intrinsics.checkNotNull(selectedRow);
                selectedRow.setBackground(adapter.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView selectedCheck = selectImgArr[0];
                Intrinsics.checkNotNull(selectedCheck);
                selectedCheck.setImageResource(DrawableIds.select_check);
                View rowToAnimate = selectArr[0];
                Intrinsics.checkNotNull(rowToAnimate);
                rowToAnimate.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out_one_time));
                pdfPrice.startAnimation(AnimationUtils.loadAnimation(adapter.getHostActivity(), AnimIds.zoom_out));

                return;
            }

        }

    }

    /**
     * Branch selector for onClick. The two branches do the same work.
     */
    public final int kind;
    /**
     * Slot at index 0 for the row clicked last.
     */
    public final View[] selectedViews;
    /**
     * Slot at index 0 for the row that still carries selected styling until the next click resets
     * it.
     */
    public final View[] previousViews;
    public final QuadeVikAdapter owner;
    /**
     * Slot at index 0 for the check icon of the current choice.
     */
    public final ImageView[] selectedImages;
    public final ImageView
            image;
    /**
     * Slot at index 0 for the icon that will be set back to deselect_check on the next click.
     */
    public final ImageView[] previousImages;
    public final TextView
            title;
}
