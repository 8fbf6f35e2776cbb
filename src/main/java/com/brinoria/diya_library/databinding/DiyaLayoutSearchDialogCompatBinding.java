/*
 * Binds the diya_layout_search_dialog_compat layout, whose root is a FrameLayout, to a holder of
 * nine typed child views. These are a LinearLayout, a CardView, a plain View, a ProgressBar, a
 * RelativeLayout, a RecyclerView, an image view, an editable text field and a text view. inflate
 * inflates the resource and passes the root to bind. bind looks up each child once, throws on the
 * first missing id and hands the views to the private constructor, after which the references stay
 * fixed.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutSearchDialogCompatBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so bind requires the view it is given to be a FrameLayout and casts
   * it only after every child is found.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addLay;

  @NonNull
  public final CardView cardMyClass;

  /**
   * Typed as plain View, so any view class with this id is accepted, and only View methods are
   * available without a cast.
   */
  @NonNull
  public final View dummyBackground;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout relativelayout;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatImageView searchBut;

  @NonNull
  public final AppCompatEditText txtSearch;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DiyaLayoutSearchDialogCompatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addLay, @NonNull CardView cardMyClass, @NonNull View dummyBackground,
      @NonNull ProgressBar progress, @NonNull RelativeLayout relativelayout,
      @NonNull RecyclerView rvItems, @NonNull AppCompatImageView searchBut,
      @NonNull AppCompatEditText txtSearch, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.addLay = addLay;
    this.cardMyClass = cardMyClass;
    this.dummyBackground = dummyBackground;
    this.progress = progress;
    this.relativelayout = relativelayout;
    this.rvItems = rvItems;
    this.searchBut = searchBut;
    this.txtSearch = txtSearch;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutSearchDialogCompatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so root layout attributes that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutSearchDialogCompatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflated root is returned instead of parent; attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.diya_layout_search_dialog_compat, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutSearchDialogCompatBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    // Any null lookup breaks out of this block; only a full set of nine views reaches the
    // constructor.
    missingId: {
      id = R.id.add_lay;
      LinearLayout addLay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addLay == null) {
        break missingId;
      }

      id = R.id.card_my_class;
      CardView cardMyClass = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardMyClass == null) {
        break missingId;
      }

      id = R.id.dummy_background;
      // No cast is applied here, so this lookup can fail only when the id is absent, never on the
      // view's type.
      View dummyBackground = ViewBindings.findChildViewById(rootView, id);
      if (dummyBackground == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.relativelayout;
      RelativeLayout relativelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativelayout == null) {
        break missingId;
      }

      id = R.id.rv_items;
      RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.search_but;
      AppCompatImageView searchBut = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchBut == null) {
        break missingId;
      }

      id = R.id.txt_search;
      AppCompatEditText txtSearch = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the FrameLayout cast on the root comes last.
      return new DiyaLayoutSearchDialogCompatBinding((FrameLayout) rootView, addLay, cardMyClass,
          dummyBackground, progress, relativelayout, rvItems, searchBut, txtSearch, txtTitle);
    }
    // The resource name of the failing id goes into the message, for example a missing list yields
    // one ending in id/rv_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
