/*
 * Binds the address list screen layout to typed fields. These cover the toolbar, a swipe-refresh
 * layout, a nested scroll view and recycler view, a shimmer placeholder container, a warning area
 * with a Lottie animation and two text views, and a bottom bar with add-address and continue text
 * views. The inflate overloads inflate the layout resource and delegate to bind. bind resolves
 * every child by ID in a fixed order, throws on the first one absent naming that ID, and only then
 * calls the private constructor. The root must be a RelativeLayout.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

public final class DiyaLibLayoutAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Its ID in the layout is layout_warning. The field name is the camel-case form, so searching
   * the layout for "layoutWarning" will not find it.
   */
  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final LottieAnimationView lottieAnimationViewCartEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  /**
   * Typed as the library's own DiyaLibShimmerFrameLayout, so the view with ID
   * shimmer_view_container must be that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewAddAddress;

  @NonNull
  public final TextView textViewContinue;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Private, so only bind creates instances, and it does so after all fourteen child lookups
   * returned non-null.
   */
  private DiyaLibLayoutAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutWarning,
      @NonNull LottieAnimationView lottieAnimationViewCartEmpty,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutMenu,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewAddAddress,
      @NonNull TextView textViewContinue, @NonNull Toolbar toolbar, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutWarning = layoutWarning;
    this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewAddAddress = textViewAddAddress;
    this.textViewContinue = textViewContinue;
    this.toolbar = toolbar;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as a RelativeLayout, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
    // hierarchy before it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout params; attachToRoot stays false so the
    // call returns the root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_address_list, parent, false);
    // Attachment happens here by addView, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutAddressListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that produced null.
    int id;
    missingId: {
      id = R.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Looks up the snake-case ID layout_warning, while the neighbouring lookups use camel-case
      // IDs; the field name does not show which form the layout uses.
      id = R.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewCartEmpty;
      LottieAnimationView lottieAnimationViewCartEmpty = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewCartEmpty == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A child that exists with this ID but a different view type fails this cast with
      // ClassCastException, not with the missing-view error below.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      // Another snake-case ID, resolved into the camel-case field shimmerViewContainer.
      id = R.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewAddAddress;
      TextView textViewAddAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAddAddress == null) {
        break missingId;
      }

      id = R.id.textViewContinue;
      TextView textViewContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewContinue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warningTextClick;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is cast to RelativeLayout here, so a
      // root of another type throws ClassCastException at this point.
      return new DiyaLibLayoutAddressListBinding((RelativeLayout) rootView, layoutBottom,
          layoutWarning, lottieAnimationViewCartEmpty, nestedScrollView, recyclerView,
          relativeLayoutMenu, relativeLayoutShimmerFrameLayout, shimmerViewContainer,
          swipeRefreshLayout, textViewAddAddress, textViewContinue, toolbar, warningText,
          warningTextClick);
    }
    // Names the failed view through its resource name. For example, a layout lacking
    // warningTextClick leaves id equal to R.id.warningTextClick, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
