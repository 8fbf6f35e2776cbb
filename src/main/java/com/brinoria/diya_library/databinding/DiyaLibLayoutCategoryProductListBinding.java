/*
 * Binds the category product-list layout: a RelativeLayout root with twenty-seven required child
 * views, each exposed as a typed public final field. The children include a Toolbar, a
 * NestedScrollView, a RecyclerView, a SwipeRefreshLayout and a DiyaLibShimmerFrameLayout. Both
 * inflate overloads build the view tree and hand it to bind. bind checks the ids one by one,
 * throws at the first absent child, and otherwise casts the root and passes every child to the
 * private constructor. A returned binding therefore references the root and all twenty-seven
 * children, and none of them is null.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

/**
 * Nothing here wires listeners, sets text or configures views. Callers read the final fields and
 * attach behaviour themselves. Because the constructor is private, an instance can only be
 * obtained through bind, called directly or from inflate.
 */
public final class DiyaLibLayoutCategoryProductListBinding {
    /**
     * This is the RelativeLayout passed to bind, and it is returned unchanged by getRoot. It is
     * cast to RelativeLayout only after every child lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardSendOtp;

    /**
     * Each of these six image views is looked up by its own id. bind does not check which
     * RelativeLayout below, if any, contains it.
     */
    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewCart;

    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewFav;

    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewLanguage;

    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewNotifcation;

    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewSearch;

    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewShare;

    /**
     * These six RelativeLayouts share suffixes with the six image views above but are separate
     * lookups. Moving an image view to a different container under the root does not affect
     * binding, as long as its id and type stay the same.
     */
    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart;

    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutFav;

    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutLanguage;

    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation;

    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutSearch;

    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutShare;

    /**
     * This class sets no text on either count view; whatever they show comes from the layout or
     * from the caller.
     */
    @NonNull
    public final TextView diyaLibProductFullViewToolbarTextViewCartCount;

    @NonNull
    public final TextView diyaLibProductFullViewToolbarTextViewNotifcationCount;

    @NonNull
    public final RelativeLayout layoutWarning;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relativeLayoutMenu;

    @NonNull
    public final RelativeLayout relativeLayoutShimmerFrameLayout;

    @NonNull
    public final DiyaLibShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final AppCompatImageView warningImageView;

    @NonNull
    public final TextView warningText;

    @NonNull
    public final TextView warningTextClick;

