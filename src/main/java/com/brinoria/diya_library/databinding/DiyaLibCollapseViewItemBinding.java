/*
 * Wraps the collapse-item layout, a RelativeLayout root holding a ProgressBar and an
 * AppCompatImageView, in an object that exposes those two views as final fields. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or hand an
 * existing root to bind directly. bind builds the object only when both children are found under
 * that root.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.brinoria.diya_library.R;

public final class DiyaLibCollapseViewItemBinding {
  private final RelativeLayout rootView;

  public final ProgressBar circularProgress;

  public final AppCompatImageView imageView;

  private DiyaLibCollapseViewItemBinding(RelativeLayout rootView, ProgressBar circularProgress,
      AppCompatImageView imageView) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.imageView = imageView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DiyaLibCollapseViewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLibCollapseViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. Adding happens below, so a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.diya_lib_collapse_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLibCollapseViewItemBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.circularProgress;
      ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DiyaLibCollapseViewItemBinding((RelativeLayout) rootView, circularProgress,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
