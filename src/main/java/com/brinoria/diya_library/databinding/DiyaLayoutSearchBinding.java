/*
 * Wraps the inflated diya_layout_search layout in an object that holds one typed reference for
 * each of nineteen required child views. These include cards, image views, containers, a
 * NestedScrollView, a RecyclerView, an editable text field, a shimmer container, a
 * SwipeRefreshLayout, a Toolbar and text views. An instance comes either from inflate, which
 * inflates the layout resource and hands the root to bind, or from bind called directly on an
 * existing view. bind looks up every child once, in a fixed order, and throws on the first id it
 * cannot find. The stored references never change after construction, because every field is final
 * and set only by the private constructor.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

public final class DiyaLayoutSearchBinding implements ViewBinding {
  /**
   * Root of the hierarchy, reachable only through getRoot; bind casts whatever view it receives to
   * LinearLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final AppCompatImageView iconSearch;

  @NonNull
  public final AppCompatImageView iconVoice;

  @NonNull
  public final RelativeLayout layoutMenu;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TextView textSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself stores the references without checking them.
   */
  private DiyaLayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull CardView cardSearch,
      @NonNull CardView cardSendOtp, @NonNull AppCompatImageView iconSearch,
      @NonNull AppCompatImageView iconVoice, @NonNull RelativeLayout layoutMenu,
      @NonNull RelativeLayout layoutWarning, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativelayout, @NonNull AppCompatEditText searchEdit,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull RelativeLayout tabLayout,
      @NonNull TextView textSearch, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
      @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.cardSearch = cardSearch;
    this.cardSendOtp = cardSendOtp;
    this.iconSearch = iconSearch;
    this.iconVoice = iconVoice;
    this.layoutMenu = layoutMenu;
    this.layoutWarning = layoutWarning;
    this.nestedScrollView = nestedScrollView;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.relativelayout = relativelayout;
    this.searchEdit = searchEdit;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabLayout = tabLayout;
    this.textSearch = textSearch;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  /**
   * Returns the narrower LinearLayout type rather than View, and always the same object that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so root layout attributes that need a parent to
   * build layout params are not applied.
   */
  @NonNull
  public static DiyaLayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching, so the inflated root itself comes back
    // rather than parent; parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.diya_layout_search, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException on the next line, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the addView call, so if a required view is missing the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  /**
   * Finds each required child with ViewBindings.findChildViewById, which searches the descendants
   * of rootView but not rootView itself, and casts it to the field's type. A view of the wrong
   * type for an id fails at its cast with a ClassCastException, while an absent id breaks out to
   * the error path.
   */
  @NonNull
  public static DiyaLayoutSearchBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Labeled block: any lookup that returns null breaks out of it, skipping the constructor call,
    // so only a complete set of views reaches the return.
    missingId: {
      id = R.id.card_search;
      CardView cardSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSearch == null) {
        break missingId;
      }

      id = R.id.card_send_otp;
      CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = R.id.icon_search;
      AppCompatImageView iconSearch = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.icon_voice;
      AppCompatImageView iconVoice = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconVoice == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.relativelayout;
      RelativeLayout relativelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      AppCompatEditText searchEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // The cast requires the view with this id to be the library's DiyaLibShimmerFrameLayout or a
      // subclass of it.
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

      id = R.id.tab_layout;
      RelativeLayout tabLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_search;
      TextView textSearch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSearch == null) {
        break missingId;
      }

      // The cast requires the androidx Toolbar class; an android.widget.Toolbar with this id would
      // fail it.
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

      // Reached only when all nineteen lookups succeeded; the root is cast here, after the
      // children, so a root of the wrong type is reported only once every child was found.
      return new DiyaLayoutSearchBinding((LinearLayout) rootView, cardSearch, cardSendOtp,
          iconSearch, iconVoice, layoutMenu, layoutWarning, nestedScrollView, parentLayout,
          recyclerView, relativelayout, searchEdit, shimmerViewContainer, swipeRefreshLayout,
          tabLayout, textSearch, toolbar, warningImageView, warningText, warningTextClick);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing search
    // field yields a message ending in id/search_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
