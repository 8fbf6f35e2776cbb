/*
 * Gives typed access to the four child views of R.layout.diya_layout_home_dynamic_template11_item,
 * whose root is a LinearLayout. Both inflate overloads inflate the layout detached, add it to the
 * parent only on request, and pass the root to bind. bind then either builds the binding with all
 * four views or throws before an instance exists.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.brinoria.diya_library.R;

public final class DiyaLayoutHomeDynamicTemplate11ItemBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once from bind's lookup and is never null in a constructed binding.
   */
  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView title;

  private DiyaLayoutHomeDynamicTemplate11ItemBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgress, @NonNull TextView description,
      @NonNull AppCompatImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.description = description;
    this.imageView = imageView;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate11ItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root receives no layout parameters during inflation and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate11ItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's own root; the add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template11_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate11ItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks run in the order circularProgress, description, imageView, title; if both
      // description and title are absent, description is the one reported.
      id = R.id.circularProgress;
      ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the bound view is of another
      // class, even though all four children were found.
      return new DiyaLayoutHomeDynamicTemplate11ItemBinding((LinearLayout) rootView,
          circularProgress, description, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This line is reached only through a break, and id then holds the ID whose lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
