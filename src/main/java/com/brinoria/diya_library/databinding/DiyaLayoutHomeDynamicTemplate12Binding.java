/*
 * Binds R.layout.diya_layout_home_dynamic_template12, whose root is a LinearLayout, to twelve
 * typed child references, one of them a RecyclerView in recycler. Callers either use an inflate
 * overload or call bind on a view they already have. Inflation happens detached, the optional add
 * to the parent follows, and bind does all the lookups. bind builds the instance only after every
 * ID resolves, so each field of a returned binding is non-null.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.R;

/**
 * The constructor is private, so bind is the only way to get an instance and its null checks
 * cannot be bypassed.
 */
public final class DiyaLayoutHomeDynamicTemplate12Binding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView colon1TextView;

  @NonNull
  public final AppCompatTextView colon2TextView;

  @NonNull
  public final AppCompatTextView colonTextView;

  @NonNull
  public final AppCompatTextView dayTextView;

  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView hoursTextView;

  @NonNull
  public final LinearLayout laydaylinear;

  @NonNull
  public final AppCompatTextView minutesTextView;

  @NonNull
  public final AppCompatTextView offerlabel;

  /**
   * Only the RecyclerView itself is held here; bind sets no adapter or layout manager on it, so
   * whoever holds the binding must supply them before any items can show.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView secondsTextView;

  @NonNull
  public final LinearLayout timestrplayout;

  private DiyaLayoutHomeDynamicTemplate12Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView colon1TextView, @NonNull AppCompatTextView colon2TextView,
      @NonNull AppCompatTextView colonTextView, @NonNull AppCompatTextView dayTextView,
      @NonNull AppCompatTextView heading, @NonNull AppCompatTextView hoursTextView,
      @NonNull LinearLayout laydaylinear, @NonNull AppCompatTextView minutesTextView,
      @NonNull AppCompatTextView offerlabel, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView secondsTextView, @NonNull LinearLayout timestrplayout) {
    this.rootView = rootView;
    this.colon1TextView = colon1TextView;
    this.colon2TextView = colon2TextView;
    this.colonTextView = colonTextView;
    this.dayTextView = dayTextView;
    this.heading = heading;
    this.hoursTextView = hoursTextView;
    this.laydaylinear = laydaylinear;
    this.minutesTextView = minutesTextView;
    this.offerlabel = offerlabel;
    this.recycler = recycler;
    this.secondsTextView = secondsTextView;
    this.timestrplayout = timestrplayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind; after the single-argument inflate it has no parent until the
    // caller adds it.
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate12Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters during inflation, because attachToRoot is
    // false; the explicit add below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Either way, bind receives this layout's own root and never the parent.
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate12Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each check breaks out as soon as a view is null, so later IDs are never looked up; for
    // example, with colonTextView missing, id ends as R.id.colonTextView and dayTextView onward
    // are never searched.
    missingId: {
      id = R.id.colon1TextView;
      // A view that has this ID but is not an AppCompatTextView makes the cast throw
      // ClassCastException instead of producing the missing-view message.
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

      id = R.id.recycler;
      // recycler is checked in the same sequence as the text views, between offerlabel and
      // secondsTextView, and that position decides whether it is the one reported when several
      // views are missing.
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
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

      // The root cast requires a LinearLayout; a root of any other class throws ClassCastException
      // here.
      return new DiyaLayoutHomeDynamicTemplate12Binding((LinearLayout) rootView, colon1TextView,
          colon2TextView, colonTextView, dayTextView, heading, hoursTextView, laydaylinear,
          minutesTextView, offerlabel, recycler, secondsTextView, timestrplayout);
    }
    // getResourceName gives the failed ID's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is raised before any instance is built, so no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
