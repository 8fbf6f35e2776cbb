/*
 * Gives typed access to the two child views of diya_layout_slidingimages_zoom, an image view and
 * the library's TouchImageView, under a RelativeLayout root. inflate creates the views and passes
 * the root to bind. bind finds both children and throws with the resource name of the first absent
 * id.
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
import com.brinoria.diya_library.touchimageviewnew.TouchImageView;

public final class DiyaLayoutSlidingimagesZoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imagePlay;

  /**
   * The cast in bind requires the view with this id to be the library's TouchImageView or a
   * subclass of it.
   */
  @NonNull
  public final TouchImageView imageview;

  private DiyaLayoutSlidingimagesZoomBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imagePlay, @NonNull TouchImageView imageview) {
    this.rootView = rootView;
    this.imagePlay = imagePlay;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutSlidingimagesZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so root layout attributes that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutSlidingimagesZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching happens below only when
    // requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.diya_layout_slidingimages_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutSlidingimagesZoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, image_play first, so if both views are absent the error names
    // image_play.
    missingId: {
      id = R.id.image_play;
      AppCompatImageView imagePlay = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.imageview;
      TouchImageView imageview = (TouchImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a RelativeLayout for this
      // cast to succeed.
      return new DiyaLayoutSlidingimagesZoomBinding((RelativeLayout) rootView, imagePlay, imageview);
    }
    // Turns the missing numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
