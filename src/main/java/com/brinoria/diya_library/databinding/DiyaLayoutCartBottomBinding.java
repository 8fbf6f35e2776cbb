/*
 * Wraps the cart bottom bar layout, giving typed access to its two card views and five text views.
 * inflate builds the layout and passes the root to bind. bind finds each required child in turn,
 * and the first one it cannot find stops the process with a NullPointerException naming that id.
 * layoutInclude is the root view itself, not a separate child.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;

public final class DiyaLayoutCartBottomBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardAddCart;

  @NonNull
  public final CardView cardRemove;

  /**
   * Refers to the same view as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final RelativeLayout layoutInclude;

  @NonNull
  public final TextView textShippingCharge;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalItems;

  @NonNull
  public final TextView textTotalItemsAmount;

  @NonNull
  public final TextView textTotalItemsQuantity;

  private DiyaLayoutCartBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardAddCart, @NonNull CardView cardRemove,
      @NonNull RelativeLayout layoutInclude, @NonNull TextView textShippingCharge,
      @NonNull TextView textTotalAmount, @NonNull TextView textTotalItems,
      @NonNull TextView textTotalItemsAmount, @NonNull TextView textTotalItemsQuantity) {
    this.rootView = rootView;
    this.cardAddCart = cardAddCart;
    this.cardRemove = cardRemove;
    this.layoutInclude = layoutInclude;
    this.textShippingCharge = textShippingCharge;
    this.textTotalAmount = textTotalAmount;
    this.textTotalItems = textTotalItems;
    this.textTotalItemsAmount = textTotalItemsAmount;
    this.textTotalItemsQuantity = textTotalItemsQuantity;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutCartBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is in no view hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutCartBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent while
    // still returning the root itself.
    View root = inflater.inflate(R.layout.diya_layout_cart_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutCartBottomBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, and after a break it names the view that was not found.
    int id;
    // For example, if card_add_cart and card_remove exist but text_shipping_charge does not, the
    // third check breaks out with id set to R.id.text_shipping_charge, and the block's return is
    // skipped.
    missingId: {
      id = R.id.card_add_cart;
      CardView cardAddCart = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardAddCart == null) {
        break missingId;
      }

      id = R.id.card_remove;
      CardView cardRemove = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardRemove == null) {
        break missingId;
      }

      // Needs no lookup because the root is this view, so it cannot be missing; it can only be of
      // the wrong class.
      RelativeLayout layoutInclude = (RelativeLayout) rootView;

      id = R.id.text_shipping_charge;
      TextView textShippingCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textShippingCharge == null) {
        break missingId;
      }

      id = R.id.text_total_amount;
      TextView textTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = R.id.text_total_items;
      TextView textTotalItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalItems == null) {
        break missingId;
      }

      id = R.id.text_total_items_amount;
      TextView textTotalItemsAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsAmount == null) {
        break missingId;
      }

      id = R.id.text_total_items_quantity;
      TextView textTotalItemsQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTotalItemsQuantity == null) {
        break missingId;
      }

      return new DiyaLayoutCartBottomBinding((RelativeLayout) rootView, cardAddCart, cardRemove,
          layoutInclude, textShippingCharge, textTotalAmount, textTotalItems, textTotalItemsAmount,
          textTotalItemsQuantity);
    }
    // Converts the numeric id to its resource name, so the error names a layout entry rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
