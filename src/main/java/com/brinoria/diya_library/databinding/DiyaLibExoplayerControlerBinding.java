/*
 * Binds the player-controls layout to final fields: a RelativeLayout root holding duration and
 * position TextViews, a play/pause ImageButton and a media3 DefaultTimeBar. Both inflate overloads
 * route through bind, which resolves the four children in a fixed order. Because the lookups run
 * in that order, an error message names the earliest absent view, even when later ones are also
 * absent.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.media3.ui.DefaultTimeBar;

import com.brinoria.diya_library.R;

public final class DiyaLibExoplayerControlerBinding {
  private final RelativeLayout rootView;

  public final TextView exoDuration;

  public final ImageButton exoPlayPause;

  public final TextView exoPosition;

  public final DefaultTimeBar exoProgress;

  private DiyaLibExoplayerControlerBinding(RelativeLayout rootView, TextView exoDuration,
      ImageButton exoPlayPause, TextView exoPosition, DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DiyaLibExoplayerControlerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLibExoplayerControlerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against parent but not attached, so parent only supplies layout
    // params. With attachToParent true, parent.addView runs next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_exoplayer_controler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLibExoplayerControlerBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // All four IDs are the ones the layout declares. The ID declared in the layout must resolve
      // to the same value as the constant used for each lookup, or that view is reported missing.
      id = R.id.exo_duration;
      TextView exoDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = (DefaultTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root cast throws
      // ClassCastException for a root that is not a RelativeLayout.
      return new DiyaLibExoplayerControlerBinding((RelativeLayout) rootView, exoDuration,
          exoPlayPause, exoPosition, exoProgress);
    }
    // id still holds the constant of the lookup that broke out. For example, if exo_position is
    // absent after the first two lookups succeed, id is R.id.exo_position and the message names
    // that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
