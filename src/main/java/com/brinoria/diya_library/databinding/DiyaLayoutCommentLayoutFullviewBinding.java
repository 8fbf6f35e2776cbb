/*
 * Wraps the full-view review card layout, whose root is a CardView holding five text views. bind
 * checks each child in order and returns the wrapper only if all five are found; otherwise it
 * throws with the resource name of the first one missing. inflate only creates the layout and
 * defers to bind.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;

public final class DiyaLayoutCommentLayoutFullviewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView reviewContentFullview;

  @NonNull
  public final TextView reviewTitleFullview;

  @NonNull
  public final TextView reviewerDetailsFullview;

  @NonNull
  public final TextView starRatingFullview;

  /**
   * Uses the same R.id.viewmore as the review item binding, but this class looks it up only under
   * its own root.
   */
  @NonNull
  public final TextView viewmore;

  private DiyaLayoutCommentLayoutFullviewBinding(@NonNull CardView rootView,
      @NonNull TextView reviewContentFullview, @NonNull TextView reviewTitleFullview,
      @NonNull TextView reviewerDetailsFullview, @NonNull TextView starRatingFullview,
      @NonNull TextView viewmore) {
    this.rootView = rootView;
    this.reviewContentFullview = reviewContentFullview;
    this.reviewTitleFullview = reviewTitleFullview;
    this.reviewerDetailsFullview = reviewerDetailsFullview;
    this.starRatingFullview = starRatingFullview;
    this.viewmore = viewmore;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutCommentLayoutFullviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutCommentLayoutFullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created detached, and parent only supplies layout params. parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.diya_layout_comment_layout_fullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutCommentLayoutFullviewBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the failure path knows which id was not found.
    int id;
    // A break from any check skips the return and falls through to the exception, so only a root
    // holding all five ids yields a binding.
    missingId: {
      id = R.id.review_content_fullview;
      TextView reviewContentFullview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewContentFullview == null) {
        break missingId;
      }

      id = R.id.review_title_fullview;
      TextView reviewTitleFullview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewTitleFullview == null) {
        break missingId;
      }

      id = R.id.reviewer_details_fullview;
      TextView reviewerDetailsFullview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewerDetailsFullview == null) {
        break missingId;
      }

      id = R.id.star_rating_fullview;
      TextView starRatingFullview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starRatingFullview == null) {
        break missingId;
      }

      id = R.id.viewmore;
      TextView viewmore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      // The root cast needs a CardView as the top-level view; anything else throws a
      // ClassCastException.
      return new DiyaLayoutCommentLayoutFullviewBinding((CardView) rootView, reviewContentFullview,
          reviewTitleFullview, reviewerDetailsFullview, starRatingFullview, viewmore);
    }
    // getResourceName gives the name in package:type/entry form, so a missing viewmore is reported
    // by its entry name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
