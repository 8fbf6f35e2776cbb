/*
 * Binds a layout whose root is a RelativeLayout and whose only required child is a
 * ShapeableImageView. inflate hands the inflated root to bind. bind looks up that one id and
 * either wraps it with the root or throws a NullPointerException carrying the id's resource name.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.R;

public final class DiyaLayoutHomeDynamicTemplate8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params from the root tag for
    // parent. The optional addView attaches the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DiyaLayoutHomeDynamicTemplate8Binding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate8Binding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // With one required view the block has one exit: a null imageView leaves id at R.id.imageView,
    // so the error always names that id.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new DiyaLayoutHomeDynamicTemplate8Binding((RelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
