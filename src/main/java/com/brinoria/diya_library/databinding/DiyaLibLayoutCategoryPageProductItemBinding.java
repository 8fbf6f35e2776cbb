/*
 * Wraps one inflated product-card layout and gives typed references to its thirteen child views,
 * so callers use fields instead of looking views up by id. Both inflate overloads end in bind.
 * bind finds each required child under the root, casts it to its declared type and passes them all
 * to the private constructor in one call. If any child is absent, bind throws at the first missing
 * one instead of returning a partly filled object, so every field of a returned instance is set.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;

/**
 * The constructor is private and is called only from bind, so every instance comes from bind,
 * either directly or through inflate. The fields are final, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class DiyaLibLayoutCategoryPageProductItemBinding {
    /**
     * This is the view passed to bind, cast to CardView. It is reachable only through getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ProgressBar circularProgress;

    @NonNull
    public final TextView description;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView imageViewFav;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final TextView textViewAddToCart;

    @NonNull
    public final TextView textViewBuyNow;

    @NonNull
    public final AppCompatTextView textViewDiscountAmount;

    @NonNull
    public final AppCompatTextView textViewDiscountPercent;

    @NonNull
    public final AppCompatTextView textViewInStock;

    @NonNull
    public final AppCompatTextView textViewTotalAmount;

    @NonNull
    public final TextView title;

    /**
     * Only assigns and does no checks, relying on bind to have rejected nulls. Arguments match by
     * position only, and four are TextView, four AppCompatTextView and two AppCompatImageView.
     * Swapping two arguments of the same type would compile and silently wire a field to the wrong
     * view, so this list and the call in bind must stay in the same order.
     */
    private DiyaLibLayoutCategoryPageProductItemBinding(@NonNull CardView rootView,
            @NonNull ImageView badgeIcon, @NonNull ProgressBar circularProgress,
            @NonNull TextView description, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatImageView imageViewFav, @NonNull LinearLayout layoutBottom,
            @NonNull TextView textViewAddToCart, @NonNull TextView textViewBuyNow,
            @NonNull AppCompatTextView textViewDiscountAmount,
            @NonNull AppCompatTextView textViewDiscountPercent,
            @NonNull AppCompatTextView textViewInStock,
            @NonNull AppCompatTextView textViewTotalAmount, @NonNull TextView title) {
        this.rootView = rootView;
        this.badgeIcon = badgeIcon;
        this.circularProgress = circularProgress;
        this.description = description;
        this.imageView = imageView;
        this.imageViewFav = imageViewFav;
        this.layoutBottom = layoutBottom;
        this.textViewAddToCart = textViewAddToCart;
        this.textViewBuyNow = textViewBuyNow;
        this.textViewDiscountAmount = textViewDiscountAmount;
        this.textViewDiscountPercent = textViewDiscountPercent;
        this.textViewInStock = textViewInStock;
        this.textViewTotalAmount = textViewTotalAmount;
        this.title = title;
    }

    /**
     * Returns exactly the CardView handed to bind, which is the tree all the public fields point
     * into.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the root's layout_ attributes from XML have no
     * container to become layout params.
     */
    @NonNull
    public static DiyaLibLayoutCategoryPageProductItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added through
     * parent.addView and a null parent throws a NullPointerException there.
     */
    @NonNull
    public static DiyaLibLayoutCategoryPageProductItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false still gives the root layout params for that
        // parent. Attaching here would make the inflater return the parent rather than the card,
        // and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.diya_lib_layout_category_page_product_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the thirteen ids in the fixed order below and either returns a full binding or
     * throws; it does not return null. A view found under an expected id but of an incompatible
     * type fails its cast with a ClassCastException.
     */
    @NonNull
    public static DiyaLibLayoutCategoryPageProductItemBinding bind(@NonNull View rootView) {
        // On the first missing child, 'id' holds its id for the error message.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the remaining lookups and the
        // return. Only the first missing id in this order is reported: if both description and
        // title are absent, description is named because it is checked earlier.
        missingId: {
            id = R.id.badge_icon;
            ImageView badgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeIcon == null) {
                break missingId;
            }

            id = R.id.circularProgress;
            ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (circularProgress == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.imageViewFav;
            AppCompatImageView imageViewFav = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewFav == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.textViewAddToCart;
            TextView textViewAddToCart = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewAddToCart == null) {
                break missingId;
            }

            id = R.id.textViewBuyNow;
            TextView textViewBuyNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewBuyNow == null) {
                break missingId;
            }

            id = R.id.textViewDiscountAmount;
            AppCompatTextView textViewDiscountAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountAmount == null) {
                break missingId;
            }

            id = R.id.textViewDiscountPercent;
            AppCompatTextView textViewDiscountPercent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountPercent == null) {
                break missingId;
            }

            id = R.id.textViewInStock;
            AppCompatTextView textViewInStock = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewInStock == null) {
                break missingId;
            }

            id = R.id.textViewTotalAmount;
            AppCompatTextView textViewTotalAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTotalAmount == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups pass. A root that is not a CardView
            // but also lacks a child reports the missing id rather than a ClassCastException.
            return new DiyaLibLayoutCategoryPageProductItemBinding((CardView) rootView, badgeIcon,
                    circularProgress, description, imageView, imageViewFav, layoutBottom,
                    textViewAddToCart, textViewBuyNow, textViewDiscountAmount,
                    textViewDiscountPercent, textViewInStock, textViewTotalAmount, title);
        }
        // getResourceName turns the int id back into its package:type/entry name. A missing title
        // therefore gives a message ending in :id/title. An id unknown to these resources would
        // throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
