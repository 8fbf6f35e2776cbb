/*
 * Binds diya_layout_view_all_images, a RelativeLayout root, to a holder of five typed child views:
 * the library's TouchImageView, a ViewPager, two RelativeLayouts and a Toolbar. inflate inflates
 * the resource and passes the root to bind. bind checks the children in a fixed order and throws
 * naming the first absent id, so a successful binding always holds all five.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.touchimageviewnew.TouchImageView;

public final class DiyaLayoutViewAllImagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cast in bind requires the library's TouchImageView class, or a subclass, for the view with
   * this id.
   */
  @NonNull
  public final TouchImageView imageview;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relative1;

  @NonNull
  public final RelativeLayout slider;

  /**
   * Must be the androidx Toolbar; an android.widget.Toolbar with this id would fail the cast in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private DiyaLayoutViewAllImagesBinding(@NonNull RelativeLayout rootView,
      @NonNull TouchImageView imageview, @NonNull ViewPager pager,
      @NonNull RelativeLayout relative1, @NonNull RelativeLayout slider,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageview = imageview;
    this.pager = pager;
    this.relative1 = relative1;
    this.slider = slider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutViewAllImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout attributes that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutViewAllImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.diya_layout_view_all_images, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutViewAllImagesBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block with id still set to that view's id.
    missingId: {
      id = R.id.imageview;
      TouchImageView imageview = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // The cast requires the androidx ViewPager class; a view of another pager type with this id
      // would fail it.
      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.relative1;
      RelativeLayout relative1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relative1 == null) {
        break missingId;
      }

      id = R.id.slider;
      RelativeLayout slider = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root's RelativeLayout cast comes after
      // them.
      return new DiyaLayoutViewAllImagesBinding((RelativeLayout) rootView, imageview, pager,
          relative1, slider, toolbar);
    }
    // The message carries the resource name, for example one ending in id/pager when the ViewPager
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
