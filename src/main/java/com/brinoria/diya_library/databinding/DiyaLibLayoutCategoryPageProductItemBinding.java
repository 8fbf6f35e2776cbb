package com.brinoria.diya_library.databinding;

import views.ViewFinder;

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

import com.brinoria.diya_library.ResourceIds;

/**
 * Holds typed references to the views of the category page product item layout. Instances come
 * only from bind, so every field is non-null once built.
 */
public final class DiyaLibLayoutCategoryPageProductItemBinding {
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
     * Private so that bind is the only way in, and bind has already checked that every view is
     * present.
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
     * Returns the same view that was passed to bind, typed as the layout's root CardView.
     */
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static DiyaLibLayoutCategoryPageProductItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLibLayoutCategoryPageProductItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to work out layout params. Passing false makes the inflater
        // return the layout's own root rather than the parent, which bind needs. Attaching is then
        // done by hand below.
        View root = inflater.inflate(ResourceIds.layout.diya_lib_layout_category_page_product_item, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiyaLibLayoutCategoryPageProductItemBinding bind(@NonNull View rootView) {
        // On the first missing child, 'id' holds its id for the error message.
        int id;
        // Children are checked in this order, and the first null one ends the block. A later
        // missing view is only reported once the earlier ones exist. If a view with the id has
        // another type, its cast throws ClassCastException instead of the message below.
        missingId: {
            id = ResourceIds.id.badge_icon;
            ImageView badgeIcon = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (badgeIcon == null) {
                break missingId;
            }

            id = ResourceIds.id.circularProgress;
            ProgressBar circularProgress = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
            if (circularProgress == null) {
                break missingId;
            }

            id = ResourceIds.id.description;
            TextView description = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (description == null) {
                break missingId;
            }

            id = ResourceIds.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.id.imageViewFav;
            AppCompatImageView imageViewFav = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (imageViewFav == null) {
                break missingId;
            }

            id = ResourceIds.id.layoutBottom;
            LinearLayout layoutBottom = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutBottom == null) {
                break missingId;
            }

            id = ResourceIds.id.textViewAddToCart;
            TextView textViewAddToCart = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textViewAddToCart == null) {
                break missingId;
            }

            id = ResourceIds.id.textViewBuyNow;
            TextView textViewBuyNow = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (textViewBuyNow == null) {
                break missingId;
            }

            id = ResourceIds.id.textViewDiscountAmount;
            AppCompatTextView textViewDiscountAmount = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (textViewDiscountAmount == null) {
                break missingId;
            }

            id = ResourceIds.id.textViewDiscountPercent;
            AppCompatTextView textViewDiscountPercent = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (textViewDiscountPercent == null) {
                break missingId;
            }

            id = ResourceIds.id.textViewInStock;
            AppCompatTextView textViewInStock = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (textViewInStock == null) {
                break missingId;
            }

            id = ResourceIds.id.textViewTotalAmount;
            AppCompatTextView textViewTotalAmount = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
            if (textViewTotalAmount == null) {
                break missingId;
            }

            id = ResourceIds.id.title;
            TextView title = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (title == null) {
                break missingId;
            }

            // The root must be a CardView. Any other root fails this cast, and only after all
            // thirteen children were found.
            return new DiyaLibLayoutCategoryPageProductItemBinding((CardView) rootView, badgeIcon,
                    circularProgress, description, imageView, imageViewFav, layoutBottom,
                    textViewAddToCart, textViewBuyNow, textViewDiscountAmount,
                    textViewDiscountPercent, textViewInStock, textViewTotalAmount, title);
        }
        // Reached only through a break. Turns the numeric id into its resource name so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
