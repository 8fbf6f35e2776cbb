/*
 * Wraps one inflated layout tree in an object whose final fields point at its child views, so
 * callers reach them without repeated lookups. Both inflate overloads lead into bind: they inflate
 * R.layout.diya_layout_home_dynamic_template10 without attaching it, add it to the parent only
 * when asked, and then hand the root to bind. bind resolves the required children by ID in a fixed
 * order. It calls the private constructor only when all nineteen are found, and otherwise throws
 * before any instance exists, so a returned binding never holds a null view.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.R;

/**
 * Instances come only from bind, because the constructor is private, and the view passed to bind
 * must be a LinearLayout for the root cast to succeed.
 */
public final class DiyaLayoutHomeDynamicTemplate10Binding {
  /**
   * The layout's top-level view, kept private and exposed through getRoot so the caller can place
   * it in a hierarchy or set it as content.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, this holds the descendant whose ID matches its name; the
   * constructor assigns it once from bind's lookup and it never changes afterwards.
   */
  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final AppCompatTextView colon1TextView;

  @NonNull
  public final AppCompatTextView colon2TextView;

  @NonNull
  public final AppCompatTextView colonTextView;

  @NonNull
  public final AppCompatTextView dayTextView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView hoursTextView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final LinearLayout laydaylinear;

  @NonNull
  public final AppCompatTextView minutesTextView;

  @NonNull
  public final AppCompatTextView offerlabel;

  @NonNull
  public final LinearLayout pricelayout;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rate1;

  @NonNull
  public final TextView rate2;

  @NonNull
  public final AppCompatTextView secondsTextView;

  @NonNull
  public final LinearLayout timestrplayout;

  @NonNull
  public final TextView title;

  private DiyaLayoutHomeDynamicTemplate10Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar circularProgress, @NonNull AppCompatTextView colon1TextView,
      @NonNull AppCompatTextView colon2TextView, @NonNull AppCompatTextView colonTextView,
      @NonNull AppCompatTextView dayTextView, @NonNull TextView description,
      @NonNull AppCompatTextView heading, @NonNull AppCompatTextView hoursTextView,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout laydaylinear,
      @NonNull AppCompatTextView minutesTextView, @NonNull AppCompatTextView offerlabel,
      @NonNull LinearLayout pricelayout, @NonNull TextView rate, @NonNull TextView rate1,
      @NonNull TextView rate2, @NonNull AppCompatTextView secondsTextView,
      @NonNull LinearLayout timestrplayout, @NonNull TextView title) {
    // The constructor only stores references, because bind has already checked each one for null
    // before calling it.
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.colon1TextView = colon1TextView;
    this.colon2TextView = colon2TextView;
    this.colonTextView = colonTextView;
    this.dayTextView = dayTextView;
    this.description = description;
    this.heading = heading;
    this.hoursTextView = hoursTextView;
    this.imageView = imageView;
    this.laydaylinear = laydaylinear;
    this.minutesTextView = minutesTextView;
    this.offerlabel = offerlabel;
    this.pricelayout = pricelayout;
    this.rate = rate;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.secondsTextView = secondsTextView;
    this.timestrplayout = timestrplayout;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate10Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build the root's layout parameters from, so
    // the root gets default parameters when the caller later adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attachToRoot
    // stays false so bind always receives this layout's own root and never the parent.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template10, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so a missing view still throws even though the root may
    // already sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate10Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that failed.
    missingId: {
      // The lookups run in this order, so when several views are missing only the earliest one is
      // reported; for example, with both colon1TextView and title absent, the message names
      // colon1TextView.
      id = R.id.circularProgress;
      // If a view carries this ID but is of another class, the cast throws ClassCastException
      // instead of producing the missing-view message.
      ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.colon1TextView;
      AppCompatTextView colon1TextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (colon1TextView == null) {
        break missingId;
      }

      id = R.id.colon2TextView;
      AppCompatTextView colon2TextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (colon2TextView == null) {
        break missingId;
      }

      id = R.id.colonTextView;
      AppCompatTextView colonTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (colonTextView == null) {
        break missingId;
      }

      id = R.id.dayTextView;
      AppCompatTextView dayTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (dayTextView == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.heading;
      AppCompatTextView heading = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.hoursTextView;
      AppCompatTextView hoursTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.laydaylinear;
      LinearLayout laydaylinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (laydaylinear == null) {
        break missingId;
      }

      id = R.id.minutesTextView;
      AppCompatTextView minutesTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (minutesTextView == null) {
        break missingId;
      }

      id = R.id.offerlabel;
      AppCompatTextView offerlabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (offerlabel == null) {
        break missingId;
      }

      id = R.id.pricelayout;
      LinearLayout pricelayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pricelayout == null) {
        break missingId;
      }

      id = R.id.rate;
      TextView rate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate1;
      TextView rate1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate1 == null) {
        break missingId;
      }

      id = R.id.rate2;
      TextView rate2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rate2 == null) {
        break missingId;
      }

      id = R.id.secondsTextView;
      AppCompatTextView secondsTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondsTextView == null) {
        break missingId;
      }

      id = R.id.timestrplayout;
      LinearLayout timestrplayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (timestrplayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child has been found, so a root of
      // another class throws ClassCastException at this point.
      return new DiyaLayoutHomeDynamicTemplate10Binding((LinearLayout) rootView, circularProgress,
          colon1TextView, colon2TextView, colonTextView, dayTextView, description, heading,
          hoursTextView, imageView, laydaylinear, minutesTextView, offerlabel, pricelayout, rate,
          rate1, rate2, secondsTextView, timestrplayout, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers use bind's result without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
