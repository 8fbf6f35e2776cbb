/*
 * Binds a layout with no required children. inflate builds the tree, and bind wraps its
 * RelativeLayout root, so the binding gives access only to that root through getRoot.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutHomePageProductLoadingItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  private DiyaLibLayoutHomePageProductLoadingItemBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutHomePageProductLoadingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutHomePageProductLoadingItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_lib_layout_home_page_product_loading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutHomePageProductLoadingItemBinding bind(@NonNull View rootView) {
    // With no id lookups to fail, this explicit check is the only validation before construction;
    // a null argument throws NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new DiyaLibLayoutHomePageProductLoadingItemBinding((RelativeLayout) rootView);
  }
}
