/*
 * Binds the diya_layout_home_dynamic_recycler_background_subtitle layout, whose RelativeLayout
 * root holds a RecyclerView and two TextViews. bind first takes the root as horizontalScrollView.
 * It then finds recyclerView, subtitle and title in that order, failing on the first absent ID.
 * The inflate overloads create the tree and hand it to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout horizontalScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding(
      @NonNull RelativeLayout rootView, @NonNull RelativeLayout horizontalScrollView,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. The addView below is the sole attach step, and it
    // fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_recycler_background_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding bind(
      @NonNull View rootView) {
    // The cast fails with ClassCastException for a root of another type, before any child search.
    RelativeLayout horizontalScrollView = (RelativeLayout) rootView;
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing. With
    // recyclerView present and subtitle absent, subtitle is named and title is not checked.
    missingId: {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiyaLayoutHomeDynamicRecyclerBackgroundSubtitleBinding((RelativeLayout) rootView,
          horizontalScrollView, recyclerView, subtitle, title);
    }
    // getResourceName converts the ID to its resource name so the NullPointerException message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
