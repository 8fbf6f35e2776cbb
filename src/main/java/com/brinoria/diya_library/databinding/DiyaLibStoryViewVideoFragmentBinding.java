/*
 * Binds diya_lib_story_view_video_fragment, a RelativeLayout root holding a media3 PlayerView, a
 * LottieAnimationView, a LinearLayout and a nested RelativeLayout. bind resolves these four by ID
 * before the private constructor stores them, so a returned binding never has a null field. A
 * missing view stops the process with a NullPointerException that names its ID.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.R;

public final class DiyaLibStoryViewVideoFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioAnimationLay;

  @NonNull
  public final RelativeLayout fadeout;

  @NonNull
  public final PlayerView simpleVideoView;

  @NonNull
  public final LottieAnimationView soundlay;

  private DiyaLibStoryViewVideoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioAnimationLay, @NonNull RelativeLayout fadeout,
      @NonNull PlayerView simpleVideoView, @NonNull LottieAnimationView soundlay) {
    this.rootView = rootView;
    this.audioAnimationLay = audioAnimationLay;
    this.fadeout = fadeout;
    this.simpleVideoView = simpleVideoView;
    this.soundlay = soundlay;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibStoryViewVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibStoryViewVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, reaches bind; addView below
    // then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_story_view_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibStoryViewVideoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order audio_animation_lay, fadeout, simpleVideoView, soundlay, and the
    // first one that returns null is the one reported.
    missingId: {
      id = R.id.audio_animation_lay;
      LinearLayout audioAnimationLay = ViewBindings.findChildViewById(rootView, id);
      if (audioAnimationLay == null) {
        break missingId;
      }

      id = R.id.fadeout;
      RelativeLayout fadeout = ViewBindings.findChildViewById(rootView, id);
      if (fadeout == null) {
        break missingId;
      }

      id = R.id.simpleVideoView;
      // The result is typed as androidx.media3.ui.PlayerView; if the layout declared a different
      // view class under this ID, this assignment would throw ClassCastException.
      PlayerView simpleVideoView = ViewBindings.findChildViewById(rootView, id);
      if (simpleVideoView == null) {
        break missingId;
      }

      id = R.id.soundlay;
      LottieAnimationView soundlay = ViewBindings.findChildViewById(rootView, id);
      if (soundlay == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this cast, after all four
      // children were found.
      return new DiyaLibStoryViewVideoFragmentBinding((RelativeLayout) rootView, audioAnimationLay,
          fadeout, simpleVideoView, soundlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
