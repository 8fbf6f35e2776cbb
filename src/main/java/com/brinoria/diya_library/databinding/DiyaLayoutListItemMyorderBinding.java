/*
 * Wraps the view tree of the diya_layout_list_item_myorder layout and exposes its fourteen
 * required children as typed public fields, so callers need no findViewById calls or casts of
 * their own. Both inflate overloads build the tree and end in bind. bind can also be called on its
 * own for a tree that already exists. bind looks up the children in a fixed order and calls the
 * private constructor only when every one is present; otherwise it throws, so a constructed
 * instance never holds a null view. Instances keep no state beyond these view references.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;

public final class DiyaLayoutListItemMyorderBinding {
    /**
     * The layout's top-level CardView. It is private and reached only through getRoot, so callers
     * attach or return the whole item as a single view.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Each public view field is assigned exactly once, in the constructor, from a lookup that bind
     * has already checked for null. On any constructed instance the field is therefore non-null
     * and lies inside the tree under rootView.
     */
    @NonNull
    public final CardView cardAddCart;

    @NonNull
    public final CardView cardBuy;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView mainImg;

    @NonNull
    public final AppCompatTextView offerTxt;

    @NonNull
    public final AppCompatTextView starrating;

    @NonNull
    public final TextView textAddtocart;

    @NonNull
    public final AppCompatTextView textAmount;

    @NonNull
    public final TextView textBuynow;

    @NonNull
    public final AppCompatTextView textQuantity;

    @NonNull
    public final TextView textTitle;

    @NonNull
    public final TextView textView;

    @NonNull
    public final AppCompatTextView textViewDetails;

    /**
     * Private, so bind is the only way to get an instance, and every argument has passed its null
     * check before it arrives here.
     */
    private DiyaLayoutListItemMyorderBinding(@NonNull CardView rootView,
            @NonNull CardView cardAddCart, @NonNull CardView cardBuy,
            @NonNull CardView cardView, @NonNull TextView description,
            @NonNull AppCompatImageView mainImg, @NonNull AppCompatTextView offerTxt,
            @NonNull AppCompatTextView starrating, @NonNull TextView textAddtocart,
            @NonNull AppCompatTextView textAmount, @NonNull TextView textBuynow,
            @NonNull AppCompatTextView textQuantity, @NonNull TextView textTitle,
            @NonNull TextView textView, @NonNull AppCompatTextView textViewDetails) {
        this.rootView = rootView;
        this.cardAddCart = cardAddCart;
        this.cardBuy = cardBuy;
        this.cardView = cardView;
        this.description = description;
        this.mainImg = mainImg;
        this.offerTxt = offerTxt;
        this.starrating = starrating;
        this.textAddtocart = textAddtocart;
        this.textAmount = textAmount;
        this.textBuynow = textBuynow;
        this.textQuantity = textQuantity;
        this.textTitle = textTitle;
        this.textView = textView;
        this.textViewDetails = textViewDetails;
    }

    /**
     * The view to add to a parent or return to whatever hosts this layout; the child fields are
     * all descendants of it.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutListItemMyorderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot turn the root's XML layout attributes into a
        // parent's LayoutParams, so the caller must supply sizing when it later adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutListItemMyorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for that parent type.
        // attachToRoot stays false so that inflate returns the inflated root itself rather than
        // the parent.
        View root = inflater.inflate(R.layout.diya_layout_list_item_myorder, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Routing through bind means a layout that lacks a required child fails here in the same
        // way a direct bind call would.
        return bind(root);
    }

    /**
     * rootView must be this layout's CardView root, because the constructor call casts it. That
     * cast runs only after all child lookups have succeeded.
     */
    @NonNull
    public static DiyaLayoutListItemMyorderBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw, skipping the
        // return. Since id is overwritten just before each lookup, it holds the id that failed,
        // and ids later in the order are never checked.
        missingId: {
            id = R.id.card_add_cart;
            // The cast trusts that the view under this id has the declared type. A view of another
            // type raises ClassCastException here, not the missing-view error.
            CardView cardAddCart = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardAddCart == null) {
                break missingId;
            }

            id = R.id.card_buy;
            CardView cardBuy = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardBuy == null) {
                break missingId;
            }

            id = R.id.card_view;
            CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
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

            id = R.id.starrating;
            AppCompatTextView starrating = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (starrating == null) {
                break missingId;
            }

            id = R.id.text_addtocart;
            TextView textAddtocart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textAddtocart == null) {
                break missingId;
            }

            id = R.id.text_amount;
            AppCompatTextView textAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.text_buynow;
            TextView textBuynow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textBuynow == null) {
                break missingId;
            }

            id = R.id.text_quantity;
            AppCompatTextView textQuantity = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textQuantity == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view_details;
            AppCompatTextView textViewDetails = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDetails == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned a view.
            return new DiyaLayoutListItemMyorderBinding((CardView) rootView, cardAddCart, cardBuy,
                    cardView, description, mainImg, offerTxt, starrating, textAddtocart,
                    textAmount, textBuynow, textQuantity, textTitle, textView, textViewDetails);
        }
        // Example: if card_add_cart and card_buy are found but card_view is not, id equals
        // R.id.card_view here. getResourceName then yields the full name ending in :id/card_view,
        // which completes the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
