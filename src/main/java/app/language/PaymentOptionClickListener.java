/*
 * Moves the highlight among payment options shown either by an adapter or by a payment dialog.
 * Each click records the tapped view and its check image as the current choice, restores the
 * deselected background and check on the previous pair and stops its animation, then applies the
 * selected look and starts two zoom animations. The three branches run the same steps and differ
 * only in where drawables and animations come from: the adapter's host activity, or the dialog
 * object itself used as the Context.
 */
package app.language;

import kotlin.jvm.internal.Intrinsics;
import brinoria.pdf.store.library.WebDetailsSingle;

import app.payment.AnimIds;
import androidx.browser.helper.DrawableIds;

/**
 * Handles a tap on one payment option. The selection is shared with every other option through
 * one-element arrays, so tapping here can reset whichever option was chosen before. kind decides
 * whether owner is cast to QuadeVikAdapter (0, 1) or WebDetailsSingle (anything else); a
 * mismatched owner throws ClassCastException.
 */
public final class PaymentOptionClickListener implements android.view.View.OnClickListener {
  /**
   * Chooses which owner type onClick casts to; 0 and 1 take identical paths.
   */
  public final int kind;

  /**
   * Animated with zoom_out on every tap, whichever option was tapped.
   */
  public final android.widget.TextView zoomView;

  public final android.widget.ImageView selectedImg;

  /**
   * One-element holder shared by all options; slot 0 holds the check image of the current choice.
   */
  public final android.widget.ImageView[] selectedImgs;

  /**
   * Slot 0 holds the check image of the previous choice and is null until the first tap.
   */
  public final android.widget.ImageView[] preSelectedImgs;

  /**
   * Slot 0 holds the view of the current choice, shared in the same way as the image holders.
   */
  public final android.view.View[] selectedView;

  /**
   * Slot 0 holds the previously chosen view; null means nothing has been selected yet.
   */
  public final android.view.View[] preSelectedView;

  public final java.lang.Object owner;

  public PaymentOptionClickListener(android.view.View[] selectedView, android.view.View[] preSelectedView, java.lang.Object owner, android.widget.ImageView[] selectedImgs, android.widget.ImageView selectedImg, android.widget.ImageView[] preSelectedImgs, android.widget.TextView zoomView, int kind) {
this.kind = kind;
    this.selectedView = selectedView;
    this.preSelectedView = preSelectedView;
    this.owner = owner;
    this.selectedImgs = selectedImgs;
    this.selectedImg = selectedImg;
    this.preSelectedImgs = preSelectedImgs;
    this.zoomView = zoomView;
  }

  @java.lang.Override
  public final void onClick(android.view.View view) {
    switch(kind) {
      case 0: {
        QuadeVikAdapter QuadeVikAdapter$TopViewHolder$appTopAdapter = (QuadeVikAdapter) owner;

        // Each check throws NullPointerException, naming the captured variable, if that holder or
        // the owner is null.
        Intrinsics.checkNotNullParameter(selectedView, "$selected_view");

        Intrinsics.checkNotNullParameter(preSelectedView, "$pre_selected_view");

        Intrinsics.checkNotNullParameter(QuadeVikAdapter$TopViewHolder$appTopAdapter, "this$0");

        Intrinsics.checkNotNullParameter(selectedImgs, "$selected_img");

        Intrinsics.checkNotNullParameter(preSelectedImgs, "$pre_selected_img");

        selectedView[0] = view;

        // On the first tap there is nothing to reset, so the tapped view simply becomes the
        // previous one.
        if (preSelectedView[0] == null) {
          preSelectedView[0] = view;
        } else {
          // The earlier choice is reset before the holder is repointed; tapping the same option
          // twice deselects it here and reselects it below.
          preSelectedView[0].setBackground(QuadeVikAdapter$TopViewHolder$appTopAdapter.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));

          preSelectedView[0].clearAnimation();

          preSelectedView[0] = selectedView[0];
        }

        selectedImgs[0] = selectedImg;

        // Same first-tap rule as for the views: with no earlier image there is nothing to uncheck.
        if (preSelectedImgs[0] == null) {
          preSelectedImgs[0] = selectedImg;
        } else {
          preSelectedImgs[0].setImageResource(DrawableIds.deselect_check);

          preSelectedImgs[0] = selectedImgs[0];
        }

        // Applied after the reset, so a repeated tap on the same option ends up selected rather
        // than cleared.
        selectedView[0].setBackground(QuadeVikAdapter$TopViewHolder$appTopAdapter.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));

        selectedImgs[0].setImageResource(DrawableIds.select_check);

        // The tapped option gets the one-time zoom, while zoomView gets the plain zoom_out
        // animation.
        selectedView[0].startAnimation(android.view.animation.AnimationUtils.loadAnimation(QuadeVikAdapter$TopViewHolder$appTopAdapter.getHostActivity(), AnimIds.zoom_out_one_time));

        zoomView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(QuadeVikAdapter$TopViewHolder$appTopAdapter.getHostActivity(), AnimIds.zoom_out));

