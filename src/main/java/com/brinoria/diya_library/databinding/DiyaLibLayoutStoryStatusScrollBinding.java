/*
 * Binds a story page layout with a circular ProgressBar and a TouchImageView under a LinearLayout
 * root. bind finds the progress bar first and the image view second, and builds the binding only
 * when both are present. inflate produces the view and feeds it to bind.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.touchimageviewnew.TouchImageView;

public final class DiyaLibLayoutStoryStatusScrollBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar circularProgressIndicator;

  /**
   * Typed as the library's TouchImageView, so the view with this id must be that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public static DiyaLibLayoutStoryStatusScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLibLayoutStoryStatusScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_story_status_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private DiyaLibLayoutStoryStatusScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgressIndicator, @NonNull TouchImageView imageView) {
    this.rootView = rootView;
    this.circularProgressIndicator = circularProgressIndicator;
    this.imageView = imageView;
  }

  @NonNull
  public static DiyaLibLayoutStoryStatusScrollBinding bind(@NonNull View view) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id = R.id.circularProgressIndicator;
    // If the progress bar is missing, the image view lookup is skipped and id still names
    // circularProgressIndicator for the error below.
    ProgressBar circularProgressIndicator = (ProgressBar) ViewBindings.findChildViewById(view, id);
    if (circularProgressIndicator != null) {
      id = R.id.imageView;
      TouchImageView imageView = (TouchImageView) ViewBindings.findChildViewById(view, id);
      if (imageView != null) {
        return new DiyaLibLayoutStoryStatusScrollBinding((LinearLayout) view,
            circularProgressIndicator, imageView);
      }
    }
    // The message names whichever id was tried last, so a found progress bar with no image view
    // reports imageView.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
