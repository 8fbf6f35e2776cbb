/*
 * Wraps a small FrameLayout layout that holds a cart_badge text view and gives typed access to it.
 * bind succeeds only if cart_badge is found under the root, and inflate builds the layout before
 * handing it to bind.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLayoutCustomActionItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartBadge;

  private DiyaLayoutCustomActionItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cartBadge) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutCustomActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutCustomActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root is returned; it is added to parent only when asked,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.diya_layout_custom_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutCustomActionItemBinding bind(@NonNull View rootView) {
    int id;
    // The one check breaks out to the exception when cart_badge is absent, which skips the return.
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a FrameLayout.
      return new DiyaLayoutCustomActionItemBinding((FrameLayout) rootView, cartBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
