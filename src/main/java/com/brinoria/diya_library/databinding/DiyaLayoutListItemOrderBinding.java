/*
 * Wraps the tree of the diya_layout_list_item_order layout, whose root is a CardView, and holds
 * its fourteen required children in typed public fields. Both inflate overloads build the tree and
 * then pass it to bind. bind checks one child id at a time in a fixed order and throws as soon as
 * one is absent. It reaches the private constructor only when every lookup succeeded, so each
 * field of an instance refers to a non-null view. Nothing else is stored, and the only way to get
 * an instance is through these static methods.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;

public final class DiyaLayoutListItemOrderBinding {
    /**
     * Top-level CardView of the layout. It is private, and getRoot is its only outlet, so the
     * whole tree is handled as one view.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The public views are set once by the constructor, from results that bind has already
     * null-checked. No field of a constructed instance is null, and all sit beneath rootView.
     */
    @NonNull
    public final CardView cardTrack;

    @NonNull
    public final CardView cardViewProducts;

    @NonNull
    public final CardView cardinvoice;

    @NonNull
    public final LinearLayout layoutRateReview;

    @NonNull
    public final LinearLayout layoutTrackId;

    @NonNull
    public final AppCompatImageView mainImg;

    @NonNull
    public final AppCompatTextView offerTxt;

    @NonNull
    public final TextView rateThisProduct;

    @NonNull
    public final TextView textDateTime;

    @NonNull
    public final TextView textInvoice;

    @NonNull
    public final TextView textOrderId;

    @NonNull
    public final TextView textStatus;

    @NonNull
    public final TextView textTrack;

    @NonNull
    public final TextView textTrackId;

    /**
     * Kept private so each argument must first pass through the null checks in bind.
     */
    private DiyaLayoutListItemOrderBinding(@NonNull CardView rootView,
            @NonNull CardView cardTrack, @NonNull CardView cardViewProducts,
            @NonNull CardView cardinvoice, @NonNull LinearLayout layoutRateReview,
            @NonNull LinearLayout layoutTrackId, @NonNull AppCompatImageView mainImg,
            @NonNull AppCompatTextView offerTxt, @NonNull TextView rateThisProduct,
            @NonNull TextView textDateTime, @NonNull TextView textInvoice,
            @NonNull TextView textOrderId, @NonNull TextView textStatus,
            @NonNull TextView textTrack, @NonNull TextView textTrackId) {
        this.rootView = rootView;
        this.cardTrack = cardTrack;
        this.cardViewProducts = cardViewProducts;
        this.cardinvoice = cardinvoice;
        this.layoutRateReview = layoutRateReview;
        this.layoutTrackId = layoutTrackId;
        this.mainImg = mainImg;
        this.offerTxt = offerTxt;
        this.rateThisProduct = rateThisProduct;
        this.textDateTime = textDateTime;
        this.textInvoice = textInvoice;
        this.textOrderId = textOrderId;
        this.textStatus = textStatus;
        this.textTrack = textTrack;
        this.textTrackId = textTrackId;
    }

    /**
     * Returns the root; add this view to a parent, since every public field is one of its
     * descendants.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout attributes have no parent type to become
        // LayoutParams for. Sizing must then come from whoever adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is supplied only so LayoutParams match its type. Attaching is deferred with
        // false so that inflate hands back the layout root, not the parent.
        View root = inflater.inflate(R.layout.diya_layout_list_item_order, parent, false);
        // A true attachToParent requires a non-null parent, because addView is invoked on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child makes this inflate call throw, exactly as a direct bind call would.
        return bind(root);
    }

    /**
     * The constructor call casts rootView to CardView, so rootView must be this layout's root.
     * That cast happens only after all children have been found.
     */
    @NonNull
    public static DiyaLayoutListItemOrderBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // A failed lookup breaks out of this block to the throw below. Because id is reassigned
        // before each lookup, it names the view that was absent, and the remaining lookups are
        // skipped.
        missingId: {
            id = R.id.card_track;
            // The cast assumes the view with this id is a CardView. Any other type throws
            // ClassCastException instead of the missing-view error.
            CardView cardTrack = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardTrack == null) {
                break missingId;
            }

            id = R.id.card_view_products;
            CardView cardViewProducts = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewProducts == null) {
                break missingId;
            }

            id = R.id.cardinvoice;
            CardView cardinvoice = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardinvoice == null) {
                break missingId;
            }

            id = R.id.layout_rate_review;
            // The two LinearLayout lookups rely on their ids pointing to LinearLayouts. A
            // different container type under those ids fails on the cast.
            LinearLayout layoutRateReview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRateReview == null) {
                break missingId;
            }

            id = R.id.layout_track_id;
            LinearLayout layoutTrackId = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutTrackId == null) {
                break missingId;
            }

            id = R.id.main_img;
            AppCompatImageView mainImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainImg == null) {
                break missingId;
            }

            id = R.id.offer_txt;
            AppCompatTextView offerTxt = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (offerTxt == null) {
                break missingId;
            }

            id = R.id.rate_this_product;
            TextView rateThisProduct = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rateThisProduct == null) {
                break missingId;
            }

            id = R.id.text_date_time;
            TextView textDateTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textDateTime == null) {
                break missingId;
            }

            id = R.id.text_invoice;
            TextView textInvoice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textInvoice == null) {
                break missingId;
            }

            id = R.id.text_order_id;
            TextView textOrderId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOrderId == null) {
                break missingId;
            }

            id = R.id.text_status;
            TextView textStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textStatus == null) {
                break missingId;
            }

            id = R.id.text_track;
            TextView textTrack = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTrack == null) {
                break missingId;
            }

            id = R.id.text_track_id;
            TextView textTrackId = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTrackId == null) {
                break missingId;
            }

            // Only reached after all fourteen checks passed.
            return new DiyaLayoutListItemOrderBinding((CardView) rootView, cardTrack,
                    cardViewProducts, cardinvoice, layoutRateReview, layoutTrackId, mainImg,
                    offerTxt, rateThisProduct, textDateTime, textInvoice, textOrderId, textStatus,
                    textTrack, textTrackId);
        }
        // Example: if the first five lookups succeed and main_img is absent, id is R.id.main_img
        // at this point. The message then ends with the resource name whose entry is main_img.
        String missingId = rootView.getResources().getResourceName(id);
        // The absence is reported as a NullPointerException, which fits the non-null promise made
        // by every public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
