package com.brinoria.diya_library.databinding;

import views.ViewFinder;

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
import com.brinoria.diya_library.ResourceIds;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

/**
 * Typed references to the address list screen: the root plus fourteen child views. bind yields an
 * instance only when every one of the fourteen lookups succeeds.
 */
public final class DiyaLibLayoutAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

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
   * Private, so instances come only through inflate or bind.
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
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only shapes layout parameters. Attachment
    // is done manually below.
    View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_address_list, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutAddressListBinding bind(@NonNull View rootView) {
    // Kept outside the block so the exception below can name the ID whose lookup returned null.
    int id;
    missingId: {
      id = ResourceIds.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      // The resource names layout_warning and shimmer_view_container map to the camelCase fields
      // layoutWarning and shimmerViewContainer.
      id = ResourceIds.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutWarning == null) {
        break missingId;
      }

      id = ResourceIds.id.lottieAnimationViewCartEmpty;
      // This lookup and the shimmer container expect specific library or custom view classes. A
      // view of a different class under either ID throws ClassCastException, not the missing-view
      // exception.
      LottieAnimationView lottieAnimationViewCartEmpty = (LottieAnimationView) ViewFinder.findChildViewById(id, rootView);
      if (lottieAnimationViewCartEmpty == null) {
        break missingId;
      }

      id = ResourceIds.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildViewById(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = ResourceIds.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = ResourceIds.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(id, rootView);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewAddAddress;
      TextView textViewAddAddress = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewAddAddress == null) {
        break missingId;
      }

      id = ResourceIds.id.textViewContinue;
      TextView textViewContinue = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (textViewContinue == null) {
        break missingId;
      }

      id = ResourceIds.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.id.warningText;
      TextView warningText = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (warningText == null) {
        break missingId;
      }

      id = ResourceIds.id.warningTextClick;
      TextView warningTextClick = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (warningTextClick == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups pass. A different root type
      // therefore throws ClassCastException at this point.
      return new DiyaLibLayoutAddressListBinding((RelativeLayout) rootView, layoutBottom,
          layoutWarning, lottieAnimationViewCartEmpty, nestedScrollView, recyclerView,
          relativeLayoutMenu, relativeLayoutShimmerFrameLayout, shimmerViewContainer,
          swipeRefreshLayout, textViewAddAddress, textViewContinue, toolbar, warningText,
          warningTextClick);
    }
    // With several views missing, only the first in check order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
