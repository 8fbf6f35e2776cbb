/*
 * Holds typed references to the twelve child views of a product item layout, plus its LinearLayout
 * root. inflate creates the tree from R.layout.diya_lib_layout_placeorder_product_item_new and
 * passes it to bind. bind looks up each id in declaration order and builds the holder only when
 * all twelve exist. The first missing id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.R;

public final class DiyaLibLayoutPlaceorderProductItemNewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgress;

  /**
   * ShapeableImageView comes from the Material components library; a plain ImageView under
   * imageView in the layout would make bind throw ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final TextView quantityheader;

  @NonNull
  public final AppCompatTextView textViewCod;

  @NonNull
  public final AppCompatTextView textViewDiscountAmount;

  @NonNull
  public final AppCompatTextView textViewDiscountAmounttotal;

  @NonNull
  public final AppCompatTextView textViewDiscountPercent;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final AppCompatTextView textViewTotalAmount;

  @NonNull
  public final AppCompatTextView textViewTotalAmountSingle;

  @NonNull
  public final TextView title;

  /**
   * Private and positional: six parameters are AppCompatTextView and three are TextView. bind's
   * call must keep this exact order, or fields will silently point at the wrong views.
   */
  private DiyaLibLayoutPlaceorderProductItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgress, @NonNull ShapeableImageView imageView,
      @NonNull LinearLayout layoutQuantity, @NonNull TextView quantityheader,
      @NonNull AppCompatTextView textViewCod,
      @NonNull AppCompatTextView textViewDiscountAmount,
      @NonNull AppCompatTextView textViewDiscountAmounttotal,
      @NonNull AppCompatTextView textViewDiscountPercent, @NonNull TextView textViewQuantity,
      @NonNull AppCompatTextView textViewTotalAmount,
      @NonNull AppCompatTextView textViewTotalAmountSingle, @NonNull TextView title) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.imageView = imageView;
    this.layoutQuantity = layoutQuantity;
    this.quantityheader = quantityheader;
    this.textViewCod = textViewCod;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewDiscountAmounttotal = textViewDiscountAmounttotal;
    this.textViewDiscountPercent = textViewDiscountPercent;
    this.textViewQuantity = textViewQuantity;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTotalAmountSingle = textViewTotalAmountSingle;
    this.title = title;
  }

  /**
   * Returns the root exactly as bind received it, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutPlaceorderProductItemNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the place-order holder, parent only supplies layout params during inflation. Attaching
   * afterwards keeps root, not parent, as what bind receives, and parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static DiyaLibLayoutPlaceorderProductItemNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_lib_layout_placeorder_product_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutPlaceorderProductItemNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Unlike the place-order layout, ids here are camelCase and match the field names exactly.
    missingId: {
      // Order matters for reporting: if both title and imageView were missing, the error would
      // name imageView, the earlier lookup.
      id = R.id.circularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.layoutQuantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }
      id = R.id.quantityheader;
      TextView quantityheader = ViewBindings.findChildViewById(rootView, id);
      if (quantityheader == null) {
        break missingId;
      }
      id = R.id.textViewCod;
      AppCompatTextView textViewCod = ViewBindings.findChildViewById(rootView, id);
      if (textViewCod == null) {
        break missingId;
      }
      id = R.id.textViewDiscountAmount;
      AppCompatTextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }
      id = R.id.textViewDiscountAmounttotal;
      AppCompatTextView textViewDiscountAmounttotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmounttotal == null) {
        break missingId;
      }
      id = R.id.textViewDiscountPercent;
      AppCompatTextView textViewDiscountPercent = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountPercent == null) {
        break missingId;
      }
      id = R.id.textViewQuantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }
      id = R.id.textViewTotalAmount;
      AppCompatTextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }
      id = R.id.textViewTotalAmountSingle;
      AppCompatTextView textViewTotalAmountSingle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmountSingle == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new DiyaLibLayoutPlaceorderProductItemNewBinding((LinearLayout) rootView,
          circularProgress, imageView, layoutQuantity, quantityheader, textViewCod,
          textViewDiscountAmount, textViewDiscountAmounttotal, textViewDiscountPercent,
          textViewQuantity, textViewTotalAmount, textViewTotalAmountSingle, title);
    }
    // Reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRootLayout, typed as View.
   */
  public @NonNull View getRoot() {
    return getRootLayout();
  }
}
