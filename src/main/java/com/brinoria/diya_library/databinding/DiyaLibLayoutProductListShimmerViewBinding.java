/*
 * Wraps an inflated shimmer layout whose root is a LinearLayout and exposes only that root, since
 * no child views are looked up. Both inflate overloads end in bind, which is also the way in when
 * the view already exists.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutProductListShimmerViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static DiyaLibLayoutProductListShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLibLayoutProductListShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.diya_lib_layout_product_list_shimmer_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private DiyaLibLayoutProductListShimmerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DiyaLibLayoutProductListShimmerViewBinding bind(@NonNull View view) {
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new DiyaLibLayoutProductListShimmerViewBinding((LinearLayout) view);
  }
}
