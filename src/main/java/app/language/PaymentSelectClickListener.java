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
    public PaymentSelectClickListener(View[] viewArr, View[] viewArr2, QuadeVikAdapter quadeVikAdapter, ImageView[] imageViewArr, ImageView imageView, ImageView[] imageViewArr2, TextView textView, int i) {
        this.kind = i;
        this.selectedViews = viewArr;
        this.previousViews = viewArr2;
        this.owner = quadeVikAdapter;
        this.selectedImages = imageViewArr;
        this.image = imageView;
        this.previousImages = imageViewArr2;
        this.title = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // kind 0 and every other value run the same steps; only the TextView role differs, a title
        // here and a price below.
        switch (this.kind) {
            case 0: {
                View selectedViewArr[] = this.selectedViews;
                View preViewArr[] = this.previousViews;
                QuadeVikAdapter someHost = this.owner;
                ImageView selectedImageArr[] = this.selectedImages;
                ImageView selectedImg = this.image;
                ImageView preImageArr[] = this.previousImages;
                TextView titleTextView = this.title;

                // Record the click first; the previous slot is null only on the group's first
                // click.
                selectedViewArr[0] = view;
                View view2 = preViewArr[0];
                if (view2 != null) {
                    view2.setBackground(someHost.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));
                    View view3 = preViewArr[0];
                    Intrinsics.checkNotNull(view3);
                    view3.clearAnimation();
                    // Both slots now hold the clicked row, so a repeated click on it ends with it
                    // still selected.
                    preViewArr[0] = selectedViewArr[0];
                } else {
                    preViewArr[0] = view;
                }
                // The check image follows the same two-slot pattern as the row.
                selectedImageArr[0] = selectedImg;
                ImageView imageView = preImageArr[0];
                if (imageView != null) {
                    imageView.setImageResource(DrawableIds.deselect_check);
                    preImageArr[0] = selectedImageArr[0];
                } else {
                    preImageArr[0] = selectedImg;
                }
                View view4 = selectedViewArr[0];
                Intrinsics.checkNotNull(view4);
                // The select styling comes after the deselect step, so a re-clicked row ends
                // highlighted.
                view4.setBackground(someHost.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView imageView2 = selectedImageArr[0];
                Intrinsics.checkNotNull(imageView2);
                imageView2.setImageResource(DrawableIds.select_check);
                View view5 = selectedViewArr[0];
                Intrinsics.checkNotNull(view5);
                view5.startAnimation(AnimationUtils.loadAnimation(someHost.getHostActivity(), AnimIds.zoom_out_one_time));
                titleTextView.startAnimation(AnimationUtils.loadAnimation(someHost.getHostActivity(), AnimIds.zoom_out));

                return;
            }
            // Same sequence as kind 0; here the animated text is the price view.
            default: {
                View selectArr[] = this.selectedViews;
                View preselectArr[] = this.previousViews;
                QuadeVikAdapter adap = this.owner;
                ImageView selectImgArr[] = this.selectedImages;
                ImageView selectImages = this.image;
                ImageView preSelectImgArr[] = this.previousImages;
                TextView pdfPrice = this.title;

                selectArr[0] = view;
                View view11 = preselectArr[0];
                if (view11 != null) {
                    view11.setBackground(adap.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));
                    View view12 = preselectArr[0];
                    Intrinsics.checkNotNull(view12);
                    view12.clearAnimation();
                    preselectArr[0] = selectArr[0];
                } else {
                    preselectArr[0] = view;
                }
                selectImgArr[0] = selectImages;
                ImageView imageView3 = preSelectImgArr[0];
                if (imageView3 != null) {
                    imageView3.setImageResource(DrawableIds.deselect_check);
                    preSelectImgArr[0] = selectImgArr[0];
                } else {
                    preSelectImgArr[0] = selectImages;
                }
                View view13 = selectArr[0];
                Intrinsics.checkNotNull(view13);
                view13.setBackground(adap.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView imageView4 = selectImgArr[0];
                Intrinsics.checkNotNull(imageView4);
                imageView4.setImageResource(DrawableIds.select_check);
                View view14 = selectArr[0];
                Intrinsics.checkNotNull(view14);
                view14.startAnimation(AnimationUtils.loadAnimation(adap.getHostActivity(), AnimIds.zoom_out_one_time));
                pdfPrice.startAnimation(AnimationUtils.loadAnimation(adap.getHostActivity(), AnimIds.zoom_out));

                return;
            }

        }

    }

    public final int kind;
    public final View[] selectedViews;
    public final View[] previousViews;
    public final QuadeVikAdapter owner;
    public final ImageView[] selectedImages;
    public final ImageView
            image;
    public final ImageView[] previousImages;
    public final TextView
            title;
}
