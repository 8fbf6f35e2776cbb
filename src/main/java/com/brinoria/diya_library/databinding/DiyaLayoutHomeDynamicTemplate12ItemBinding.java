/*
 * Binds R.layout.diya_layout_home_dynamic_template12_item, whose root is a CardView, to six typed
 * child views. The inflate overloads inflate the layout detached, add it to a parent only on
 * request, and pass the root to bind. bind looks up each child by ID in turn and either constructs
 * the binding with all six or throws a NullPointerException naming the first ID it could not
 * resolve.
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

import com.brinoria.diya_library.R;

public final class DiyaLayoutHomeDynamicTemplate12ItemBinding {
  /**
   * Unlike the LinearLayout-rooted bindings in this package, the root here is a CardView, and
   * getRoot returns it as that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView offer;

  /**
   * textViewDiscountAmount and textViewTotalAmount are AppCompatTextView, while offer and title
   * are plain TextView, so the casts in bind differ from field to field.
   */
  @NonNull
  public final AppCompatTextView textViewDiscountAmount;

  @NonNull
  public final AppCompatTextView textViewTotalAmount;

  @NonNull
  public final TextView title;

  private DiyaLayoutHomeDynamicTemplate12ItemBinding(@NonNull CardView rootView,
      @NonNull ProgressBar circularProgress, @NonNull AppCompatImageView imageView,
      @NonNull TextView offer, @NonNull AppCompatTextView textViewDiscountAmount,
      @NonNull AppCompatTextView textViewTotalAmount, @NonNull TextView title) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.imageView = imageView;
    this.offer = offer;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewTotalAmount = textViewTotalAmount;
    this.title = title;
  }

  @NonNull
  public CardView getRoot() {
    // Returns the same object passed to bind, already cast to CardView.
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate12ItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the CardView is inflated standalone and has no layout parameters until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate12ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView itself is returned and bound; the add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template12_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate12ItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in the order circularProgress, imageView, offer, textViewDiscountAmount,
      // textViewTotalAmount, title; if both offer and title are missing, offer is the one
      // reported.
      id = R.id.circularProgress;
      ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.offer;
      TextView offer = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offer == null) {
        break missingId;
      }

      id = R.id.textViewDiscountAmount;
      AppCompatTextView textViewDiscountAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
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

      // Casting the root to CardView throws ClassCastException if bind was given a view of another
      // class.
      return new DiyaLayoutHomeDynamicTemplate12ItemBinding((CardView) rootView, circularProgress,
          imageView, offer, textViewDiscountAmount, textViewTotalAmount, title);
    }
    // This line is reached only through a break, with id holding the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
