/*
 * Holds direct, typed references to the child views of the cart list layout, so callers can reach
 * each one without doing their own lookups. An instance comes from one of the two inflate methods
 * or from bind on a view that is already inflated. Both inflate paths end in bind, which finds
 * every required child and only then calls the private constructor. The references sit in final
 * fields and never change, so each instance stays tied to the one view tree it was bound from. If
 * any required child is missing, no binding is produced and bind throws instead.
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

public final class DiyaLibLayoutCartListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it
   * typed as RelativeLayout rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final LinearLayout linearLayoutDeliveryCharges;

  @NonNull
  public final LinearLayout linearLayoutPriceDetails;

  @NonNull
  public final LottieAnimationView lottieAnimationViewCartEmpty;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView outstockheader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewOutofStock;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  /**
   * The name suggests a RelativeLayout, but this is bound and stored as a LinearLayout, so code
   * using it must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout relativeLayoutPriceDetails;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  /**
   * Uses this library's own shimmer container type. The child with ID shimmer_view_container must
   * be that class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView stockheader;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewCheckOut;

  @NonNull
  public final TextView textViewCod;

  @NonNull
  public final TextView textViewContinueShopping;

  @NonNull
  public final TextView textViewOnline;

  @NonNull
  public final TextView textViewTotalAmount;

  @NonNull
  public final TextView textViewTotalAmountToolBar;

  @NonNull
  public final TextView textViewTotalItems;

  @NonNull
  public final TextView textViewTotalItemsQuantity;

  /**
   * This is the AppCompat Toolbar, not the platform one. The layout's toolbar child must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Only bind calls this constructor, and only after it has found every argument, so each field of
   * a built instance really is non-null as annotated.
   */
  private DiyaLibLayoutCartListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutWarning,
      @NonNull LinearLayout linearLayoutDeliveryCharges,
      @NonNull LinearLayout linearLayoutPriceDetails,
      @NonNull LottieAnimationView lottieAnimationViewCartEmpty,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView outstockheader,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewOutofStock,
      @NonNull RelativeLayout relativeLayoutMenu,
      @NonNull LinearLayout relativeLayoutPriceDetails,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer, @NonNull TextView stockheader,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textViewCheckOut,
      @NonNull TextView textViewCod, @NonNull TextView textViewContinueShopping,
      @NonNull TextView textViewOnline, @NonNull TextView textViewTotalAmount,
      @NonNull TextView textViewTotalAmountToolBar, @NonNull TextView textViewTotalItems,
      @NonNull TextView textViewTotalItemsQuantity, @NonNull Toolbar toolbar,
      @NonNull TextView warningText, @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutWarning = layoutWarning;
    this.linearLayoutDeliveryCharges = linearLayoutDeliveryCharges;
    this.linearLayoutPriceDetails = linearLayoutPriceDetails;
    this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
    this.nestedScrollView = nestedScrollView;
    this.outstockheader = outstockheader;
    this.recyclerView = recyclerView;
    this.recyclerViewOutofStock = recyclerViewOutofStock;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.relativeLayoutPriceDetails = relativeLayoutPriceDetails;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.stockheader = stockheader;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewCheckOut = textViewCheckOut;
    this.textViewCod = textViewCod;
    this.textViewContinueShopping = textViewContinueShopping;
    this.textViewOnline = textViewOnline;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTotalAmountToolBar = textViewTotalAmountToolBar;
    this.textViewTotalItems = textViewTotalItems;
    this.textViewTotalItemsQuantity = textViewTotalItemsQuantity;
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
  public static DiyaLibLayoutCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent. That root is the view bind expects to receive.
    View root = inflater.inflate(R.layout.diya_lib_layout_cart_list, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If a required child is missing, the view is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutCartListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one jumps to the error below.
    int id;
    // A break out of this labeled block skips the remaining lookups and the return. At that point
    // id still holds the ID that was not found, and the message below uses it.
    missingId: {
      // Children are checked in the order written below, and that order decides which ID gets
      // reported. For example, if both toolbar and warningText were absent, the message would name
      // toolbar, because it is checked first.
      id = R.id.layoutBottom;
      // findChildViewById searches the descendants of rootView, not rootView itself. The cast
      // throws ClassCastException if a view with this ID exists but is of another type.
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // The resource ID layout_warning feeds the field layoutWarning. IDs written with underscores
      // become camelCase fields, as shimmer_view_container does further down.
      id = R.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.linearLayoutDeliveryCharges;
      LinearLayout linearLayoutDeliveryCharges = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.linearLayoutPriceDetails;
      LinearLayout linearLayoutPriceDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPriceDetails == null) {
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

      id = R.id.outstockheader;
      TextView outstockheader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outstockheader == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewOutofStock;
      RecyclerView recyclerViewOutofStock = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOutofStock == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = R.id.relativeLayoutPriceDetails;
      LinearLayout relativeLayoutPriceDetails = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutPriceDetails == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.stockheader;
      TextView stockheader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stockheader == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewCheckOut;
      TextView textViewCheckOut = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCheckOut == null) {
        break missingId;
      }

      id = R.id.textViewCod;
      TextView textViewCod = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCod == null) {
        break missingId;
      }

      id = R.id.textViewContinueShopping;
      TextView textViewContinueShopping = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewContinueShopping == null) {
        break missingId;
      }

      id = R.id.textViewOnline;
      TextView textViewOnline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOnline == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      TextView textViewTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmountToolBar;
      TextView textViewTotalAmountToolBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmountToolBar == null) {
        break missingId;
      }

      id = R.id.textViewTotalItems;
      TextView textViewTotalItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalItems == null) {
        break missingId;
      }

      id = R.id.textViewTotalItemsQuantity;
      TextView textViewTotalItemsQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalItemsQuantity == null) {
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

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order, which matches the lookup order above.
      return new DiyaLibLayoutCartListBinding((RelativeLayout) rootView, layoutBottom, layoutWarning,
          linearLayoutDeliveryCharges, linearLayoutPriceDetails, lottieAnimationViewCartEmpty,
          nestedScrollView, outstockheader, recyclerView, recyclerViewOutofStock,
          relativeLayoutMenu, relativeLayoutPriceDetails, relativeLayoutShimmerFrameLayout,
          shimmerViewContainer, stockheader, swipeRefreshLayout, textViewCheckOut, textViewCod,
          textViewContinueShopping, textViewOnline, textViewTotalAmount, textViewTotalAmountToolBar,
          textViewTotalItems, textViewTotalItemsQuantity, toolbar, warningText, warningTextClick);
    }
    // getResourceName turns the numeric ID that failed back into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException carrying that name, e.g. one ending in
    // id/toolbar when the toolbar child is absent. Callers that want to handle a layout without
    // all its required children must catch this exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
