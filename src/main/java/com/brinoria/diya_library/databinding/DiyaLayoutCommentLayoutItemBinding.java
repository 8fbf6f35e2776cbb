/*
 * Wraps the review list item layout, a RelativeLayout with five text views for the review content,
 * title, reviewer details, star rating and a view-more label. inflate creates the layout and calls
 * bind. bind returns the wrapper only when every child is found, and otherwise throws an exception
 * naming the first missing id.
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

import com.brinoria.diya_library.R;

public final class DiyaLayoutCommentLayoutItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reviewContent;

  @NonNull
  public final TextView reviewTitle;

  @NonNull
  public final TextView reviewerDetails;

  @NonNull
  public final TextView starRating;

  @NonNull
  public final TextView viewmore;

  private DiyaLayoutCommentLayoutItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reviewContent, @NonNull TextView reviewTitle,
      @NonNull TextView reviewerDetails, @NonNull TextView starRating, @NonNull TextView viewmore) {
    this.rootView = rootView;
    this.reviewContent = reviewContent;
    this.reviewTitle = reviewTitle;
    this.reviewerDetails = reviewerDetails;
    this.starRating = starRating;
    this.viewmore = viewmore;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutCommentLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutCommentLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root, which is added to parent afterwards when
    // attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.diya_layout_comment_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutCommentLayoutItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress for the error path below.
    int id;
    // Checks run in a fixed order: reviewContent, reviewTitle, reviewerDetails, starRating,
    // viewmore. If reviewTitle and starRating are both absent, reviewTitle is the one reported.
    missingId: {
      id = R.id.reviewContent;
      TextView reviewContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewContent == null) {
        break missingId;
      }

      id = R.id.reviewTitle;
      TextView reviewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewTitle == null) {
        break missingId;
      }

      id = R.id.reviewerDetails;
      TextView reviewerDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewerDetails == null) {
        break missingId;
      }

      id = R.id.starRating;
      TextView starRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = R.id.viewmore;
      TextView viewmore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      // A top-level view that is not a RelativeLayout throws a ClassCastException here.
      return new DiyaLayoutCommentLayoutItemBinding((RelativeLayout) rootView, reviewContent,
          reviewTitle, reviewerDetails, starRating, viewmore);
    }
    // Reached only through a break, with id still set to the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
