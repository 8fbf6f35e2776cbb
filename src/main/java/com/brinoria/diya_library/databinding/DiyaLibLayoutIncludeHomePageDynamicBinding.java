/*
 * Gives typed access to the views of the home page layout (app bar, toolbar icons with cart and
 * notification counts, title texts, a ViewPager2, a bottom bar and a shimmer container) through
 * one object whose fields are set once and never change. The inflate methods build the view tree
 * from R.layout.diya_lib_layout_include_home_page_dynamic and then hand the root to bind(). bind()
 * looks up each required child by id, in a fixed order, and calls the private constructor only
 * when every lookup succeeds. If any id is absent, it throws a NullPointerException naming that
 * resource, so callers get either a complete binding or an exception, never a partial one.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.brinoria.diya_library.R;
import com.brinoria.diya_library.bottombar.DiyaLibNiceBottomBar;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

/**
 * Holds the root plus twenty child views. Every field is final and marked non-null because the
 * only path to the constructor is bind(), which rejects a null lookup before constructing.
 */
public final class DiyaLibLayoutIncludeHomePageDynamicBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout; callers reach it through getRoot(), which returns
   * the same instance bind() received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final DiyaLibNiceBottomBar diyaLibHomePageBottomBar;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewCart;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewSearch;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewTitleLogo;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewprofile;

  @NonNull
  public final RelativeLayout diyaLibHomePageToolbarRelativeLayoutCart;

  @NonNull
  public final RelativeLayout diyaLibHomePageToolbarRelativeLayoutSearch;

  @NonNull
  public final RelativeLayout diyaLibHomePageToolbarRelativeLayoutprofile;

  @NonNull
  public final ViewPager2 diyaLibHomePageViewPager2;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewNotification;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotification;

  /**
   * Cart and notification count texts are plain TextViews found under toolbar ids, held separately
   * from the icon ImageViews and the RelativeLayouts that hold them.
   */
  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewCartCount;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewNotificationCount;

  /**
   * Field names mirror the R.id names looked up in bind(), including their spelling; a field and
   * its id are linked only through the lookup in bind(), not by the name itself.
   */
  @NonNull
  public final AppCompatTextView diyalibhomepagesubtiltle;

  @NonNull
  public final AppCompatTextView diyalibhomepagetiltle;

  @NonNull
  public final LinearLayout diyalibhomepagetiltlelay;

  @NonNull
  public final LinearLayout iconslay;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  /**
   * The only field whose id spelling differs from its name: bind() finds it under
   * R.id.shimmer_view_container.
   */
  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  /**
   * Private, so instances come only from bind() (directly or through inflate), which guarantees
   * every argument was found and cast to the declared type.
   */
  private DiyaLibLayoutIncludeHomePageDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull DiyaLibNiceBottomBar diyaLibHomePageBottomBar,
      @NonNull ImageView diyaLibHomePageToolbarImageViewCart,
      @NonNull ImageView diyaLibHomePageToolbarImageViewSearch,
      @NonNull ImageView diyaLibHomePageToolbarImageViewTitleLogo,
      @NonNull ImageView diyaLibHomePageToolbarImageViewprofile,
      @NonNull RelativeLayout diyaLibHomePageToolbarRelativeLayoutCart,
      @NonNull RelativeLayout diyaLibHomePageToolbarRelativeLayoutSearch,
      @NonNull RelativeLayout diyaLibHomePageToolbarRelativeLayoutprofile,
      @NonNull ViewPager2 diyaLibHomePageViewPager2,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotification,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotification,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCount,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewNotificationCount,
      @NonNull AppCompatTextView diyalibhomepagesubtiltle,
      @NonNull AppCompatTextView diyalibhomepagetiltle,
      @NonNull LinearLayout diyalibhomepagetiltlelay, @NonNull LinearLayout iconslay,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.diyaLibHomePageBottomBar = diyaLibHomePageBottomBar;
    this.diyaLibHomePageToolbarImageViewCart = diyaLibHomePageToolbarImageViewCart;
    this.diyaLibHomePageToolbarImageViewSearch = diyaLibHomePageToolbarImageViewSearch;
    this.diyaLibHomePageToolbarImageViewTitleLogo = diyaLibHomePageToolbarImageViewTitleLogo;
    this.diyaLibHomePageToolbarImageViewprofile = diyaLibHomePageToolbarImageViewprofile;
    this.diyaLibHomePageToolbarRelativeLayoutCart = diyaLibHomePageToolbarRelativeLayoutCart;
    this.diyaLibHomePageToolbarRelativeLayoutSearch = diyaLibHomePageToolbarRelativeLayoutSearch;
    this.diyaLibHomePageToolbarRelativeLayoutprofile = diyaLibHomePageToolbarRelativeLayoutprofile;
    this.diyaLibHomePageViewPager2 = diyaLibHomePageViewPager2;
    this.diyaLibProductFullViewToolbarImageViewNotification = diyaLibProductFullViewToolbarImageViewNotification;
    this.diyaLibProductFullViewToolbarRelativeLayoutNotification = diyaLibProductFullViewToolbarRelativeLayoutNotification;
    this.diyaLibProductFullViewToolbarTextViewCartCount = diyaLibProductFullViewToolbarTextViewCartCount;
    this.diyaLibProductFullViewToolbarTextViewNotificationCount = diyaLibProductFullViewToolbarTextViewNotificationCount;
    this.diyalibhomepagesubtiltle = diyalibhomepagesubtiltle;
    this.diyalibhomepagetiltle = diyalibhomepagetiltle;
    this.diyalibhomepagetiltlelay = diyalibhomepagetiltlelay;
    this.iconslay = iconslay;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  /**
   * Satisfies ViewBinding; the return type is narrowed to RelativeLayout, matching the cast done
   * in bind().
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_ attributes on the root element are not
   * applied against any container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DiyaLibLayoutIncludeHomePageDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutIncludeHomePageDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the root afterwards, yet still passes parent so
    // the inflater can build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.diya_lib_layout_include_home_page_dynamic, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach; lookups search only under root, so the result is the same
    // whether or not the view was added.
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutIncludeHomePageDynamicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still holds the id that failed,
    // which the code after the block turns into the error message.
    int id;
    // Labelled block: every break skips the return at the end and falls through to the throw
    // below, so one error path serves all twenty lookups.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView for the id. The cast assumes the
      // view class; a view of another class under that id would raise ClassCastException here
      // rather than the missing-view error.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss, so if both the app bar and the
      // bottom bar ids were absent, only the app bar id would be reported.
      id = R.id.diyaLibHomePageBottomBar;
      DiyaLibNiceBottomBar diyaLibHomePageBottomBar = (DiyaLibNiceBottomBar) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageBottomBar == null) {
        break missingId;
      }

      id = R.id.diyaLibHomePageToolbarImageViewCart;
      ImageView diyaLibHomePageToolbarImageViewCart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarImageViewCart == null) {
        break missingId;
      }

      id = R.id.diyaLibHomePageToolbarImageViewSearch;
      ImageView diyaLibHomePageToolbarImageViewSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarImageViewSearch == null) {
        break missingId;
      }

      id = R.id.diyaLibHomePageToolbarImageViewTitleLogo;
      ImageView diyaLibHomePageToolbarImageViewTitleLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarImageViewTitleLogo == null) {
        break missingId;
      }

      id = R.id.diyaLibHomePageToolbarImageViewprofile;
      ImageView diyaLibHomePageToolbarImageViewprofile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarImageViewprofile == null) {
        break missingId;
      }

      id = R.id.diyaLibHomePageToolbarRelativeLayoutCart;
      RelativeLayout diyaLibHomePageToolbarRelativeLayoutCart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarRelativeLayoutCart == null) {
        break missingId;
      }

      id = R.id.diyaLibHomePageToolbarRelativeLayoutSearch;
      RelativeLayout diyaLibHomePageToolbarRelativeLayoutSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarRelativeLayoutSearch == null) {
        break missingId;
      }

      id = R.id.diyaLibHomePageToolbarRelativeLayoutprofile;
      RelativeLayout diyaLibHomePageToolbarRelativeLayoutprofile = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarRelativeLayoutprofile == null) {
        break missingId;
      }

      // The ViewPager2 is bound like any other child; bind() sets no adapter or page state on it
      // or on any other view.
      id = R.id.diyaLibHomePageViewPager2;
      ViewPager2 diyaLibHomePageViewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageViewPager2 == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarImageViewNotification;
      ImageView diyaLibProductFullViewToolbarImageViewNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewNotification == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarRelativeLayoutNotification;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotification = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutNotification == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarTextViewCartCount;
      TextView diyaLibProductFullViewToolbarTextViewCartCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarTextViewNotificationCount;
      TextView diyaLibProductFullViewToolbarTextViewNotificationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewNotificationCount == null) {
        break missingId;
      }

      id = R.id.diyalibhomepagesubtiltle;
      AppCompatTextView diyalibhomepagesubtiltle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (diyalibhomepagesubtiltle == null) {
        break missingId;
      }

      id = R.id.diyalibhomepagetiltle;
      AppCompatTextView diyalibhomepagetiltle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (diyalibhomepagetiltle == null) {
        break missingId;
      }

      id = R.id.diyalibhomepagetiltlelay;
      LinearLayout diyalibhomepagetiltlelay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyalibhomepagetiltlelay == null) {
        break missingId;
      }

      id = R.id.iconslay;
      LinearLayout iconslay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconslay == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twenty children were found.
      id = R.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a layout whose root element is some other class would
      // fail here with ClassCastException even though all children were found.
      return new DiyaLibLayoutIncludeHomePageDynamicBinding((RelativeLayout) rootView, appBarLayout,
          diyaLibHomePageBottomBar, diyaLibHomePageToolbarImageViewCart,
          diyaLibHomePageToolbarImageViewSearch, diyaLibHomePageToolbarImageViewTitleLogo,
          diyaLibHomePageToolbarImageViewprofile, diyaLibHomePageToolbarRelativeLayoutCart,
          diyaLibHomePageToolbarRelativeLayoutSearch, diyaLibHomePageToolbarRelativeLayoutprofile,
          diyaLibHomePageViewPager2, diyaLibProductFullViewToolbarImageViewNotification,
          diyaLibProductFullViewToolbarRelativeLayoutNotification,
          diyaLibProductFullViewToolbarTextViewCartCount,
          diyaLibProductFullViewToolbarTextViewNotificationCount, diyalibhomepagesubtiltle,
          diyalibhomepagetiltle, diyalibhomepagetiltlelay, iconslay,
          relativeLayoutShimmerFrameLayout, shimmerViewContainer);
    }
    // Converts the failing id to its full resource name in package:type/entry form, for example an
    // absent iconslay gives a name ending in id/iconslay, so the message identifies the view
    // without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping the non-null contract on bind() and on both
    // inflate methods that return its result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
