/*
 * Binds the diya_layout_home_dynamic_recycler_background_big_subtitle layout. Its RelativeLayout
 * root holds a nested RelativeLayout, a RecyclerView, two TextViews and two ImageViews. bind
 * treats the root itself as horizontalScrollView, then resolves six child IDs in a fixed order. It
 * either builds the holder or throws an exception naming the first ID it could not find. Both
 * inflate overloads create the tree and pass it straight to bind.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout horizontalScrollView;

  @NonNull
  public final ImageView imagebot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thoranam;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titlelay;

  private DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout horizontalScrollView, @NonNull ImageView imagebot,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitle, @NonNull ImageView thoranam,
      @NonNull TextView title, @NonNull RelativeLayout titlelay) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.imagebot = imagebot;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.thoranam = thoranam;
    this.title = title;
    this.titlelay = titlelay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_recycler_background_big_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding bind(
      @NonNull View rootView) {
    // Casting before the lookups means a root that is not a RelativeLayout fails with
    // ClassCastException before any ID is checked.
    RelativeLayout horizontalScrollView = (RelativeLayout) rootView;
    int id;
    // Lookup order decides the error: imagebot, recyclerView, subtitle, thoranam, title, titlelay.
    // If only thoranam and titlelay are absent, id is left at thoranam when the block breaks, so
    // thoranam is the name reported.
    missingId: {
      id = R.id.imagebot;
      ImageView imagebot = ViewBindings.findChildViewById(rootView, id);
      if (imagebot == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thoranam;
      ImageView thoranam = ViewBindings.findChildViewById(rootView, id);
      if (thoranam == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlelay;
      RelativeLayout titlelay = ViewBindings.findChildViewById(rootView, id);
      if (titlelay == null) {
        break missingId;
      }

      return new DiyaLayoutHomeDynamicRecyclerBackgroundBigSubtitleBinding((RelativeLayout) rootView,
          horizontalScrollView, imagebot, recyclerView, subtitle, thoranam, title, titlelay);
    }
    // The resource name lets the message point to the exact missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
