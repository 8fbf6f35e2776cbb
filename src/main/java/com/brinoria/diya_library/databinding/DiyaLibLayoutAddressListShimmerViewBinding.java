/*
 * Binds the address list shimmer placeholder layout, which exposes only its LinearLayout root and
 * no child views. The inflate overloads inflate the layout and pass the root to bind, which wraps
 * it after a null check.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutAddressListShimmerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DiyaLibLayoutAddressListShimmerViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutAddressListShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutAddressListShimmerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_lib_layout_address_list_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutAddressListShimmerViewBinding bind(@NonNull View rootView) {
    // Without this check, casting null succeeds and a binding wrapping a null root would be
    // returned. A null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException at this cast.
    return new DiyaLibLayoutAddressListShimmerViewBinding((LinearLayout) rootView);
  }
}
