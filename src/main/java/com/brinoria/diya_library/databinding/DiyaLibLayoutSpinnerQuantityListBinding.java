/*
 * Binds a list layout whose root is a RelativeLayout holding one RecyclerView. With a single child
 * to find, bind checks it once and throws straight away when it is absent, instead of nesting
 * lookups. inflate creates the view and passes it to bind.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutSpinnerQuantityListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewQuantity;

  @NonNull
  public static DiyaLibLayoutSpinnerQuantityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLibLayoutSpinnerQuantityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_spinner_quantity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private DiyaLibLayoutSpinnerQuantityListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerViewQuantity) {
    this.rootView = rootView;
    this.recyclerViewQuantity = recyclerViewQuantity;
  }

  @NonNull
  public static DiyaLibLayoutSpinnerQuantityListBinding bind(@NonNull View view) {
    int id = R.id.recyclerViewQuantity;
    RecyclerView recyclerViewQuantity = (RecyclerView) ViewBindings.findChildViewById(view, id);
    // A null result means no child carries recyclerViewQuantity, and the message then gives that
    // id's resource name.
    if (recyclerViewQuantity == null) {
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    // The cast throws ClassCastException if the root is not a RelativeLayout.
    return new DiyaLibLayoutSpinnerQuantityListBinding((RelativeLayout) view, recyclerViewQuantity);
  }
}