    /**
     * Stores the twenty-eight references exactly as bind passes them, with no checks. Arguments
     * match by position only: ten are RelativeLayout, six are ImageView and four are TextView.
     * Reordering either this parameter list or the call in bind could still compile while wiring
     * fields to the wrong views, so the two must be changed together.
     */
    private DiyaLibLayoutCategoryProductListBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardSendOtp,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewCart,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewFav,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewLanguage,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotifcation,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewSearch,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewShare,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutFav,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutLanguage,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutSearch,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutShare,
            @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCount,
            @NonNull TextView diyaLibProductFullViewToolbarTextViewNotifcationCount,
            @NonNull RelativeLayout layoutWarning, @NonNull NestedScrollView nestedScrollView,
            @NonNull RelativeLayout parentLayout, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeLayoutMenu,
            @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
            @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
            @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
            @NonNull TextView warningTextClick) {
        this.rootView = rootView;
        this.cardSendOtp = cardSendOtp;
        this.diyaLibProductFullViewToolbarImageViewCart = diyaLibProductFullViewToolbarImageViewCart;
        this.diyaLibProductFullViewToolbarImageViewFav = diyaLibProductFullViewToolbarImageViewFav;
        this.diyaLibProductFullViewToolbarImageViewLanguage = diyaLibProductFullViewToolbarImageViewLanguage;
        this.diyaLibProductFullViewToolbarImageViewNotifcation = diyaLibProductFullViewToolbarImageViewNotifcation;
        this.diyaLibProductFullViewToolbarImageViewSearch = diyaLibProductFullViewToolbarImageViewSearch;
        this.diyaLibProductFullViewToolbarImageViewShare = diyaLibProductFullViewToolbarImageViewShare;
        this.diyaLibProductFullViewToolbarRelativeLayoutCart = diyaLibProductFullViewToolbarRelativeLayoutCart;
        this.diyaLibProductFullViewToolbarRelativeLayoutFav = diyaLibProductFullViewToolbarRelativeLayoutFav;
        this.diyaLibProductFullViewToolbarRelativeLayoutLanguage = diyaLibProductFullViewToolbarRelativeLayoutLanguage;
        this.diyaLibProductFullViewToolbarRelativeLayoutNotifcation = diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
        this.diyaLibProductFullViewToolbarRelativeLayoutSearch = diyaLibProductFullViewToolbarRelativeLayoutSearch;
        this.diyaLibProductFullViewToolbarRelativeLayoutShare = diyaLibProductFullViewToolbarRelativeLayoutShare;
        this.diyaLibProductFullViewToolbarTextViewCartCount = diyaLibProductFullViewToolbarTextViewCartCount;
        this.diyaLibProductFullViewToolbarTextViewNotifcationCount = diyaLibProductFullViewToolbarTextViewNotifcationCount;
        this.layoutWarning = layoutWarning;
        this.nestedScrollView = nestedScrollView;
        this.parentLayout = parentLayout;
        this.recyclerView = recyclerView;
        this.relativeLayoutMenu = relativeLayoutMenu;
        this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.warningImageView = warningImageView;
        this.warningText = warningText;
        this.warningTextClick = warningTextClick;
    }

    /**
     * Returns the root exactly as passed to bind. This is the view a caller places on screen, and
     * all the public fields point inside its tree.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes in XML are not turned into layout
     * params. Use the three-argument form when the container is known.
     */
    @NonNull
    public static DiyaLibLayoutCategoryProductListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must not be null, because the root is added through
     * parent.addView, which throws a NullPointerException on null. If attachToParent is false,
     * parent only supplies layout params and may be null.
     */
    @NonNull
    public static DiyaLibLayoutCategoryProductListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return this layout's
        // RelativeLayout root. Attaching here would return the parent instead, and bind would cast
        // the parent and search it.
        View root = inflater.inflate(R.layout.diya_lib_layout_category_product_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks twenty-seven ids in the fixed order below and returns a complete binding or throws;
     * it does not return null. It also accepts a tree inflated elsewhere, provided the root is a
     * RelativeLayout and every id is present with a compatible type.
     */
    @NonNull
    public static DiyaLibLayoutCategoryProductListBinding bind(@NonNull View rootView) {
        // On the first missing child, 'id' holds its id for the error message.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the remaining lookups and the
        // return, so only the first missing id in this order is reported. A layout lacking both
        // toolbar and warning_text names toolbar, because toolbar is checked earlier.
        missingId: {
            // This is the first check, so a layout missing card_send_otp reports only that id,
            // however many other children are also absent.
            id = R.id.card_send_otp;
            CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardSendOtp == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewCart;
            ImageView diyaLibProductFullViewToolbarImageViewCart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarImageViewCart == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewFav;
            ImageView diyaLibProductFullViewToolbarImageViewFav = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarImageViewFav == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewLanguage;
            ImageView diyaLibProductFullViewToolbarImageViewLanguage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarImageViewLanguage == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewNotifcation;
            ImageView diyaLibProductFullViewToolbarImageViewNotifcation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarImageViewNotifcation == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewSearch;
            ImageView diyaLibProductFullViewToolbarImageViewSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarImageViewSearch == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewShare;
            ImageView diyaLibProductFullViewToolbarImageViewShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarImageViewShare == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutCart;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutCart == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutFav;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutFav = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutFav == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutLanguage;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutLanguage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutLanguage == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutNotifcation == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutSearch;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutSearch == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutShare;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutShare = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutShare == null) {
                break missingId;
            }

            // A cast to TextView also accepts subclasses such as Button or AppCompatTextView, so
            // this id and the next may be bound to any of those in the layout.
            id = R.id.diyaLibProductFullViewToolbarTextViewCartCount;
            TextView diyaLibProductFullViewToolbarTextViewCartCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarTextViewNotifcationCount;
            TextView diyaLibProductFullViewToolbarTextViewNotifcationCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (diyaLibProductFullViewToolbarTextViewNotifcationCount == null) {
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

            // This lookup only finds and casts the RecyclerView; it is returned without a layout
            // manager or adapter set by this class.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMenu;
            RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutMenu == null) {
                break missingId;
            }

            id = R.id.relativeLayoutShimmerFrameLayout;
            RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutShimmerFrameLayout == null) {
                break missingId;
            }

            // The cast targets the library's own DiyaLibShimmerFrameLayout, so the layout must use
            // that class or a subclass for this id. Any other view found here fails the cast with
            // a ClassCastException.
            id = R.id.shimmer_view_container;
            DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            // The cast targets androidx.appcompat.widget.Toolbar. A platform
            // android.widget.Toolbar with this id fails the cast, because neither class extends
            // the other.
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast targets AppCompatImageView, which is narrower than the ImageView used for
            // the toolbar images. A view with this id that is an ImageView but not an
            // AppCompatImageView fails here.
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

            // This is the last lookup; passing it means all twenty-seven children were found and
            // only the root cast remains.
            id = R.id.warning_text_click;
            TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (warningTextClick == null) {
                break missingId;
            }

            // The root is cast here, after all lookups. A root that is not a RelativeLayout and
            // also lacks a child reports the missing id first. A root that is not a RelativeLayout
            // but has every child fails with a ClassCastException.
            return new DiyaLibLayoutCategoryProductListBinding((RelativeLayout) rootView, cardSendOtp,
                    diyaLibProductFullViewToolbarImageViewCart,
                    diyaLibProductFullViewToolbarImageViewFav,
                    diyaLibProductFullViewToolbarImageViewLanguage,
                    diyaLibProductFullViewToolbarImageViewNotifcation,
                    diyaLibProductFullViewToolbarImageViewSearch,
                    diyaLibProductFullViewToolbarImageViewShare,
                    diyaLibProductFullViewToolbarRelativeLayoutCart,
                    diyaLibProductFullViewToolbarRelativeLayoutFav,
                    diyaLibProductFullViewToolbarRelativeLayoutLanguage,
                    diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
                    diyaLibProductFullViewToolbarRelativeLayoutSearch,
                    diyaLibProductFullViewToolbarRelativeLayoutShare,
                    diyaLibProductFullViewToolbarTextViewCartCount,
                    diyaLibProductFullViewToolbarTextViewNotifcationCount, layoutWarning,
                    nestedScrollView, parentLayout, recyclerView, relativeLayoutMenu,
                    relativeLayoutShimmerFrameLayout, shimmerViewContainer, swipeRefreshLayout,
                    toolbar, warningImageView, warningText, warningTextClick);
        }
        // getResourceName resolves the int id to its package:type/entry name, so the message names
        // the XML id. A missing warning_text_click gives a message ending in
        // :id/warning_text_click.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
