/*
 * Binds the home page layout. inflate builds the tree from its layout resource and passes the root
 * to bind, which checks for the one required child, imageloading, before constructing the binding.
 * The RelativeLayout root is exposed twice: through getRoot and through a public field.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutHomePageBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself to this field rather
   * than looking up a child.
   */
  @NonNull
  public final RelativeLayout diyaLibHomePageAdvanceDrawerLayout;

  @NonNull
  public final ImageView imageloading;

  private DiyaLibLayoutHomePageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout diyaLibHomePageAdvanceDrawerLayout, @NonNull ImageView imageloading) {
    this.rootView = rootView;
    this.diyaLibHomePageAdvanceDrawerLayout = diyaLibHomePageAdvanceDrawerLayout;
    this.imageloading = imageloading;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutHomePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutHomePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_lib_layout_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutHomePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Needs no lookup, so it cannot trigger the missing-id path; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout diyaLibHomePageAdvanceDrawerLayout = (RelativeLayout) rootView;

      id = R.id.imageloading;
      ImageView imageloading = ViewBindings.findChildViewById(rootView, id);
      if (imageloading == null) {
        break missingId;
      }

      return new DiyaLibLayoutHomePageBinding((RelativeLayout) rootView,
          diyaLibHomePageAdvanceDrawerLayout, imageloading);
    }
    // At this point id is always R.id.imageloading, since that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
