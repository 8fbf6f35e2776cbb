/*
 * Wraps the product full-view shimmer layout, whose root must be a RelativeLayout, and exposes one
 * child, linearLayoutBottom. inflate builds the tree and bind checks only that one id. bind looks
 * up no other child, so removing or retyping linearLayoutBottom is what makes it throw.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutProductFullViewShimmerViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  private DiyaLibLayoutProductFullViewShimmerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearLayoutBottom) {
    this.rootView = rootView;
    this.linearLayoutBottom = linearLayoutBottom;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  public @NonNull View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static DiyaLibLayoutProductFullViewShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutProductFullViewShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, it only shapes the root's layout params; attachment happens after
    // inflation so that bind receives the new root.
    View root = inflater.inflate(R.layout.diya_lib_layout_product_full_view_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutProductFullViewShimmerViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the error below means id is R.id.linearLayoutBottom.
    missingId: {
      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new DiyaLibLayoutProductFullViewShimmerViewBinding((RelativeLayout) rootView,
          linearLayoutBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
