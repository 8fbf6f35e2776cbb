/*
 * Binds the views of the story-status layout. inflate turns the layout resource into a view tree
 * and passes it to bind. bind looks up the two required children by ID and wraps them, with the
 * root, in a binding object. Callers then reach the views through the public fields and getRoot.
 * Both children must exist, or bind throws instead of returning a partial binding.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class TcLayoutStoryStatusHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout TextRelay;

  @NonNull
  public final AppCompatTextView statusText;

  private TcLayoutStoryStatusHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout TextRelay, @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.TextRelay = TextRelay;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TcLayoutStoryStatusHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TcLayoutStoryStatusHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflated root gets the parent's layout
    // params. The view is only added when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.tc_layout_story_status_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TcLayoutStoryStatusHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps straight out of this labeled block with id still holding the ID
    // that was not found, so the exception names the missing view.
    missingId: {
      LinearLayout TextRelay;
      id = R.id.TextRelay;
      TextRelay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (TextRelay == null) {
        break missingId;
      }

      AppCompatTextView statusText;
      id = R.id.statusText;
      statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is another type throws
      // ClassCastException.
      return new TcLayoutStoryStatusHomeBinding((LinearLayout) rootView, TextRelay, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
