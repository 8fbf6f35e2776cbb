/*
 * Holds typed references to the views of the explore-home activity layout, so callers need not
 * look them up again. Callers get an instance from inflate, which creates the layout and hands its
 * root to bind, or by calling bind on a root that is already inflated. bind resolves every
 * required child by id and builds the instance only when all of them are present. The first one
 * that is missing stops it with an exception that names that resource. All fields are final and
 * are set once by the private constructor.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

public final class ActivityDiyaLibExploreHomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final RelativeLayout layoutWarning;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  private ActivityDiyaLibExploreHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSendOtp, @NonNull RelativeLayout layoutWarning,
      @NonNull RelativeLayout main, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.cardSendOtp = cardSendOtp;
    this.layoutWarning = layoutWarning;
    this.main = main;
    this.recyclerView = recyclerView;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiyaLibExploreHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is attached to nothing, and the inflater has no
    // container to resolve its layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiyaLibExploreHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root rather than parent, and parent
    // serves only to supply layout params.
    View root = inflater.inflate(R.layout.activity_diya_lib_explore_home, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiyaLibExploreHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block knows
    // which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, and the block returns only when every
    // required view is found. Lookups run in the order of the fields, so if both layout_warning
    // and toolbar are missing, the message names layout_warning.
    missingId: {
      id = R.id.card_send_otp;
      CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      // The root itself is the main view, so it needs no lookup or null check; a root that is not
      // a RelativeLayout throws a ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_imageView;
      AppCompatImageView warningImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityDiyaLibExploreHomeBinding((RelativeLayout) rootView, cardSendOtp,
          layoutWarning, main, recyclerView, relativeLayoutShimmerFrameLayout, shimmerViewContainer,
          toolbar, warningImageView, warningText, warningTextClick);
    }
    // Reached only through a break, with id still set to the failed lookup, which is turned into
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
