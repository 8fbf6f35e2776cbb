/*
 * Binds fragment_diya_lib_story_view and exposes only its FrameLayout root: bind looks up no
 * children, so any content has to be reached through getRoot.
 */
package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class FragmentDiyaLibStoryViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentDiyaLibStoryViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiyaLibStoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiyaLibStoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diya_lib_story_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiyaLibStoryViewBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, and casting null succeeds in Java, so this
    // explicit check is the only thing that stops a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a FrameLayout throws ClassCastException here.
    return new FragmentDiyaLibStoryViewBinding((FrameLayout) rootView);
  }
}