        break;

        
      }
      // Identical to case 0, including the cast to QuadeVikAdapter.
      case 1: {
        QuadeVikAdapter QuadeVikAdapter$TopViewHolder$appTopAdapter = (QuadeVikAdapter) owner;

        Intrinsics.checkNotNullParameter(selectedView, "$selected_view");

        Intrinsics.checkNotNullParameter(preSelectedView, "$pre_selected_view");

        Intrinsics.checkNotNullParameter(QuadeVikAdapter$TopViewHolder$appTopAdapter, "this$0");

        Intrinsics.checkNotNullParameter(selectedImgs, "$selected_img");

        Intrinsics.checkNotNullParameter(preSelectedImgs, "$pre_selected_img");

        selectedView[0] = view;

        if (preSelectedView[0] == null) {
          preSelectedView[0] = view;
        } else {
          preSelectedView[0].setBackground(QuadeVikAdapter$TopViewHolder$appTopAdapter.getHostActivity().getResources().getDrawable(DrawableIds.deselect_payment));

          preSelectedView[0].clearAnimation();

          preSelectedView[0] = selectedView[0];
        }

        selectedImgs[0] = selectedImg;

        if (preSelectedImgs[0] == null) {
          preSelectedImgs[0] = selectedImg;
        } else {
          preSelectedImgs[0].setImageResource(DrawableIds.deselect_check);

          preSelectedImgs[0] = selectedImgs[0];
        }

        selectedView[0].setBackground(QuadeVikAdapter$TopViewHolder$appTopAdapter.getHostActivity().getResources().getDrawable(DrawableIds.select_payment));

        selectedImgs[0].setImageResource(DrawableIds.select_check);

        selectedView[0].startAnimation(android.view.animation.AnimationUtils.loadAnimation(QuadeVikAdapter$TopViewHolder$appTopAdapter.getHostActivity(), AnimIds.zoom_out_one_time));

        zoomView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(QuadeVikAdapter$TopViewHolder$appTopAdapter.getHostActivity(), AnimIds.zoom_out));

        break;

        
      }
      // Any kind other than 0 or 1 lands here; the dialog itself supplies resources and serves as
      // the animation Context.
      default: {
        WebDetailsSingle WebDetailsSingle$PaymentDialog = (WebDetailsSingle) owner;

        Intrinsics.checkNotNullParameter(selectedView, "$selected_view");

        Intrinsics.checkNotNullParameter(preSelectedView, "$pre_selected_view");

        Intrinsics.checkNotNullParameter(WebDetailsSingle$PaymentDialog, "this$0");

        Intrinsics.checkNotNullParameter(selectedImgs, "$selected_img");

        Intrinsics.checkNotNullParameter(preSelectedImgs, "$pre_selected_img");

        selectedView[0] = view;

        if (preSelectedView[0] == null) {
          preSelectedView[0] = view;
        } else {
          preSelectedView[0].setBackground(WebDetailsSingle$PaymentDialog.getResources().getDrawable(DrawableIds.deselect_payment));

          preSelectedView[0].clearAnimation();

          preSelectedView[0] = selectedView[0];
        }

        selectedImgs[0] = selectedImg;

        if (preSelectedImgs[0] == null) {
          preSelectedImgs[0] = selectedImg;
        } else {
          preSelectedImgs[0].setImageResource(DrawableIds.deselect_check);

          preSelectedImgs[0] = selectedImgs[0];
        }

        selectedView[0].setBackground(WebDetailsSingle$PaymentDialog.getResources().getDrawable(DrawableIds.select_payment));

        selectedImgs[0].setImageResource(DrawableIds.select_check);

        selectedView[0].startAnimation(android.view.animation.AnimationUtils.loadAnimation(WebDetailsSingle$PaymentDialog, AnimIds.zoom_out_one_time));

        zoomView.startAnimation(android.view.animation.AnimationUtils.loadAnimation(WebDetailsSingle$PaymentDialog, AnimIds.zoom_out));

        break;

        
      }
    }
  }
}
