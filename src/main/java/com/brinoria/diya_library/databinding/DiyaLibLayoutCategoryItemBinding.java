/*
 * Binds the six required child views of a category item layout, whose root is a LinearLayout, to
 * final typed fields. Both inflate methods lead into bind. bind builds an instance only when every
 * child is found; otherwise it throws and names the first ID that is absent.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.R;

public final class DiyaLibLayoutCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AndroidX CardView. The layout's cardview child must be this class or a subclass for the cast
   * in bind to succeed.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final TextView counttext;

  @NonNull
  public final TextView description;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout linearlay;

  @NonNull
  public final TextView title;

  private DiyaLibLayoutCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardview, @NonNull TextView counttext, @NonNull TextView description,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout linearlay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.counttext = counttext;
    this.description = description;
    this.imageView = imageView;
    this.linearlay = linearlay;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.diya_lib_layout_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutCategoryItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one jumps to the error below.
    int id;
    missingId: {
      // cardview is checked first. So a layout lacking both cardview and title reports cardview,
      // because the break happens at the first child that is absent.
      id = R.id.cardview;
      CardView cardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.counttext;
      TextView counttext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (counttext == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearlay;
      LinearLayout linearlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all six children were found. The arguments follow the constructor's
      // parameter order.
      return new DiyaLibLayoutCategoryItemBinding((LinearLayout) rootView, cardview, counttext,
          description, imageView, linearlay, title);
    }
    // Turns the failed numeric ID back into its resource name, so the exception message says which
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
