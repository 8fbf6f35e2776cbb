/*
 * Gives typed access to the child views of one cart product item layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes it to bind. bind looks up fifteen
 * required children and, only if all of them are present, builds the instance through the private
 * constructor. Every reference is final, so an instance always points at the views of the one tree
 * it was bound to.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.R;

public final class DiyaLibLayoutCartProductItemNewBinding implements ViewBinding {
  /**
   * Root of the tree. It is held privately and reached only through getRoot, which returns it
   * typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ProgressBar circularProgress;

  /**
   * Typed as AppCompatTextView, like several fields below. The matching layout child must be that
   * class or a subclass, since a plain TextView there would fail the cast in bind.
   */
  @NonNull
  public final AppCompatTextView estimatedelivery;

  /**
   * Material ShapeableImageView. The layout must use this class or a subclass for the cast in bind
   * to succeed.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final TextView quantityheader;

  @NonNull
  public final LinearLayout quntylay;

  /**
   * Has the same field name as one in the cart list binding but is typed as AppCompatTextView
   * here. The two bindings are separate classes and share no views.
   */
  @NonNull
  public final AppCompatTextView textViewCod;

  @NonNull
  public final AppCompatTextView textViewDiscountAmount;

  @NonNull
  public final AppCompatTextView textViewDiscountPercent;

  @NonNull
  public final AppCompatTextView textViewInStock;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewRemove;

  @NonNull
  public final AppCompatTextView textViewTotalAmount;

  @NonNull
  public final TextView title;

  /**
   * Private, and called only from bind once all fifteen children have been found, so no field is
   * ever null.
   */
  private DiyaLibLayoutCartProductItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView badgeIcon, @NonNull ProgressBar circularProgress,
      @NonNull AppCompatTextView estimatedelivery, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout layoutQuantity, @NonNull TextView quantityheader,
      @NonNull LinearLayout quntylay, @NonNull AppCompatTextView textViewCod,
      @NonNull AppCompatTextView textViewDiscountAmount,
      @NonNull AppCompatTextView textViewDiscountPercent,
      @NonNull AppCompatTextView textViewInStock, @NonNull TextView textViewQuantity,
      @NonNull TextView textViewRemove, @NonNull AppCompatTextView textViewTotalAmount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.badgeIcon = badgeIcon;
    this.circularProgress = circularProgress;
    this.estimatedelivery = estimatedelivery;
    this.imageView = imageView;
    this.layoutQuantity = layoutQuantity;
    this.quantityheader = quantityheader;
    this.quntylay = quntylay;
    this.textViewCod = textViewCod;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewDiscountPercent = textViewDiscountPercent;
    this.textViewInStock = textViewInStock;
    this.textViewQuantity = textViewQuantity;
    this.textViewRemove = textViewRemove;
    this.textViewTotalAmount = textViewTotalAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutCartProductItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutCartProductItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item's own LinearLayout root is returned rather than the
    // parent. Passing a parent still gives that root layout parameters that match the parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_cart_product_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutCartProductItemNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one jumps to the error below.
    int id;
    // A break out of this block leaves id set to the ID that failed, and the error code after the
    // block uses it.
    missingId: {
      // The ID badge_icon feeds the field badgeIcon. Children are checked in this written order,
      // so when several are missing, only the first one is named.
      id = R.id.badge_icon;
      ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.circularProgress;
      ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.estimatedelivery;
      AppCompatTextView estimatedelivery = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (estimatedelivery == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      LinearLayout layoutQuantity = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.quantityheader;
      TextView quantityheader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (quantityheader == null) {
        break missingId;
      }

      id = R.id.quntylay;
      LinearLayout quntylay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (quntylay == null) {
        break missingId;
      }

      id = R.id.textViewCod;
      AppCompatTextView textViewCod = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCod == null) {
        break missingId;
      }

      id = R.id.textViewDiscountAmount;
      AppCompatTextView textViewDiscountAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewDiscountPercent;
      AppCompatTextView textViewDiscountPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercent == null) {
        break missingId;
      }

      id = R.id.textViewInStock;
      AppCompatTextView textViewInStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInStock == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      TextView textViewQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textViewRemove;
      TextView textViewRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRemove == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      AppCompatTextView textViewTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Every lookup passed. The arguments follow the same order as the constructor's parameters.
      return new DiyaLibLayoutCartProductItemNewBinding((LinearLayout) rootView, badgeIcon,
          circularProgress, estimatedelivery, imageView, layoutQuantity, quantityheader, quntylay,
          textViewCod, textViewDiscountAmount, textViewDiscountPercent, textViewInStock,
          textViewQuantity, textViewRemove, textViewTotalAmount, title);
    }
    // getResourceName converts the failed numeric ID into a readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
