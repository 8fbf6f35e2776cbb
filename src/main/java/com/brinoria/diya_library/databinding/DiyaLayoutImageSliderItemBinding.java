/*
 * Binds an image slider item: a RelativeLayout root holding a shadow FrameLayout, two AppCompat
 * image views and a text view. inflate passes the root to bind. bind resolves the four ids in
 * declaration order and stops at the first missing one with a NullPointerException naming it.
 * Otherwise it builds the binding through the private constructor.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutImageSliderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShadowContainer;

  @NonNull
  public final AppCompatImageView ivAutoImageSlider;

  @NonNull
  public final AppCompatImageView ivGifContainer;

  @NonNull
  public final TextView tvAutoImageSlider;

  @NonNull
  public static DiyaLayoutImageSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutImageSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The inflater does not attach; addView below does so
    // when asked and then requires a non-null parent.
    View root = inflater.inflate(R.layout.diya_layout_image_slider_item, parent, false);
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

  private DiyaLayoutImageSliderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShadowContainer, @NonNull AppCompatImageView ivAutoImageSlider,
      @NonNull AppCompatImageView ivGifContainer, @NonNull TextView tvAutoImageSlider) {
    this.rootView = rootView;
    this.flShadowContainer = flShadowContainer;
    this.ivAutoImageSlider = ivAutoImageSlider;
    this.ivGifContainer = ivGifContainer;
    this.tvAutoImageSlider = tvAutoImageSlider;
  }

  @NonNull
  public static DiyaLayoutImageSliderItemBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // Lookup order decides which id is reported. Example: if both iv_gif_container and
    // tv_auto_image_slider are absent, the block breaks at iv_gif_container first, so only that id
    // appears in the message.
    missingId: {
      id = R.id.fl_shadow_container;
      FrameLayout flShadowContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShadowContainer == null) {
        break missingId;
      }

      id = R.id.iv_auto_image_slider;
      AppCompatImageView ivAutoImageSlider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAutoImageSlider == null) {
        break missingId;
      }

      id = R.id.iv_gif_container;
      AppCompatImageView ivGifContainer = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGifContainer == null) {
        break missingId;
      }

      id = R.id.tv_auto_image_slider;
      TextView tvAutoImageSlider = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAutoImageSlider == null) {
        break missingId;
      }

      // All four views were found by this point. The root must be a RelativeLayout for this cast
      // to succeed.
      return new DiyaLayoutImageSliderItemBinding((RelativeLayout) rootView, flShadowContainer,
          ivAutoImageSlider, ivGifContainer, tvAutoImageSlider);
    }
    // id is always assigned before any break, so it holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
