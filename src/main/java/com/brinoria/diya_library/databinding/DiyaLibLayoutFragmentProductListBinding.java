/*
 * Binds the product list layout, whose root is a LinearLayout, to one required RecyclerView child.
 * inflate builds the tree and passes its root to bind, which looks the list up by id and
 * constructs the binding only if it is found.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutFragmentProductListBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for any instance, since bind throws before construction when the recyclerView id is
   * absent.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private DiyaLibLayoutFragmentProductListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutFragmentProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutFragmentProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attachment happens below only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutFragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DiyaLibLayoutFragmentProductListBinding((LinearLayout) rootView, recyclerView);
    }
    // Reached only through the break, with id still R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
