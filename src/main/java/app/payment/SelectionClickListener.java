/*
 * Handles a tap on one option in a single-choice group. The tapped view gets the selected
 * background and check image, the previous choice gets the deselect ones and loses its animation,
 * and then the new choice and a text view are animated. The one-element arrays are shared slots.
 * Listeners built over the same arrays form one group, and the current choice can be read from
 * index 0. All three mode branches run the same steps.
 */
package app.payment;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class SelectionClickListener implements View.OnClickListener {
    /**
     * After each click, slot 0 holds the view of the current choice.
     */
    public final View[] selected_view;
    /**
     * Slot 0 holds the previously chosen view. It moves to the new choice at each click, so the
     * next click can deselect it.
     */
    public final View[] pre_selected_view;
    public final AppCompatActivity activity;
    public final ImageView[] selected_img;
    /**
     * This listener's own check image, which becomes selected_img[0] when clicked.
     */
    public final ImageView selected_imgg;
    public final ImageView[] pre_selected_img;
    public final int mode;
    public final TextView textView;

    /**
     * Stores the references only. Java arrays are shared by reference, so a write to index 0 is
     * seen by every holder of the same array.
     */
    public SelectionClickListener(View[] selected_view, View[] pre_selected_view, AppCompatActivity activity, ImageView[] selected_img, ImageView selected_imgg, ImageView[] pre_selected_img, TextView textView, int mode) {
        this.mode = mode;
        this.selected_view = selected_view;
        this.pre_selected_view = pre_selected_view;
        this.activity = activity;
        this.selected_img = selected_img;
        this.selected_imgg = selected_imgg;
        this.pre_selected_img = pre_selected_img;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // mode 0: MainActivity, mode 1: WebDetails, otherwise WebDetailsSingle
        if (mode == 0) {
            selected_view[0] = v;
            // On the first click no earlier choice exists, so nothing is deselected. Tapping the
            // option already chosen deselects it here and reselects it below in the same call, so
            // it ends selected.
            if (pre_selected_view[0] != null) {
                pre_selected_view[0].setBackground(activity.getResources().getDrawable(R.drawable.deselect_payment));
                pre_selected_view[0].clearAnimation();
                pre_selected_view[0] = selected_view[0];
            } else {
                pre_selected_view[0] = v;
            }

            selected_img[0] = selected_imgg;

            if (pre_selected_img[0] != null) {
                pre_selected_img[0].setImageResource(R.drawable.deselect_check);
                pre_selected_img[0] = selected_img[0];
            } else {
                pre_selected_img[0] = selected_imgg;
            }

            selected_view[0].setBackground(activity.getResources().getDrawable(R.drawable.select_payment));
            selected_img[0].setImageResource(R.drawable.select_check);

            // zoom_out_one_time plays on the chosen view, and the next click clears that
            // animation. zoom_out plays on the text view.
            selected_view[0].startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_out_one_time));
            textView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_out));
        } else if (mode == 1) {
            // This branch and the final one repeat mode 0 step for step, so a change to one branch
            // needs the same change in all three.
            selected_view[0] = v;
            if (pre_selected_view[0] != null) {
                pre_selected_view[0].setBackground(activity.getResources().getDrawable(R.drawable.deselect_payment));
                pre_selected_view[0].clearAnimation();
                pre_selected_view[0] = selected_view[0];
            } else {
                pre_selected_view[0] = v;
            }

            selected_img[0] = selected_imgg;

            if (pre_selected_img[0] != null) {
                pre_selected_img[0].setImageResource(R.drawable.deselect_check);
                pre_selected_img[0] = selected_img[0];
            } else {
                pre_selected_img[0] = selected_imgg;
            }

            selected_view[0].setBackground(activity.getResources().getDrawable(R.drawable.select_payment));
            selected_img[0].setImageResource(R.drawable.select_check);

            selected_view[0].startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_out_one_time));
            textView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_out));
        } else {
            selected_view[0] = v;
            if (pre_selected_view[0] != null) {
                pre_selected_view[0].setBackground(activity.getResources().getDrawable(R.drawable.deselect_payment));
                pre_selected_view[0].clearAnimation();
                pre_selected_view[0] = selected_view[0];
            } else {
                pre_selected_view[0] = v;
            }

            selected_img[0] = selected_imgg;

            if (pre_selected_img[0] != null) {
                pre_selected_img[0].setImageResource(R.drawable.deselect_check);
                pre_selected_img[0] = selected_img[0];
            } else {
                pre_selected_img[0] = selected_imgg;
            }

            selected_view[0].setBackground(activity.getResources().getDrawable(R.drawable.select_payment));
            selected_img[0].setImageResource(R.drawable.select_check);

            selected_view[0].startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_out_one_time));
            textView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoom_out));
        }
    }
}
