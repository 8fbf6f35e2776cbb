/*
 * Binds the diya_lib_story_view_gif_fragment layout, whose LinearLayout root holds a
 * LottieAnimationView. Only one child is looked up by ID. The second field, parentlay, refers to
 * the root itself, so parentlay and getRoot return the same object.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.R;

public final class DiyaLibStoryViewGifFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lotteanimation;

  @NonNull
  public final LinearLayout parentlay;

  private DiyaLibStoryViewGifFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lotteanimation, @NonNull LinearLayout parentlay) {
    this.rootView = rootView;
    this.lotteanimation = lotteanimation;
    this.parentlay = parentlay;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibStoryViewGifFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibStoryViewGifFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_lib_story_view_gif_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibStoryViewGifFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the exception below can name it; with a single lookup,
    // the only ID it can report is lotteanimation.
    int id;
    missingId: {
      id = R.id.lotteanimation;
      LottieAnimationView lotteanimation = ViewBindings.findChildViewById(rootView, id);
      if (lotteanimation == null) {
        break missingId;
      }

      // The root layout itself serves as parentlay
      LinearLayout parentlay = (LinearLayout) rootView;

      // rootView is cast twice, once for parentlay just above and once here for the private root.
      // A root that is not a LinearLayout therefore throws ClassCastException at the parentlay
      // cast, before this line runs.
      return new DiyaLibStoryViewGifFragmentBinding((LinearLayout) rootView, lotteanimation,
          parentlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
