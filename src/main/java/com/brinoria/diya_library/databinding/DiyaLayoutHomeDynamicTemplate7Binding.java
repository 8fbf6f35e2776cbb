/*
 * Wraps a layout with a RelativeLayout root and exposes its image view and title as final fields.
 * Both inflate overloads end in bind. bind resolves the two ids in order. It either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutHomeDynamicTemplate7Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView title;

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root tag for that
    // container. Attaching is left to addView below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template7, parent, false);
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

  private DiyaLayoutHomeDynamicTemplate7Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.title = title;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate7Binding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw. Example:
    // imageView is found and title is absent, so id still holds R.id.title and the message names
    // the title id.
    missingId: {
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

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DiyaLayoutHomeDynamicTemplate7Binding((RelativeLayout) rootView, imageView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
