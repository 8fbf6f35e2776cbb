/*
 * Holds typed references to the views of the diya_lib_layout_wish_list layout, so callers reach
 * each child without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds every required child by ID and calls the private constructor only when all of them exist.
 * The result is immutable: every field is final and is assigned once in the constructor, and
 * nothing is shared between instances.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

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

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

public final class DiyaLibLayoutWishListBinding {
  /**
   * Private and exposed only through getRoot, so its static type stays RelativeLayout, matching
   * the cast bind applies to the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is non-null by construction, because bind throws before the constructor
   * runs if any lookup returns null.
   */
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
   * Private so that instances only come from bind, which has already checked every argument for
   * null. The constructor just stores the references and does no checks of its own.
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
   * Returns the same view bind received, typed as RelativeLayout; this view, not any child field,
   * is what a caller attaches or displays.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static DiyaLibLayoutWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because with true LayoutInflater.inflate
    // returns the parent instead of the inflated root, and bind would then search and cast the
    // wrong view. Passing parent still lets the inflater build layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_wish_list, parent, false);
    // Attaching happens by hand after inflation; when attachToParent is true, parent must not be
    // null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the returned binding covers the same views whether
    // or not they were attached.
    return bind(root);
  }

  /**
   * Finds every required child of rootView by ID in a fixed order and builds the binding only when
   * all eighteen exist. rootView must be the root of this layout and a RelativeLayout; any other
   * view type makes the cast in the final constructor call throw ClassCastException.
   */
  @NonNull
  public static DiyaLibLayoutWishListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // The labeled block gives failures a single exit: any null lookup breaks out to the exception
    // below and skips the constructor. Only the first missing view in this order is reported. For
    // example, if both toolbar and warning_text were absent, the message names toolbar, because
    // its check runs first.
    missingId: {
      id = R.id.card_send_otp;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this ID. The generic return type casts the result on assignment, so a view of
      // another class carrying this ID fails here with ClassCastException.
      CardView cardSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarImageViewCart;
      ImageView diyaLibProductFullViewToolbarImageViewCart = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewCart == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarImageViewNotifcation;
      ImageView diyaLibProductFullViewToolbarImageViewNotifcation = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarImageViewNotifcation == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarRelativeLayoutCart;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutCart == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
      RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarRelativeLayoutNotifcation == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarTextViewCartCount;
      TextView diyaLibProductFullViewToolbarTextViewCartCount = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
        break missingId;
      }

      id = R.id.diyaLibProductFullViewToolbarTextViewNotifcationCount;
      TextView diyaLibProductFullViewToolbarTextViewNotifcationCount = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibProductFullViewToolbarTextViewNotifcationCount == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayoutWarning;
      RelativeLayout relativeLayoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutWarning == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_imageView;
      AppCompatImageView warningImageView = ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warning_text_click;
      TextView warningTextClick = ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. Arguments must follow the constructor's
      // parameter order, and several parameters share a type, such as five RelativeLayouts. A
      // swapped pair would still compile and would bind the wrong view to a field.
      return new DiyaLibLayoutWishListBinding((RelativeLayout) rootView, cardSendOtp,
          diyaLibProductFullViewToolbarImageViewCart, diyaLibProductFullViewToolbarImageViewNotifcation,
          diyaLibProductFullViewToolbarRelativeLayoutCart, diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
          diyaLibProductFullViewToolbarTextViewCartCount, diyaLibProductFullViewToolbarTextViewNotifcationCount,
          nestedScrollView, recyclerView, relativeLayoutMenu, relativeLayoutShimmerFrameLayout,
          relativeLayoutWarning, shimmerViewContainer, swipeRefreshLayout, toolbar,
          warningImageView, warningText, warningTextClick);
    }
    // getResourceName turns the numeric ID into its full name of the form package:id/entry, so a
    // missing toolbar yields a message ending in :id/toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets an unchecked exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
