/*
 * Binds the empty-state layout, whose ConstraintLayout root is the only view it keeps, so bind
 * needs no child lookups.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinoria.diya_library.R;

public final class DiyaLibDynamicLayoutEmptyLayoutBinding {
  private final ConstraintLayout rootView;

  private DiyaLibDynamicLayoutEmptyLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DiyaLibDynamicLayoutEmptyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLibDynamicLayoutEmptyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so the root gets no layout params from a
    // parent and is never attached.
    View root = inflater.inflate(R.layout.diya_lib_dynamic_layout_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLibDynamicLayoutEmptyLayoutBinding bind(View rootView) {
    // With no child lookups to fail on a null root, this explicit check is what rejects a null
    // view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DiyaLibDynamicLayoutEmptyLayoutBinding((ConstraintLayout) rootView);
  }
}
