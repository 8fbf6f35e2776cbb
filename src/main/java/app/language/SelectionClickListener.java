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
     * The View and ImageView arrays act as single shared slots, index 0. Every listener in one
     * selection group is given the same arrays, so each sees the others' current selection. kind
     * decides which owner type is expected.
     */
    public SelectionClickListener(View[] viewArr, View[] viewArr2, Object obj, ImageView[] imageViewArr, ImageView imageView, ImageView[] imageViewArr2, TextView textView, int i) {
        this.kind = i;
        this.selectedViews = viewArr;
        this.previousViews = viewArr2;
        this.owner = obj;
        this.selectedImages = imageViewArr;
        this.image = imageView;
        this.previousImages = imageViewArr2;
        this.title = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 and 1 cast owner to QuadeVikAdapter. Every other kind casts it to WebDetails,
        // and a mismatched owner throws ClassCastException.
        switch (this.kind) {
            case 0: {
                View selectedView[] = this.selectedViews;
                View preSelectedView[] = this.previousViews;
                QuadeVikAdapter o = (QuadeVikAdapter) this.owner;
                ImageView selected_img[] = this.selectedImages;
                ImageView selected_img_el = this.image;
                ImageView pre_selected_img[] = this.previousImages;
                TextView title = this.title;

                // The clicked row is recorded first, so the previous slot below can be replaced
                // with it.
                selectedView[0] = view;
                // The previous slot is null only on the first click in the group, when there is
                // nothing to deselect.
                View view2 = preSelectedView[0];
                if (view2 != null) {
                    view2.setBackground(o.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));
                    View view3 = preSelectedView[0];
                    Intrinsics.checkNotNull(view3);
                    view3.clearAnimation();
                    // After this both slots hold the clicked row. Clicking the same row again
                    // deselects it and then reselects it below, so it stays selected.
                    preSelectedView[0] = selectedView[0];
                } else {
                    preSelectedView[0] = view;
                }
                // The check image is tracked in its own pair of slots, in the same way as the row.
                selected_img[0] = selected_img_el;
                ImageView imageView = pre_selected_img[0];
                if (imageView != null) {
                    imageView.setImageResource(DrawableIds.deselect_check);
                    pre_selected_img[0] = selected_img[0];
                } else {
                    pre_selected_img[0] = selected_img_el;
                }
                // The highlight comes after the deselect step; reversing the two would leave a
                // re-clicked row shown as unselected.
                View view4 = selectedView[0];
                Intrinsics.checkNotNull(view4);
                view4.setBackground(o.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView imageView2 = selected_img[0];
                Intrinsics.checkNotNull(imageView2);
                imageView2.setImageResource(DrawableIds.select_check);
                View view5 = selectedView[0];
                Intrinsics.checkNotNull(view5);
                // clearAnimation above stops the previous row's animation before the new row
                // starts its own.
                view5.startAnimation(AnimationUtils.loadAnimation(o.getHostActivity(), AnimIds.zoom_out_one_time));
                title.startAnimation(AnimationUtils.loadAnimation(o.getHostActivity(), AnimIds.zoom_out));
                return;
            }
            // Same steps as kind 0, for another group that also uses a QuadeVikAdapter owner.
            case 1: {
                View selectedLang[] = this.selectedViews;
                View preSelectedLang[] = this.previousViews;
                QuadeVikAdapter o = (QuadeVikAdapter) this.owner;
                ImageView selectedLangImg[] = this.selectedImages;
                ImageView selectedLangImg_el = this.image;
                ImageView preSelectedLanImg[] = this.previousImages;
                TextView langTitle = this.title;

                selectedLang[0] = view;
                View view9 = preSelectedLang[0];
                if (view9 != null) {
                    view9.setBackground(o.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));
                    View view10 = preSelectedLang[0];
                    Intrinsics.checkNotNull(view10);
                    view10.clearAnimation();
                    preSelectedLang[0] = selectedLang[0];
                } else {
                    preSelectedLang[0] = view;
                }
                selectedLangImg[0] = selectedLangImg_el;
                ImageView imageView3 = preSelectedLanImg[0];
                if (imageView3 != null) {
                    imageView3.setImageResource(DrawableIds.deselect_check);
                    preSelectedLanImg[0] = selectedLangImg[0];
                } else {
                    preSelectedLanImg[0] = selectedLangImg_el;
                }
                View view11 = selectedLang[0];
                Intrinsics.checkNotNull(view11);
                view11.setBackground(o.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));
                ImageView imageView4 = selectedLangImg[0];
                Intrinsics.checkNotNull(imageView4);
                imageView4.setImageResource(DrawableIds.select_check);
                View view12 = selectedLang[0];
                Intrinsics.checkNotNull(view12);
                view12.startAnimation(AnimationUtils.loadAnimation(o.getHostActivity(), AnimIds.zoom_out_one_time));
                langTitle.startAnimation(AnimationUtils.loadAnimation(o.getHostActivity(), AnimIds.zoom_out));

                return;
            }
            // Same steps, but resources and animations come from the WebDetails activity itself
            // rather than from an adapter's host activity.
            default: {
                View viewArr[] = this.selectedViews;
                View viewArr2[] = this.previousViews;
                AppCompatActivity a_par = (WebDetails) this.owner;
                ImageView imageViewArr[] = this.selectedImages;
                ImageView img_el = this.image;
                ImageView imageViewArr2[] = this.previousImages;
                TextView txt_el = this.title;

                int i = WebDetails.DEFAULT_FLAG;

                viewArr[0] = view;

                View view_in = viewArr2[0];
                if (view_in != null) {
                    view_in.setBackground(a_par.getResources().getDrawable(DrawableIds.deselect_payment));
                    Intrinsics.checkNotNull(viewArr2[0]);
                    viewArr2[0].clearAnimation();
                    viewArr2[0] = viewArr[0];
                } else {
                    viewArr2[0] = view;

                }
                imageViewArr[0] = img_el;
                ImageView imageView2 = imageViewArr2[0];
                if (imageView2 != null) {
                    imageView2.setImageResource(DrawableIds.deselect_check);
                    imageViewArr2[0] = imageViewArr[0];
                } else {
                    imageViewArr2[0] = img_el;

                }
                View view2_in = viewArr[0];
                Intrinsics.checkNotNull(view2_in);
                view2_in.setBackground(a_par.getResources().getDrawable(DrawableIds.select_payment));
                ImageView imageView1 = imageViewArr[0];
                Intrinsics.checkNotNull(imageView1);
                imageView1.setImageResource(DrawableIds.select_check);
                Intrinsics.checkNotNull(viewArr[0]);
                viewArr[0].startAnimation(AnimationUtils.loadAnimation(a_par, AnimIds.zoom_out_one_time));
                txt_el.startAnimation(AnimationUtils.loadAnimation(a_par, AnimIds.zoom_out));

                return;
            }
        }
    }

    public final int kind;
    public final View[] selectedViews;
    public final View[] previousViews;
    public final Object owner;
    public final ImageView[] selectedImages;
    public final ImageView
            image;
    public final ImageView[] previousImages;
    public final TextView
            title;
}
