/*
 * Binds the diya_lib_bottomsheet_coupon_code layout to one object. The object holds its CardView
 * root, a RecyclerView, an AppCompatTextView heading text, a LinearLayout heading, an ImageView
 * back icon and a TextView mainamount. Either inflate overload builds the tree and passes the root
 * to bind. bind fetches the five children in order and calls the private constructor only when
 * every one is found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.brinoria.diya_library.R;

public final class DiyaLibBottomsheetCouponCodeBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to CardView, so the layout's top element has
   * to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Only the view is held here. Its adapter and layout manager are not set by this class.
   */
  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final AppCompatTextView couponheadinglay;

  @NonNull
  public final LinearLayout heading;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView mainamount;

  private DiyaLibBottomsheetCouponCodeBinding(@NonNull CardView rootView,
      @NonNull RecyclerView couponRecycler, @NonNull AppCompatTextView couponheadinglay,
      @NonNull LinearLayout heading, @NonNull ImageView iconBack, @NonNull TextView mainamount) {
    this.rootView = rootView;
    this.couponRecycler = couponRecycler;
    this.couponheadinglay = couponheadinglay;
    this.heading = heading;
    this.iconBack = iconBack;
    this.mainamount = mainamount;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibBottomsheetCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibBottomsheetCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so that bind gets the layout's own root. parent only supplies
    // layout params here. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.diya_lib_bottomsheet_coupon_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibBottomsheetCouponCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the order of the constructor's parameters. If icon_back is missing, id is
    // left as R.id.icon_back, and mainamount is not searched.
    missingId: {
      id = R.id.coupon_recycler;
      RecyclerView couponRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (couponRecycler == null) {
        break missingId;
      }

      id = R.id.couponheadinglay;
      // The cast needs an AppCompatTextView or a subclass. A plain TextView under this id throws
      // ClassCastException here.
      AppCompatTextView couponheadinglay = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (couponheadinglay == null) {
        break missingId;
      }

      id = R.id.heading;
      LinearLayout heading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.mainamount;
      TextView mainamount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainamount == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view, so no field of the result is null.
      return new DiyaLibBottomsheetCouponCodeBinding((CardView) rootView, couponRecycler,
          couponheadinglay, heading, iconBack, mainamount);
    }
    // id keeps the value of the failing step, and getResourceName turns it into a package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
