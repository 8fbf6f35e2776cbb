/*
 * Gives typed, non-null access to the root LinearLayout of the diya_layout_myorder layout and to
 * twelve views below it. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass a root they inflated themselves straight to bind.
 * bind resolves every view by resource id and either returns a complete instance or throws, so a
 * constructed binding never holds a null field. All fields are final and set once in the private
 * constructor.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

public final class DiyaLayoutMyorderBinding {
  /**
   * Private and reached only through getRoot(); it is the very View passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final AppCompatImageView iconBack;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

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

  private DiyaLayoutMyorderBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSendOtp,
      @NonNull AppCompatImageView iconBack, @NonNull RelativeLayout layoutMenu,
      @NonNull RelativeLayout layoutWarning, @NonNull RelativeLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.cardSendOtp = cardSendOtp;
    this.iconBack = iconBack;
    this.layoutMenu = layoutMenu;
    this.layoutWarning = layoutWarning;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutMyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutMyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false even when a parent is given, because with true the inflater
    // would return the parent instead of the inflated root. The parent still supplies layout
    // params for the root, and attaching is left to addView below so that bind always receives the
    // root itself.
    View root = inflater.inflate(R.layout.diya_layout_myorder, parent, false);
    // A null parent with attachToParent set to true makes parent.addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutMyorderBinding bind(@NonNull View rootView) {
    // Looks up every required child view; stops at the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding the id that was not found. The lookups run in a fixed
    // order, so if both icon_back and toolbar are absent, the message names icon_back.
    missingId: {
      id = R.id.card_send_otp;
      // If a view with this id exists but is not a CardView, the cast throws ClassCastException
      // rather than the missing-view error; each cast below works the same way for its own type.
      CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = R.id.icon_back;
      AppCompatImageView iconBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      RelativeLayout layoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      DiyaLibShimmerFrameLayout shimmerViewContainer =
          (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_imageView;
      AppCompatImageView warningImageView =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warning_text_click;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      // rootView is cast only here, after all twelve lookups succeeded, so a root that is not a
      // LinearLayout fails with ClassCastException at this point.
      return new DiyaLayoutMyorderBinding((LinearLayout) rootView, cardSendOtp, iconBack,
          layoutMenu, layoutWarning, parentLayout, recyclerView, shimmerViewContainer,
          swipeRefreshLayout, toolbar, warningImageView, warningText, warningTextClick);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
