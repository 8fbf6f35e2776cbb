/*
 * Binds the explore-item layout, whose root is a RelativeLayout, to sixteen public final fields:
 * two CardViews, three ProgressBars, three AppCompatImageViews, two RelativeLayouts, two
 * AppCompatTextViews, two TextViews and two LinearLayouts. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up all sixteen children in the fixed order of its
 * labeled block and calls the private constructor only if every lookup succeeds. The fields hold
 * references to views in the inflated hierarchy, so changes made through them show up in that
 * hierarchy.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;

public final class DiyaLibExploreViewItemBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
   */
  private final RelativeLayout rootView;

  public final CardView cardview1;

  public final CardView cardview2;

  public final ProgressBar circularProgress1;

  public final ProgressBar circularProgress2;

  public final ProgressBar circularProgressmain;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageViewmain;

  public final RelativeLayout imagelay;

  public final RelativeLayout imagelay2;

  public final AppCompatTextView textViewInStock;

  public final AppCompatTextView textViewInStock2;

  public final TextView title;

  public final TextView title2;

  public final LinearLayout titlelay;

  public final LinearLayout titlelay2;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DiyaLibExploreViewItemBinding(RelativeLayout rootView, CardView cardview1,
      CardView cardview2, ProgressBar circularProgress1, ProgressBar circularProgress2,
      ProgressBar circularProgressmain, AppCompatImageView imageView1,
      AppCompatImageView imageView2, AppCompatImageView imageViewmain, RelativeLayout imagelay,
      RelativeLayout imagelay2, AppCompatTextView textViewInStock,
      AppCompatTextView textViewInStock2, TextView title, TextView title2, LinearLayout titlelay,
      LinearLayout titlelay2) {
    this.rootView = rootView;
    this.cardview1 = cardview1;
    this.cardview2 = cardview2;
    this.circularProgress1 = circularProgress1;
    this.circularProgress2 = circularProgress2;
    this.circularProgressmain = circularProgressmain;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageViewmain = imageViewmain;
    this.imagelay = imagelay;
    this.imagelay2 = imagelay2;
    this.textViewInStock = textViewInStock;
    this.textViewInStock2 = textViewInStock2;
    this.title = title;
    this.title2 = title2;
    this.titlelay = titlelay;
    this.titlelay2 = titlelay2;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DiyaLibExploreViewItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DiyaLibExploreViewItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with attach false so the inflater uses it only to create layout params. A
    // true attachToParent then calls parent.addView, so a null parent combined with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.diya_lib_explore_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DiyaLibExploreViewItemBinding bind(View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which ID the error names. If both cardview2 and title are absent, the
      // block breaks at cardview2 and title is never checked.
      id = R.id.cardview1;
      CardView cardview1 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardview1 == null) {
        break missingId;
      }

      id = R.id.cardview2;
      CardView cardview2 = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardview2 == null) {
        break missingId;
      }

      id = R.id.circularProgress1;
      ProgressBar circularProgress1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress1 == null) {
        break missingId;
      }

      id = R.id.circularProgress2;
      ProgressBar circularProgress2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgress2 == null) {
        break missingId;
      }

      // Each step assigns id before its lookup, so a break leaves id on the view that failed.
      // Moving an assignment after its lookup would report the previous step's ID instead.
      id = R.id.circularProgressmain;
      ProgressBar circularProgressmain =
          (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (circularProgressmain == null) {
        break missingId;
      }

      id = R.id.imageView1;
      AppCompatImageView imageView1 =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageViewmain;
      AppCompatImageView imageViewmain =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewmain == null) {
        break missingId;
      }

      id = R.id.imagelay;
      // The result is cast to RelativeLayout, so a view with this ID but of another type throws
      // ClassCastException here rather than being reported as missing.
      RelativeLayout imagelay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagelay == null) {
        break missingId;
      }

      id = R.id.imagelay2;
      RelativeLayout imagelay2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (imagelay2 == null) {
        break missingId;
      }

      id = R.id.textViewInStock;
      AppCompatTextView textViewInStock =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInStock == null) {
        break missingId;
      }

      id = R.id.textViewInStock2;
      AppCompatTextView textViewInStock2 =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewInStock2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.titlelay;
      LinearLayout titlelay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlelay == null) {
        break missingId;
      }

      id = R.id.titlelay2;
      LinearLayout titlelay2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titlelay2 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new DiyaLibExploreViewItemBinding((RelativeLayout) rootView, cardview1, cardview2,
          circularProgress1, circularProgress2, circularProgressmain, imageView1, imageView2,
          imageViewmain, imagelay, imagelay2, textViewInStock, textViewInStock2, title, title2,
          titlelay, titlelay2);
    }
    // getResourceName turns the failing constant back into its package:type/entry name; for
    // example, a missing titlelay2 yields a message ending in id/titlelay2. An ID absent from the
    // resource table makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
