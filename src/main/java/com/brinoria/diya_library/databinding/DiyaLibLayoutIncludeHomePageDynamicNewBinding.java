/*
 * Binds the views of one inflated layout resource to typed public fields, so callers reach them
 * without doing their own id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up 33 child views by id, casts each one to its declared type, and hands them
 * all, with the root, to the private constructor. If any lookup fails, bind throws instead of
 * returning a partly filled binding. The object keeps no other state: its fields are set once and
 * never change.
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
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * all of bind's null checks. The class is final and adds nothing beyond the view references and
 * getRoot.
 */
public final class DiyaLibLayoutIncludeHomePageDynamicNewBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind casts the incoming root view
   * to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here down is final and filled once from a lookup in bind. A caller may
   * use any of them without a null check, because bind throws before construction when a lookup
   * comes back null.
   */
  @NonNull
  public final LinearLayout aditionalview;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView chatus;

  /**
   * Declared as the library's own DiyaLibNiceBottomBar type, so bind's cast fails if the view with
   * this id is of another class.
   */
  @NonNull
  public final DiyaLibNiceBottomBar diyaLibHomePageBottomBar;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewCart;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewCartNew;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewSearch;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewTitleLogo;

  @NonNull
  public final ImageView diyaLibHomePageToolbarImageViewprofile;

  @NonNull
  public final RelativeLayout diyaLibHomePageToolbarRelativeLayoutCart;

  @NonNull
  public final RelativeLayout diyaLibHomePageToolbarRelativeLayoutCartNew;

  @NonNull
  public final RelativeLayout diyaLibHomePageToolbarRelativeLayoutSearch;

  @NonNull
  public final RelativeLayout diyaLibHomePageToolbarRelativeLayoutprofile;

  /**
   * A ViewPager2 from androidx, bound like the other views; this class sets no adapter or page
   * state on it.
   */
  @NonNull
  public final ViewPager2 diyaLibHomePageViewPager2;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewNotification;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewNotificationNew;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotification;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotificationNew;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewCartCount;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewCartCountnew;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewNotificationCount;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewNotificationCountnew;

  @NonNull
  public final AppCompatTextView diyalibhomepagesubtiltle;

  @NonNull
  public final AppCompatTextView diyalibhomepagetiltle;

  @NonNull
  public final LinearLayout diyalibhomepagetiltlelay;

  @NonNull
  public final LinearLayout iconslay;

  @NonNull
  public final TextView languageTitle;

  @NonNull
  public final LinearLayout languageToolbar;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  /**
   * Declared as DiyaLibShimmerFrameLayout, so the view found under this id must be that class or a
   * subclass of it for bind's cast to succeed.
   */
  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final RelativeLayout topbar;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Only bind calls this, passing the root plus 33 non-null child views in the same order as the
   * fields. The argument order has to match bind's call exactly, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private DiyaLibLayoutIncludeHomePageDynamicNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aditionalview, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView chatus, @NonNull DiyaLibNiceBottomBar diyaLibHomePageBottomBar,
      @NonNull ImageView diyaLibHomePageToolbarImageViewCart,
      @NonNull ImageView diyaLibHomePageToolbarImageViewCartNew,
      @NonNull ImageView diyaLibHomePageToolbarImageViewSearch,
      @NonNull ImageView diyaLibHomePageToolbarImageViewTitleLogo,
      @NonNull ImageView diyaLibHomePageToolbarImageViewprofile,
      @NonNull RelativeLayout diyaLibHomePageToolbarRelativeLayoutCart,
      @NonNull RelativeLayout diyaLibHomePageToolbarRelativeLayoutCartNew,
      @NonNull RelativeLayout diyaLibHomePageToolbarRelativeLayoutSearch,
      @NonNull RelativeLayout diyaLibHomePageToolbarRelativeLayoutprofile,
      @NonNull ViewPager2 diyaLibHomePageViewPager2,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotification,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotificationNew,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotification,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotificationNew,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCount,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCountnew,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewNotificationCount,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewNotificationCountnew,
      @NonNull AppCompatTextView diyalibhomepagesubtiltle,
      @NonNull AppCompatTextView diyalibhomepagetiltle,
      @NonNull LinearLayout diyalibhomepagetiltlelay, @NonNull LinearLayout iconslay,
      @NonNull TextView languageTitle, @NonNull LinearLayout languageToolbar,
      @NonNull ImageView menu, @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer, @NonNull RelativeLayout topbar,
      @NonNull ImageView whatsapp) {
    // Plain field assignments with no copying or checks; the binding holds the same view objects
    // that live in the hierarchy, so changes made through a field show on screen.
    this.rootView = rootView;
    this.aditionalview = aditionalview;
    this.appBarLayout = appBarLayout;
    this.chatus = chatus;
    this.diyaLibHomePageBottomBar = diyaLibHomePageBottomBar;
    this.diyaLibHomePageToolbarImageViewCart = diyaLibHomePageToolbarImageViewCart;
    this.diyaLibHomePageToolbarImageViewCartNew = diyaLibHomePageToolbarImageViewCartNew;
    this.diyaLibHomePageToolbarImageViewSearch = diyaLibHomePageToolbarImageViewSearch;
    this.diyaLibHomePageToolbarImageViewTitleLogo = diyaLibHomePageToolbarImageViewTitleLogo;
    this.diyaLibHomePageToolbarImageViewprofile = diyaLibHomePageToolbarImageViewprofile;
    this.diyaLibHomePageToolbarRelativeLayoutCart = diyaLibHomePageToolbarRelativeLayoutCart;
    this.diyaLibHomePageToolbarRelativeLayoutCartNew = diyaLibHomePageToolbarRelativeLayoutCartNew;
    this.diyaLibHomePageToolbarRelativeLayoutSearch = diyaLibHomePageToolbarRelativeLayoutSearch;
    this.diyaLibHomePageToolbarRelativeLayoutprofile = diyaLibHomePageToolbarRelativeLayoutprofile;
    this.diyaLibHomePageViewPager2 = diyaLibHomePageViewPager2;
    this.diyaLibProductFullViewToolbarImageViewNotification = diyaLibProductFullViewToolbarImageViewNotification;
    this.diyaLibProductFullViewToolbarImageViewNotificationNew = diyaLibProductFullViewToolbarImageViewNotificationNew;
    this.diyaLibProductFullViewToolbarRelativeLayoutNotification = diyaLibProductFullViewToolbarRelativeLayoutNotification;
    this.diyaLibProductFullViewToolbarRelativeLayoutNotificationNew = diyaLibProductFullViewToolbarRelativeLayoutNotificationNew;
    this.diyaLibProductFullViewToolbarTextViewCartCount = diyaLibProductFullViewToolbarTextViewCartCount;
    this.diyaLibProductFullViewToolbarTextViewCartCountnew = diyaLibProductFullViewToolbarTextViewCartCountnew;
    this.diyaLibProductFullViewToolbarTextViewNotificationCount = diyaLibProductFullViewToolbarTextViewNotificationCount;
    this.diyaLibProductFullViewToolbarTextViewNotificationCountnew = diyaLibProductFullViewToolbarTextViewNotificationCountnew;
    this.diyalibhomepagesubtiltle = diyalibhomepagesubtiltle;
    this.diyalibhomepagetiltle = diyalibhomepagetiltle;
    this.diyalibhomepagetiltlelay = diyalibhomepagetiltlelay;
    this.iconslay = iconslay;
    this.languageTitle = languageTitle;
    this.languageToolbar = languageToolbar;
    this.menu = menu;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.topbar = topbar;
    this.whatsapp = whatsapp;
  }

  /**
   * Satisfies ViewBinding with the narrower RelativeLayout return type, so callers get the root
   * without casting it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object that bind received and cast, which is the top view of the inflated
    // layout, not any parent it was added to.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the result is a detached hierarchy
   * that the caller adds to a container or sets as content.
   */
  @NonNull
  public static DiyaLibLayoutIncludeHomePageDynamicNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, so the
    // root's own layout attributes are not turned into layout params until a parent adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it
   * directly. When it is false, parent may be null, or it may serve only to supply layout params.
   */
  @NonNull
  public static DiyaLibLayoutIncludeHomePageDynamicNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when the caller asked to attach, makes inflate return the layout's
    // own root instead of the parent. bind needs that root, since it casts it and searches under
    // it. A non-null parent still supplies layout params for the root at this step.
    View root = inflater.inflate(R.layout.diya_lib_layout_include_home_page_dynamic_new, parent, false);
    // Attaching by hand after inflation gives the same result as letting the inflater attach,
    // while keeping a reference to the inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout missing any expected id throws from
    // bind, even after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the expected ids, not only one that inflate produced, so
   * a fragment or activity can bind a hierarchy it inflated itself. The root must be a
   * RelativeLayout, and each id must map to a view of the declared class, or a ClassCastException
   * is thrown.
   */
  @NonNull
  public static DiyaLibLayoutIncludeHomePageDynamicNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported below.
    int id;
    // The labelled block turns each failed lookup into a jump to the error code after the block.
    // The only way to leave the block normally is the return at its end, which is reached only
    // when all 33 lookups succeed.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the identifier
      // that just failed. For example, if aditionalview and appBarLayout are found but chatus is
      // not, id equals R.id.chatus when control leaves the block.
      id = R.id.aditionalview;
      // findChildViewById looks for the id among rootView's descendants and returns null when none
      // matches. The cast runs right after, so a view that exists with the wrong type throws at
      // the cast, not at the null check.
      LinearLayout aditionalview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aditionalview == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chatus;
      ImageView chatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatus == null) {
        break missingId;
      }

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

      id = R.id.diyaLibHomePageToolbarImageViewCartNew;
      ImageView diyaLibHomePageToolbarImageViewCartNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarImageViewCartNew == null) {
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

      id = R.id.diyaLibHomePageToolbarRelativeLayoutCartNew;
      RelativeLayout diyaLibHomePageToolbarRelativeLayoutCartNew = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibHomePageToolbarRelativeLayoutCartNew == null) {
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

      // A failure here after the earlier lookups succeeded still discards every view found so far;
      // no partial binding escapes the block.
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

      id = R.id.diyaLibProductFullViewToolbarImageViewNotificationNew;
      ImageView diyaLibProductFullViewToolbarImageViewNotificationNew = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewNotificationNew == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarRelativeLayoutNotification;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotification = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutNotification == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarRelativeLayoutNotificationNew;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotificationNew = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutNotificationNew == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarTextViewCartCount;
      TextView diyaLibProductFullViewToolbarTextViewCartCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarTextViewCartCountnew;
      TextView diyaLibProductFullViewToolbarTextViewCartCountnew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewCartCountnew == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarTextViewNotificationCount;
      TextView diyaLibProductFullViewToolbarTextViewNotificationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewNotificationCount == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarTextViewNotificationCountnew;
      TextView diyaLibProductFullViewToolbarTextViewNotificationCountnew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewNotificationCountnew == null) {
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

      // The resource id is spelled with an underscore, while the local and field use camel case. A
      // rename on either side must keep the id reference and the field consistent with the layout.
      id = R.id.language_title;
      TextView languageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTitle == null) {
        break missingId;
      }

      id = R.id.language_toolbar;
      LinearLayout languageToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (languageToolbar == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      // Same underscore-to-camel-case mapping as the language ids. The view under this id is cast
      // to the library shimmer type, not a plain frame layout.
      id = R.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.topbar;
      RelativeLayout topbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The last lookup. The order of the lookups only decides which id is reported when several
      // are missing, since the first gap stops the search.
      id = R.id.whatsapp;
      ImageView whatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // Reached only when no break happened, so every local passed to the constructor is non-null.
      // The cast of rootView to RelativeLayout happens here, after all child lookups, so a root of
      // the wrong type fails only when every child was found.
      return new DiyaLibLayoutIncludeHomePageDynamicNewBinding((RelativeLayout) rootView,
          aditionalview, appBarLayout, chatus, diyaLibHomePageBottomBar,
          diyaLibHomePageToolbarImageViewCart, diyaLibHomePageToolbarImageViewCartNew,
          diyaLibHomePageToolbarImageViewSearch, diyaLibHomePageToolbarImageViewTitleLogo,
          diyaLibHomePageToolbarImageViewprofile, diyaLibHomePageToolbarRelativeLayoutCart,
          diyaLibHomePageToolbarRelativeLayoutCartNew, diyaLibHomePageToolbarRelativeLayoutSearch,
          diyaLibHomePageToolbarRelativeLayoutprofile, diyaLibHomePageViewPager2,
          diyaLibProductFullViewToolbarImageViewNotification,
          diyaLibProductFullViewToolbarImageViewNotificationNew,
          diyaLibProductFullViewToolbarRelativeLayoutNotification,
          diyaLibProductFullViewToolbarRelativeLayoutNotificationNew,
          diyaLibProductFullViewToolbarTextViewCartCount,
          diyaLibProductFullViewToolbarTextViewCartCountnew,
          diyaLibProductFullViewToolbarTextViewNotificationCount,
          diyaLibProductFullViewToolbarTextViewNotificationCountnew, diyalibhomepagesubtiltle,
          diyalibhomepagetiltle, diyalibhomepagetiltlelay, iconslay, languageTitle, languageToolbar,
          menu, relativeLayoutShimmerFrameLayout, shimmerViewContainer, topbar, whatsapp);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view instead of showing a bare number. When
    // chatus is the first id missing, the message ends with id/chatus.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. Callers
    // that catch around bind or inflate must catch this type to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
