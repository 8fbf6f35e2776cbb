package com.brinoria.diya_library.databinding;

import views.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

/**
 * Holds typed references to every view with an ID in the wish-list layout, looked up once in bind.
 * All fields are final and non-null, and an instance exists only when every lookup has succeeded.
 */
public final class DiyaLibLayoutWishListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewCart;

  @NonNull
  public final ImageView diyaLibProductFullViewToolbarImageViewNotifcation;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart;

  @NonNull
  public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewCartCount;

  @NonNull
  public final TextView diyaLibProductFullViewToolbarTextViewNotifcationCount;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  @NonNull
  public final RelativeLayout relativeLayoutWarning;

  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found under rootView.
   */
  private DiyaLibLayoutWishListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSendOtp, @NonNull ImageView diyaLibProductFullViewToolbarImageViewCart,
      @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotifcation,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart,
      @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCount,
      @NonNull TextView diyaLibProductFullViewToolbarTextViewNotifcationCount,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutMenu,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull RelativeLayout relativeLayoutWarning,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.cardSendOtp = cardSendOtp;
    this.diyaLibProductFullViewToolbarImageViewCart = diyaLibProductFullViewToolbarImageViewCart;
    this.diyaLibProductFullViewToolbarImageViewNotifcation = diyaLibProductFullViewToolbarImageViewNotifcation;
    this.diyaLibProductFullViewToolbarRelativeLayoutCart = diyaLibProductFullViewToolbarRelativeLayoutCart;
    this.diyaLibProductFullViewToolbarRelativeLayoutNotifcation = diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
    this.diyaLibProductFullViewToolbarTextViewCartCount = diyaLibProductFullViewToolbarTextViewCartCount;
    this.diyaLibProductFullViewToolbarTextViewNotifcationCount = diyaLibProductFullViewToolbarTextViewNotifcationCount;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.relativeLayoutWarning = relativeLayoutWarning;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind. Hand this view to setContentView or
   * return it from onCreateView.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against.
   * The caller must attach the view itself.
   */
  @NonNull
  public static DiyaLibLayoutWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. With false,
    // inflate returns the new root rather than the parent, and bind needs that root, so attaching
    // is done separately below.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_wish_list, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one that is missing. Throws
   * NullPointerException naming that view's ID. If rootView is not a RelativeLayout, throws
   * ClassCastException, but only after all lookups pass.
   */
  @NonNull
  public static DiyaLibLayoutWishListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block to the throw below. Only the path where all
    // views are found reaches the return.
    missingId: {
      id = ResourceIds.id.card_send_otp;
      CardView cardSendOtp = ViewFinder.findChildViewById(id, rootView);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewCart;
      ImageView diyaLibProductFullViewToolbarImageViewCart = ViewFinder.findChildViewById(id, rootView);
      if (diyaLibProductFullViewToolbarImageViewCart == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarImageViewNotifcation;
      ImageView diyaLibProductFullViewToolbarImageViewNotifcation = ViewFinder.findChildViewById(id, rootView);
      if (diyaLibProductFullViewToolbarImageViewNotifcation == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutCart;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart = ViewFinder.findChildViewById(id, rootView);
      if (diyaLibProductFullViewToolbarRelativeLayoutCart == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation = ViewFinder.findChildViewById(id, rootView);
      if (diyaLibProductFullViewToolbarRelativeLayoutNotifcation == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarTextViewCartCount;
      TextView diyaLibProductFullViewToolbarTextViewCartCount = ViewFinder.findChildViewById(id, rootView);
      if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
        break missingId;
      }

      id = ResourceIds.id.diyaLibProductFullViewToolbarTextViewNotifcationCount;
      TextView diyaLibProductFullViewToolbarTextViewNotifcationCount = ViewFinder.findChildViewById(id, rootView);
      if (diyaLibProductFullViewToolbarTextViewNotifcationCount == null) {
        break missingId;
      }

      id = ResourceIds.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewFinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = ViewFinder.findChildViewById(id, rootView);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = ViewFinder.findChildViewById(id, rootView);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutWarning;
      RelativeLayout relativeLayoutWarning = ViewFinder.findChildViewById(id, rootView);
      if (relativeLayoutWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = ViewFinder.findChildViewById(id, rootView);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewFinder.findChildViewById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_imageView;
      AppCompatImageView warningImageView = ViewFinder.findChildViewById(id, rootView);
      if (warningImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_text;
      TextView warningText = ViewFinder.findChildViewById(id, rootView);
      if (warningText == null) {
        break missingId;
      }

      id = ResourceIds.id.warning_text_click;
      TextView warningTextClick = ViewFinder.findChildViewById(id, rootView);
      if (warningTextClick == null) {
        break missingId;
      }

      // The root's type is checked only here. A layout whose root is some other ViewGroup passes
      // every lookup and then fails on this cast.
      return new DiyaLibLayoutWishListBinding((RelativeLayout) rootView, cardSendOtp,
          diyaLibProductFullViewToolbarImageViewCart, diyaLibProductFullViewToolbarImageViewNotifcation,
          diyaLibProductFullViewToolbarRelativeLayoutCart, diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
          diyaLibProductFullViewToolbarTextViewCartCount, diyaLibProductFullViewToolbarTextViewNotifcationCount,
          nestedScrollView, recyclerView, relativeLayoutMenu, relativeLayoutShimmerFrameLayout,
          relativeLayoutWarning, shimmerViewContainer, swipeRefreshLayout, toolbar,
          warningImageView, warningText, warningTextClick);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
