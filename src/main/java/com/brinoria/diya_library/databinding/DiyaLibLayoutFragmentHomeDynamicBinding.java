/*
 * Wraps the dynamic home fragment layout, a RelativeLayout root with twenty-two required children.
 * They include a search bar card with search and voice icons, a collapse section, two
 * RecyclerViews, a NestedScrollView, a SwipeRefreshLayout, a shimmer container, and warning texts
 * beside a Lottie animation. inflate builds the layout from resources and hands its root to bind,
 * which resolves each child once by id into a final field. Every field is therefore non-null after
 * construction, and any missing child stops binding with a NullPointerException naming its id. The
 * class keeps no other state and sets no listeners, adapters or visibility; callers do all of that
 * through the public fields.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

public final class DiyaLibLayoutFragmentHomeDynamicBinding {
    /**
     * Private and returned unchanged by getRoot; it is the same view that was passed to bind, cast
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Bound from R.id.collapse_image. Snake_case ids map to camelCase field names here, while ids
     * already in camelCase, such as exploreButtonLay, keep their spelling.
     */
    @NonNull
    public final ImageView collapseImage;

    @NonNull
    public final RelativeLayout dynamicCollapseLay;

    /**
     * This and dynamicRecyclergrid are two separate RecyclerViews from dynamic_recycler and
     * dynamic_recyclergrid. Nothing here gives either one an adapter or layout manager.
     */
    @NonNull
    public final RecyclerView dynamicRecycler;

    @NonNull
    public final RecyclerView dynamicRecyclergrid;

    @NonNull
    public final RelativeLayout exploreButtonLay;

    @NonNull
    public final TextView exploretext;

    @NonNull
    public final RelativeLayout homelayout;

    @NonNull
    public final AppCompatImageView iconSearch;

    @NonNull
    public final AppCompatImageView iconVoice;

    @NonNull
    public final RelativeLayout layoutWarning;

    @NonNull
    public final LottieAnimationView lottieAnimationViewCartEmpty;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RelativeLayout overalllay;

    @NonNull
    public final RelativeLayout relativeLayoutShimmerFrameLayout;

    /**
     * Bound from R.id.relativelayout, an id separate from R.id.relativeLayoutShimmerFrameLayout
     * even though the names differ only in case and suffix.
     */
    @NonNull
    public final RelativeLayout relativelayout;

    @NonNull
    public final RelativeLayout searchBar;

    /**
     * Bound from search_edit as a TextView, so only TextView members are reachable through this
     * field without a further cast.
     */
    @NonNull
    public final TextView searchEdit;

    @NonNull
    public final CardView searchbarcard;

    /**
     * Typed as the library's DiyaLibShimmerFrameLayout, so bind throws ClassCastException if the
     * view under shimmer_view_container is of any other type.
     */
    @NonNull
    public final DiyaLibShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView warningText;

    @NonNull
    public final TextView warningTextClick;

    /**
     * Takes the root and all twenty-two children in the same order bind finds them. It is private,
     * so only bind, after its null checks, can build one.
     */
    private DiyaLibLayoutFragmentHomeDynamicBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView collapseImage, @NonNull RelativeLayout dynamicCollapseLay,
            @NonNull RecyclerView dynamicRecycler, @NonNull RecyclerView dynamicRecyclergrid,
            @NonNull RelativeLayout exploreButtonLay, @NonNull TextView exploretext,
            @NonNull RelativeLayout homelayout, @NonNull AppCompatImageView iconSearch,
            @NonNull AppCompatImageView iconVoice, @NonNull RelativeLayout layoutWarning,
            @NonNull LottieAnimationView lottieAnimationViewCartEmpty,
            @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout overalllay,
            @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
            @NonNull RelativeLayout relativelayout, @NonNull RelativeLayout searchBar,
            @NonNull TextView searchEdit, @NonNull CardView searchbarcard,
            @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView warningText,
            @NonNull TextView warningTextClick) {
        this.rootView = rootView;
        this.collapseImage = collapseImage;
        this.dynamicCollapseLay = dynamicCollapseLay;
        this.dynamicRecycler = dynamicRecycler;
        this.dynamicRecyclergrid = dynamicRecyclergrid;
        this.exploreButtonLay = exploreButtonLay;
        this.exploretext = exploretext;
        this.homelayout = homelayout;
        this.iconSearch = iconSearch;
        this.iconVoice = iconVoice;
        this.layoutWarning = layoutWarning;
        this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
        this.nestedScrollView = nestedScrollView;
        this.overalllay = overalllay;
        this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
        this.relativelayout = relativelayout;
        this.searchBar = searchBar;
        this.searchEdit = searchEdit;
        this.searchbarcard = searchbarcard;
        this.shimmerViewContainer = shimmerViewContainer;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.warningText = warningText;
        this.warningTextClick = warningTextClick;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root has no container layout params and is returned
     * unattached.
     */
    @NonNull
    public static DiyaLibLayoutFragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only to create layout params, and attachment happens through
     * addView below. With attachToParent true, parent must be non-null or that call throws
     * NullPointerException.
     */
    @NonNull
    public static DiyaLibLayoutFragmentHomeDynamicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diya_lib_layout_fragment_home_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the twenty-two ids in the ordinal order of their field names, from collapseImage to
     * warningTextClick, and stops at the first one missing. For example, a layout lacking both
     * search_bar and warningText reports search_bar. Each cast can also throw ClassCastException,
     * for instance if a plain ImageView sits under icon_search where AppCompatImageView is
     * expected.
     */
    @NonNull
    public static DiyaLibLayoutFragmentHomeDynamicBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.collapse_image;
            ImageView collapseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (collapseImage == null) {
                break missingId;
            }
            id = R.id.dynamic_collapse_lay;
            RelativeLayout dynamicCollapseLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (dynamicCollapseLay == null) {
                break missingId;
            }
            id = R.id.dynamic_recycler;
            RecyclerView dynamicRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dynamicRecycler == null) {
                break missingId;
            }
            id = R.id.dynamic_recyclergrid;
            RecyclerView dynamicRecyclergrid = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (dynamicRecyclergrid == null) {
                break missingId;
            }
            id = R.id.exploreButtonLay;
            RelativeLayout exploreButtonLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (exploreButtonLay == null) {
                break missingId;
            }
            id = R.id.exploretext;
            TextView exploretext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (exploretext == null) {
                break missingId;
            }
            id = R.id.homelayout;
            RelativeLayout homelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (homelayout == null) {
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
            id = R.id.layout_warning;
            RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutWarning == null) {
                break missingId;
            }
            // The Lottie view is bound like any other child, and nothing here loads or starts an
            // animation on it.
            id = R.id.lottieAnimationViewCartEmpty;
            LottieAnimationView lottieAnimationViewCartEmpty = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationViewCartEmpty == null) {
                break missingId;
            }
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }
            id = R.id.overalllay;
            RelativeLayout overalllay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (overalllay == null) {
                break missingId;
            }
            id = R.id.relativeLayoutShimmerFrameLayout;
            RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutShimmerFrameLayout == null) {
                break missingId;
            }
            id = R.id.relativelayout;
            RelativeLayout relativelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativelayout == null) {
                break missingId;
            }
            id = R.id.search_bar;
            RelativeLayout searchBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.search_edit;
            TextView searchEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }
            id = R.id.searchbarcard;
            CardView searchbarcard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (searchbarcard == null) {
                break missingId;
            }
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
            // warningText and warningTextClick are the last two checks, so their absence is
            // reported only when all twenty earlier ids were found.
            id = R.id.warningText;
            TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (warningText == null) {
                break missingId;
            }
            id = R.id.warningTextClick;
            TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (warningTextClick == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // root handed to bind is not a RelativeLayout.
            return new DiyaLibLayoutFragmentHomeDynamicBinding((RelativeLayout) rootView,
                    collapseImage, dynamicCollapseLay, dynamicRecycler, dynamicRecyclergrid,
                    exploreButtonLay, exploretext, homelayout, iconSearch, iconVoice, layoutWarning,
                    lottieAnimationViewCartEmpty, nestedScrollView, overalllay,
                    relativeLayoutShimmerFrameLayout, relativelayout, searchBar, searchEdit,
                    searchbarcard, shimmerViewContainer, swipeRefreshLayout, warningText,
                    warningTextClick);
        }
        // id still holds the last id tried, which is the missing one. getResourceName turns it
        // into its full "package:type/entry" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
