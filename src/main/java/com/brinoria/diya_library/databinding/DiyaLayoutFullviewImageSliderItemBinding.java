/*
 * Binds the diya_layout_fullview_image_slider_item layout: a RelativeLayout root with a single
 * AppCompatImageView. Callers inflate through either overload, both of which route to bind. They
 * then work with ivAutoImageSlider and use getRoot as the item's view.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutFullviewImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivAutoImageSlider;

  private DiyaLayoutFullviewImageSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivAutoImageSlider) {
    this.rootView = rootView;
    this.ivAutoImageSlider = ivAutoImageSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutFullviewImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so container layout params are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutFullviewImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens only through addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.diya_layout_fullview_image_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutFullviewImageSliderItemBinding bind(@NonNull View rootView) {
    // A missing iv_auto_image_slider child throws NullPointerException with the resource name, so
    // no half-filled holder is ever returned.
    int id = R.id.iv_auto_image_slider;
    AppCompatImageView ivAutoImageSlider = ViewBindings.findChildViewById(rootView, id);
    if (ivAutoImageSlider == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DiyaLayoutFullviewImageSliderItemBinding((RelativeLayout) rootView, ivAutoImageSlider);
  }
}
