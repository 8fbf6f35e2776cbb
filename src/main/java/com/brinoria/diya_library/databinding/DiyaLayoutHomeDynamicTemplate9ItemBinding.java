/*
 * Binds an item layout with a CardView root and seven required children: a progress bar, an image,
 * a title, a description and three AppCompat text views. inflate optionally attaches the root to a
 * parent and then calls bind. bind checks the ids one at a time in a fixed order and stops at the
 * first one that is absent. Only when all seven are present does the private constructor store
 * them, so a binding never holds a null field. A missing view ends in a NullPointerException whose
 * message carries that view's resource name.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutHomeDynamicTemplate9ItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textViewDiscountAmount;

  @NonNull
  public final AppCompatTextView textViewInStock;

  @NonNull
  public final AppCompatTextView textViewTotalAmount;

  @NonNull
  public final TextView title;

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate9ItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the layout params on the root tag are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate9ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false in the inflater call, so the root is attached only through
    // addView. parent still supplies the layout params and must be non-null if attaching.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template9_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private DiyaLayoutHomeDynamicTemplate9ItemBinding(@NonNull CardView rootView,
      @NonNull ProgressBar circularProgress, @NonNull TextView description,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textViewDiscountAmount,
      @NonNull AppCompatTextView textViewInStock, @NonNull AppCompatTextView textViewTotalAmount,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.description = description;
    this.imageView = imageView;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewInStock = textViewInStock;
    this.textViewTotalAmount = textViewTotalAmount;
    this.title = title;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate9ItemBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // The lookups run in this order and the first null wins. Example: circularProgress and
    // description are found but imageView is missing. id is R.id.imageView at the break, so the
    // later views are never searched and the message names the image view id.
    missingId: {
      id = R.id.circularProgress;
      ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDiscountAmount;
      AppCompatTextView textViewDiscountAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewInStock;
      AppCompatTextView textViewInStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInStock == null) {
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

      // The root view passed to bind must itself be a CardView, or this cast throws
      // ClassCastException.
      return new DiyaLayoutHomeDynamicTemplate9ItemBinding((CardView) rootView, circularProgress,
          description, imageView, textViewDiscountAmount, textViewInStock, textViewTotalAmount,
          title);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
