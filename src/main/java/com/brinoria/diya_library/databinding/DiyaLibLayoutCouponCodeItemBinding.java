/*
 * Binds the coupon-code item layout: a LinearLayout root with five required children, namely a
 * LinearLayout, three TextViews and a RelativeLayout, each held in a public final field. inflate
 * builds the tree and passes it to bind. bind looks the children up in a fixed order, throws at
 * the first absent one, and otherwise hands all of them to the private constructor.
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

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutCouponCodeItemBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout applyCoupon;

    @NonNull
    public final TextView couponCode;

    @NonNull
    public final TextView couponDes;

    @NonNull
    public final TextView couponHeading;

    @NonNull
    public final RelativeLayout couponparent;

    private DiyaLibLayoutCouponCodeItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout applyCoupon, @NonNull TextView couponCode,
            @NonNull TextView couponDes, @NonNull TextView couponHeading,
            @NonNull RelativeLayout couponparent) {
        this.rootView = rootView;
        this.applyCoupon = applyCoupon;
        this.couponCode = couponCode;
        this.couponDes = couponDes;
        this.couponHeading = couponHeading;
        this.couponparent = couponparent;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLibLayoutCouponCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView. Inflating with attach set to false still gives the root layout params for
     * parent and keeps the returned view the LinearLayout root.
     */
    @NonNull
    public static DiyaLibLayoutCouponCodeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diya_lib_layout_coupon_code_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a binding holding all five children or throws; it does not return null. A view of an
     * incompatible type under an expected id fails its cast with a ClassCastException. The root is
     * cast to LinearLayout only after all five lookups succeed.
     */
    @NonNull
    public static DiyaLibLayoutCouponCodeItemBinding bind(@NonNull View rootView) {
        // On the first missing child, 'id' holds its id for the error message.
        int id;
        // Only the first absent id in this order is reported: if both coupon_code and couponparent
        // are missing, coupon_code is named.
        missingId: {
            id = R.id.apply_coupon;
            LinearLayout applyCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (applyCoupon == null) {
                break missingId;
            }

            id = R.id.coupon_code;
            TextView couponCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponCode == null) {
                break missingId;
            }

            id = R.id.coupon_des;
            TextView couponDes = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponDes == null) {
                break missingId;
            }

            id = R.id.coupon_heading;
            TextView couponHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (couponHeading == null) {
                break missingId;
            }

            id = R.id.couponparent;
            RelativeLayout couponparent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (couponparent == null) {
                break missingId;
            }

            return new DiyaLibLayoutCouponCodeItemBinding((LinearLayout) rootView, applyCoupon,
                    couponCode, couponDes, couponHeading, couponparent);
        }
        // Resolves the int id back to its package:type/entry name, so a missing coupon_des gives a
        // message ending in :id/coupon_des.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
