/*
 * Binds one item row, made of a dot image and a title text, inside a LinearLayout root. bind looks
 * up imageDot and then title among the root's children and builds the binding only when both
 * exist, so callers can use either field without null checks. inflate produces the view and routes
 * it through the same bind.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutSpinnerQuantityItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDot;

  @NonNull
  public final TextView title;

  @NonNull
  public static DiyaLibLayoutSpinnerQuantityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLibLayoutSpinnerQuantityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it happens below and only when
    // attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private DiyaLibLayoutSpinnerQuantityItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDot, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageDot = imageDot;
    this.title = title;
  }

  @NonNull
  public static DiyaLibLayoutSpinnerQuantityItemBinding bind(@NonNull View view) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id = R.id.imageDot;
    ImageView imageDot = (ImageView) ViewBindings.findChildViewById(view, id);
    if (imageDot != null) {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title != null) {
        // The root cast throws ClassCastException if the layout root is not a LinearLayout.
        return new DiyaLibLayoutSpinnerQuantityItemBinding((LinearLayout) view, imageDot, title);
      }
    }
    // If imageDot is missing, title is never looked up and the message names imageDot; otherwise
    // it names title.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
