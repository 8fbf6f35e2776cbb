/*
 * Holds typed references to a rating row made of two text views and a progress bar under a
 * LinearLayout root. inflate creates the view tree and hands it to bind, which finds each child by
 * id in a fixed order and fails on the first one absent. The binding is built only once all three
 * are found, so its public fields are never null.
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

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutRatingReviewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final ProgressBar starProgress;

  @NonNull
  public final TextView starRate;

  @NonNull
  public static DiyaLibLayoutRatingReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLibLayoutRatingReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout params. The view is
    // added to a parent only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_rating_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  private DiyaLibLayoutRatingReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView starCount, @NonNull ProgressBar starProgress, @NonNull TextView starRate) {
    this.rootView = rootView;
    this.starCount = starCount;
    this.starProgress = starProgress;
    this.starRate = starRate;
  }

  @NonNull
  public static DiyaLibLayoutRatingReviewBinding bind(@NonNull View view) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id = R.id.star_count;
    // Lookups run star_count, then star_progress, then star_rate, and a missing view skips the
    // rest.
    TextView starCount = (TextView) ViewBindings.findChildViewById(view, id);
    if (starCount != null) {
      id = R.id.star_progress;
      ProgressBar starProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (starProgress != null) {
        id = R.id.star_rate;
        TextView starRate = (TextView) ViewBindings.findChildViewById(view, id);
        if (starRate != null) {
          return new DiyaLibLayoutRatingReviewBinding((LinearLayout) view, starCount, starProgress,
              starRate);
        }
      }
    }
    // id still holds the last id tried, so if star_count and star_progress are found but star_rate
    // is not, the message names star_rate.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
