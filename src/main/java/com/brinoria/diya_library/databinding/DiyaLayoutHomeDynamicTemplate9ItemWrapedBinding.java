/*
 * Binds a layout with a CardView root that has the same seven child ids and view types as the
 * plain item binding but is inflated from its own layout resource, so that layout has to keep all
 * seven ids for bind to succeed. inflate passes the inflated root to bind. bind searches the ids
 * in a fixed order and throws a NullPointerException naming the first missing one. Otherwise it
 * hands every view to the private constructor. The fields are final and public, so callers read
 * the views directly and cannot swap them after binding.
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

public final class DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding implements ViewBinding {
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
  public static DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false lets the root pick up layout params for parent.
    // addView then attaches it with those params, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template9_item_wraped, parent, false);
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

  private DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding(@NonNull CardView rootView,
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
  public static DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // Each null result breaks straight to the throw after this block, so the views after it are
    // not looked up. Example: if only title is missing, six lookups succeed, id ends as
    // R.id.title, and the message names the title id.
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

      // Reached only when all seven lookups returned views. The cast requires the layout root to
      // be a CardView.
      return new DiyaLayoutHomeDynamicTemplate9ItemWrapedBinding((CardView) rootView,
          circularProgress, description, imageView, textViewDiscountAmount, textViewInStock,
          textViewTotalAmount, title);
    }
    // Using the resource name rather than the raw integer id makes the missing view identifiable
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
