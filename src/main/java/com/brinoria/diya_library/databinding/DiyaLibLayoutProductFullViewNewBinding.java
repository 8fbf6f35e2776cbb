/*
 * Binds one product full-view layout resource to typed view references, so callers can reach its
 * widgets without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root to bind directly.
 * bind walks the layout's required ids in a fixed order. It looks each one up beneath the root,
 * casts it to its expected widget type, and stops at the first id it cannot find, reporting that
 * id by resource name. Only when every lookup succeeds is a single instance built, holding the
 * root and every found view in final fields that never change afterwards.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.brinoria.diya_library.R;
import com.brinoria.diya_library.autoimageslider.SliderView;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

/**
 * Instances exist only through bind, because the constructor is private, so each public field
 * references a view taken from beneath the same root held in rootView. The class keeps no other
 * state and does no work after construction. Reading a field is a plain field access, not a fresh
 * lookup. Field names mostly match the id names, with snake_case ids such as average_rating turned
 * into camelCase fields such as averageRating.
 */
public final class DiyaLibLayoutProductFullViewNewBinding {
    /**
     * The layout's top view, kept private and exposed only through getRoot. bind obtains it by
     * casting the view it was given, so that view must itself be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView availableicon;
    @NonNull
    public final AppCompatTextView availabletext;
    @NonNull
    public final TextView averageRating;
    /**
     * Filled from R.id.average_rating, whose camelCase form is this field's name. The same pattern
     * holds for groupProduct, ratingPart, ratingReviewCount, relatedProductsRecyclerView,
     * relatedProductsTitle, shimmerViewContainer and textPincode.
     */
    @NonNull
    public final AppCompatTextView cashondeliverysubtext;
    @NonNull
    public final AppCompatTextView cashondeliverytext;
    /**
     * Declared as the library's SliderView rather than a platform widget. The view under
     * R.id.commentSlider must be that class or a subclass, or the cast in bind throws
     * ClassCastException; imageSlider follows the same rule.
     */
    @NonNull
    public final SliderView commentSlider;
    @NonNull
    public final LinearLayout commentslayout;
    @NonNull
    public final AppCompatTextView deliverysubtitle;
    @NonNull
    public final AppCompatTextView deliverytime;
    @NonNull
    public final AppCompatTextView discounttext;
    @NonNull
    public final RelativeLayout diyaLibProductFullViewRelativeLayoutImageSlider;
    /**
     * Typed as the AppCompat Toolbar, not android.widget.Toolbar. A layout that declares the
     * platform Toolbar under this id still has the view found, but the cast in bind then throws
     * ClassCastException.
     */
    @NonNull
    public final Toolbar diyaLibProductFullViewToolbar;
    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewCart;
    @NonNull
    public final ImageView diyaLibProductFullViewToolbarImageViewNotifcation;
    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart;
    @NonNull
    public final RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
    @NonNull
    public final TextView diyaLibProductFullViewToolbarTextViewCartCount;
    @NonNull
    public final TextView diyaLibProductFullViewToolbarTextViewNotifcationCount;
    @NonNull
    public final RelativeLayout diyalibfav;
    @NonNull
    public final ImageView diyalibfavimg;
    @NonNull
    public final RelativeLayout diyalibshare;
    @NonNull
    public final ImageView diyalibshareimg;
    @NonNull
    public final RecyclerView groupProduct;
    @NonNull
    public final SliderView imageSlider;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final ImageView lottieAnimationViewCartEmpty;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextView offerheading;
    @NonNull
    public final AppCompatTextView pincodechange;
    @NonNull
    public final TextView producttitle;
    @NonNull
    public final LinearLayout ratingPart;
    @NonNull
    public final TextView ratingReviewCount;
    @NonNull
    public final LinearLayout ratingreviewlayout;
    /**
     * Only located here: this class attaches no adapter or layout manager to this RecyclerView or
     * to groupProduct.
     */
    @NonNull
    public final RecyclerView relatedProductsRecyclerView;
    @NonNull
    public final TextView relatedProductsTitle;
    @NonNull
    public final RelativeLayout relativeLayoutMenu;
    @NonNull
    public final RelativeLayout relativeLayoutShimmerFrameLayout;
    @NonNull
    public final RelativeLayout relativeLayoutWarning;
    /**
     * Typed as the library's DiyaLibShimmerFrameLayout, so the view found under
     * R.id.shimmer_view_container must be an instance of it for bind to succeed.
     */
    @NonNull
    public final DiyaLibShimmerFrameLayout shimmerViewContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final AppCompatTextView textPincode;
    @NonNull
    public final TextView textViewAddToCart;
    @NonNull
    public final TextView textViewBuyNow;
    @NonNull
    public final AppCompatTextView textViewPurchasecount;
    @NonNull
    public final AppCompatTextView textViewprice;
    @NonNull
    public final AppCompatTextView textoriginalprizerate;
    @NonNull
    public final AppCompatTextView textsaveprizerate;
    @NonNull
    public final AppCompatTextView texttax;
    @NonNull
    public final AppCompatTextView textvisitcategory;
    @NonNull
    public final LinearLayout timerlayout;
    /**
     * tvDays through tvSeconds are four separate TextViews looked up one after another in bind.
     * This class writes no text to any of them.
     */
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final TextView tvHours;
    @NonNull
    public final TextView tvMinutes;
    @NonNull
    public final TextView tvSeconds;
    @NonNull
    public final ImageView usercounticon;
    @NonNull
    public final RelativeLayout usercountlayout;
    @NonNull
    public final LinearLayout varientslay;
    @NonNull
    public final TextView varienttext;
    @NonNull
    public final TextView warningText;
    @NonNull
    public final TextView warningTextClick;
    /**
     * The last required view. Its lookup is the final check in bind, so a layout missing only this
     * view fails after every other lookup has already succeeded.
     */
    @NonNull
    public final WebView webView;

    /**
     * Inflates with no parent, so the root gets no layout params from any container and is left
     * detached. The caller must add getRoot() to a view tree itself, for example with
     * Activity.setContentView.
     */
    public static DiyaLibLayoutProductFullViewNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Form used when a parent is known. parent may be null only when attachToParent is false,
     * because attaching calls parent.addView directly.
     */
    public static DiyaLibLayoutProductFullViewNewBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // false is always passed to the inflater, even when attachToParent is true. The parent
        // then serves only to build fitting layout params for the root, and LayoutInflater returns
        // the layout's own root rather than the parent, which is the view bind expects.
        View view = inflater.inflate(R.layout.diya_lib_layout_product_full_view_new, parent, false);
        // Attaching here, after inflation, keeps view pointing at the layout root, and addView
        // appends it as the parent's last child. With attachToParent true and parent null, this
        // line throws NullPointerException before bind runs.
        if (attachToParent) parent.addView(view);
        // Binding happens after attaching, so when attachToParent is true a missing id is reported
        // only once the view is already inside the parent.
        return bind(view);
    }

    /**
     * Returns the same root on each call and never inflates or looks anything up.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    private DiyaLibLayoutProductFullViewNewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView availableicon,
            @NonNull AppCompatTextView availabletext,
            @NonNull TextView averageRating,
            @NonNull AppCompatTextView cashondeliverysubtext,
            @NonNull AppCompatTextView cashondeliverytext,
            @NonNull SliderView commentSlider,
            @NonNull LinearLayout commentslayout,
            @NonNull AppCompatTextView deliverysubtitle,
            @NonNull AppCompatTextView deliverytime,
            @NonNull AppCompatTextView discounttext,
            @NonNull RelativeLayout diyaLibProductFullViewRelativeLayoutImageSlider,
            @NonNull Toolbar diyaLibProductFullViewToolbar,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewCart,
            @NonNull ImageView diyaLibProductFullViewToolbarImageViewNotifcation,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart,
            @NonNull RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
            @NonNull TextView diyaLibProductFullViewToolbarTextViewCartCount,
            @NonNull TextView diyaLibProductFullViewToolbarTextViewNotifcationCount,
            @NonNull RelativeLayout diyalibfav,
            @NonNull ImageView diyalibfavimg,
            @NonNull RelativeLayout diyalibshare,
            @NonNull ImageView diyalibshareimg,
            @NonNull RecyclerView groupProduct,
            @NonNull SliderView imageSlider,
            @NonNull LinearLayout layoutBottom,
            @NonNull ImageView lottieAnimationViewCartEmpty,
            @NonNull NestedScrollView nestedScrollView,
            @NonNull TextView offerheading,
            @NonNull AppCompatTextView pincodechange,
            @NonNull TextView producttitle,
            @NonNull LinearLayout ratingPart,
            @NonNull TextView ratingReviewCount,
            @NonNull LinearLayout ratingreviewlayout,
            @NonNull RecyclerView relatedProductsRecyclerView,
            @NonNull TextView relatedProductsTitle,
            @NonNull RelativeLayout relativeLayoutMenu,
            @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
            @NonNull RelativeLayout relativeLayoutWarning,
            @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer,
            @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView textPincode,
            @NonNull TextView textViewAddToCart,
            @NonNull TextView textViewBuyNow,
            @NonNull AppCompatTextView textViewPurchasecount,
            @NonNull AppCompatTextView textViewprice,
            @NonNull AppCompatTextView textoriginalprizerate,
            @NonNull AppCompatTextView textsaveprizerate,
            @NonNull AppCompatTextView texttax,
            @NonNull AppCompatTextView textvisitcategory,
            @NonNull LinearLayout timerlayout,
            @NonNull TextView tvDays,
            @NonNull TextView tvHours,
            @NonNull TextView tvMinutes,
            @NonNull TextView tvSeconds,
            @NonNull ImageView usercounticon,
            @NonNull RelativeLayout usercountlayout,
            @NonNull LinearLayout varientslay,
            @NonNull TextView varienttext,
            @NonNull TextView warningText,
            @NonNull TextView warningTextClick,
            @NonNull WebView webView) {
        // Plain assignments with no checks or copies. Their order has no effect, since nothing
        // reads the fields here.
        this.rootView = rootView;
        this.availableicon = availableicon;
        this.availabletext = availabletext;
        this.averageRating = averageRating;
        this.cashondeliverysubtext = cashondeliverysubtext;
        this.cashondeliverytext = cashondeliverytext;
        this.commentSlider = commentSlider;
        this.commentslayout = commentslayout;
        this.deliverysubtitle = deliverysubtitle;
        this.deliverytime = deliverytime;
        this.discounttext = discounttext;
        this.diyaLibProductFullViewRelativeLayoutImageSlider = diyaLibProductFullViewRelativeLayoutImageSlider;
        this.diyaLibProductFullViewToolbar = diyaLibProductFullViewToolbar;
        this.diyaLibProductFullViewToolbarImageViewCart = diyaLibProductFullViewToolbarImageViewCart;
        this.diyaLibProductFullViewToolbarImageViewNotifcation = diyaLibProductFullViewToolbarImageViewNotifcation;
        this.diyaLibProductFullViewToolbarRelativeLayoutCart = diyaLibProductFullViewToolbarRelativeLayoutCart;
        this.diyaLibProductFullViewToolbarRelativeLayoutNotifcation = diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
        this.diyaLibProductFullViewToolbarTextViewCartCount = diyaLibProductFullViewToolbarTextViewCartCount;
        this.diyaLibProductFullViewToolbarTextViewNotifcationCount = diyaLibProductFullViewToolbarTextViewNotifcationCount;
        this.diyalibfav = diyalibfav;
        this.diyalibfavimg = diyalibfavimg;
        this.diyalibshare = diyalibshare;
        this.diyalibshareimg = diyalibshareimg;
        this.groupProduct = groupProduct;
        this.imageSlider = imageSlider;
        this.layoutBottom = layoutBottom;
        this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
        this.nestedScrollView = nestedScrollView;
        this.offerheading = offerheading;
        this.pincodechange = pincodechange;
        this.producttitle = producttitle;
        this.ratingPart = ratingPart;
        this.ratingReviewCount = ratingReviewCount;
        this.ratingreviewlayout = ratingreviewlayout;
        this.relatedProductsRecyclerView = relatedProductsRecyclerView;
        this.relatedProductsTitle = relatedProductsTitle;
        this.relativeLayoutMenu = relativeLayoutMenu;
        this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
        this.relativeLayoutWarning = relativeLayoutWarning;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabLayout = tabLayout;
        this.textPincode = textPincode;
        this.textViewAddToCart = textViewAddToCart;
        this.textViewBuyNow = textViewBuyNow;
        this.textViewPurchasecount = textViewPurchasecount;
        this.textViewprice = textViewprice;
        this.textoriginalprizerate = textoriginalprizerate;
        this.textsaveprizerate = textsaveprizerate;
        this.texttax = texttax;
        this.textvisitcategory = textvisitcategory;
        this.timerlayout = timerlayout;
        this.tvDays = tvDays;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
        this.usercounticon = usercounticon;
        this.usercountlayout = usercountlayout;
        this.varientslay = varientslay;
        this.varienttext = varienttext;
        this.warningText = warningText;
        this.warningTextClick = warningTextClick;
        this.webView = webView;
    }

    /**
     * Takes a view already inflated from the matching layout, such as a fragment's or a list
     * item's root. The single id variable is shared by every lookup, so after a failed lookup it
     * still holds the id that was missing. Lookups run in the fixed order below and the first null
     * ends the search, so only one missing view is reported even when several are absent.
     */
    public static DiyaLibLayoutProductFullViewNewBinding bind(View view) {
        // Each lookup stores its id first so a missing view can be reported by name below.
        int id;
        // missingId labels a block. break missingId leaves the block and skips the return, landing
        // on the error report after it. The label and the String declared after the block share a
        // spelling, but labels live in their own namespace, so they do not clash.
        missingId: {
            id = R.id.availableicon;
            // findChildViewById searches the descendants of view, not view itself, and yields null
            // when none has the id. A null passes through the cast unharmed, so the null check
            // after it is what catches absence. A found view of the wrong type instead throws
            // ClassCastException, bypassing the missing-view report.
            ImageView availableicon = (ImageView) ViewBindings.findChildViewById(view, id);
            // Every lookup has a check like this and none is optional, so any single absent id
            // aborts the whole binding.
            if (availableicon == null) {
                break missingId;
            }

            // Each following step repeats the same three moves: set id, look up and cast, then
            // break on null, keeping id current for the error path.
            id = R.id.availabletext;
            AppCompatTextView availabletext = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (availabletext == null) {
                break missingId;
            }

            // The id name average_rating differs from the field name, and the error message uses
            // the id name. A failure here therefore reads as id/average_rating, not averageRating.
            id = R.id.average_rating;
            TextView averageRating = (TextView) ViewBindings.findChildViewById(view, id);
            if (averageRating == null) {
                break missingId;
            }

            id = R.id.cashondeliverysubtext;
            AppCompatTextView cashondeliverysubtext = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (cashondeliverysubtext == null) {
                break missingId;
            }

            id = R.id.cashondeliverytext;
            AppCompatTextView cashondeliverytext = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (cashondeliverytext == null) {
                break missingId;
            }

            id = R.id.commentSlider;
            SliderView commentSlider = (SliderView) ViewBindings.findChildViewById(view, id);
            if (commentSlider == null) {
                break missingId;
            }

            id = R.id.commentslayout;
            LinearLayout commentslayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (commentslayout == null) {
                break missingId;
            }

            id = R.id.deliverysubtitle;
            AppCompatTextView deliverysubtitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (deliverysubtitle == null) {
                break missingId;
            }

            id = R.id.deliverytime;
            AppCompatTextView deliverytime = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (deliverytime == null) {
                break missingId;
            }

            id = R.id.discounttext;
            AppCompatTextView discounttext = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (discounttext == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewRelativeLayoutImageSlider;
            RelativeLayout diyaLibProductFullViewRelativeLayoutImageSlider = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewRelativeLayoutImageSlider == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbar;
            Toolbar diyaLibProductFullViewToolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbar == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewCart;
            ImageView diyaLibProductFullViewToolbarImageViewCart = (ImageView) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarImageViewCart == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarImageViewNotifcation;
            ImageView diyaLibProductFullViewToolbarImageViewNotifcation = (ImageView) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarImageViewNotifcation == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutCart;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutCart = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutCart == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarRelativeLayoutNotifcation;
            RelativeLayout diyaLibProductFullViewToolbarRelativeLayoutNotifcation = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarRelativeLayoutNotifcation == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarTextViewCartCount;
            TextView diyaLibProductFullViewToolbarTextViewCartCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarTextViewCartCount == null) {
                break missingId;
            }

            id = R.id.diyaLibProductFullViewToolbarTextViewNotifcationCount;
            TextView diyaLibProductFullViewToolbarTextViewNotifcationCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (diyaLibProductFullViewToolbarTextViewNotifcationCount == null) {
                break missingId;
            }

            id = R.id.diyalibfav;
            RelativeLayout diyalibfav = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (diyalibfav == null) {
                break missingId;
            }

            id = R.id.diyalibfavimg;
            ImageView diyalibfavimg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (diyalibfavimg == null) {
                break missingId;
            }

            id = R.id.diyalibshare;
            RelativeLayout diyalibshare = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (diyalibshare == null) {
                break missingId;
            }

            id = R.id.diyalibshareimg;
            ImageView diyalibshareimg = (ImageView) ViewBindings.findChildViewById(view, id);
            if (diyalibshareimg == null) {
                break missingId;
            }

            // group_product is another snake_case id. A missing view here is reported under that
            // id name, not under the field name groupProduct.
            id = R.id.group_product;
            RecyclerView groupProduct = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (groupProduct == null) {
                break missingId;
            }

            id = R.id.imageSlider;
            SliderView imageSlider = (SliderView) ViewBindings.findChildViewById(view, id);
            if (imageSlider == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.lottieAnimationViewCartEmpty;
            ImageView lottieAnimationViewCartEmpty = (ImageView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationViewCartEmpty == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.offerheading;
            TextView offerheading = (TextView) ViewBindings.findChildViewById(view, id);
            if (offerheading == null) {
                break missingId;
            }

            id = R.id.pincodechange;
            AppCompatTextView pincodechange = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (pincodechange == null) {
                break missingId;
            }

            id = R.id.producttitle;
            TextView producttitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (producttitle == null) {
                break missingId;
            }

            id = R.id.rating_part;
            LinearLayout ratingPart = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (ratingPart == null) {
                break missingId;
            }

            id = R.id.rating_review_count;
            TextView ratingReviewCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (ratingReviewCount == null) {
                break missingId;
            }

            id = R.id.ratingreviewlayout;
            LinearLayout ratingreviewlayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (ratingreviewlayout == null) {
                break missingId;
            }

            id = R.id.related_products_recycler_view;
            RecyclerView relatedProductsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (relatedProductsRecyclerView == null) {
                break missingId;
            }

            id = R.id.related_products_title;
            TextView relatedProductsTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (relatedProductsTitle == null) {
                break missingId;
            }

            id = R.id.relativeLayoutMenu;
            RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayoutMenu == null) {
                break missingId;
            }

            id = R.id.relativeLayoutShimmerFrameLayout;
            RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayoutShimmerFrameLayout == null) {
                break missingId;
            }

            id = R.id.relativeLayoutWarning;
            RelativeLayout relativeLayoutWarning = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (relativeLayoutWarning == null) {
                break missingId;
            }

            // A DiyaLibShimmerFrameLayout is required here. A view of another class under this id
            // is found but then fails the cast with ClassCastException.
            id = R.id.shimmer_view_container;
            DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.text_pincode;
            AppCompatTextView textPincode = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (textPincode == null) {
                break missingId;
            }

            id = R.id.textViewAddToCart;
            TextView textViewAddToCart = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewAddToCart == null) {
                break missingId;
            }

            id = R.id.textViewBuyNow;
            TextView textViewBuyNow = (TextView) ViewBindings.findChildViewById(view, id);
            if (textViewBuyNow == null) {
                break missingId;
            }

            id = R.id.textViewPurchasecount;
            AppCompatTextView textViewPurchasecount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (textViewPurchasecount == null) {
                break missingId;
            }

            id = R.id.textViewprice;
            AppCompatTextView textViewprice = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (textViewprice == null) {
                break missingId;
            }

            id = R.id.textoriginalprizerate;
            AppCompatTextView textoriginalprizerate = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (textoriginalprizerate == null) {
                break missingId;
            }

            id = R.id.textsaveprizerate;
            AppCompatTextView textsaveprizerate = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (textsaveprizerate == null) {
                break missingId;
            }

            id = R.id.texttax;
            AppCompatTextView texttax = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (texttax == null) {
                break missingId;
            }

            id = R.id.textvisitcategory;
            AppCompatTextView textvisitcategory = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (textvisitcategory == null) {
                break missingId;
            }

            id = R.id.timerlayout;
            LinearLayout timerlayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (timerlayout == null) {
                break missingId;
            }

            // Worked case: if a layout lacks only tvHours, every lookup up to and including tvDays
            // succeeds. id is then set to R.id.tvHours, the null check breaks out of the block,
            // and the thrown message ends in id/tvHours.
            id = R.id.tvDays;
            TextView tvDays = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvHours;
            TextView tvHours = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.id.tvMinutes;
            TextView tvMinutes = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvMinutes == null) {
                break missingId;
            }

            id = R.id.tvSeconds;
            TextView tvSeconds = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvSeconds == null) {
                break missingId;
            }

            id = R.id.usercounticon;
            ImageView usercounticon = (ImageView) ViewBindings.findChildViewById(view, id);
            if (usercounticon == null) {
                break missingId;
            }

            id = R.id.usercountlayout;
            RelativeLayout usercountlayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (usercountlayout == null) {
                break missingId;
            }

            id = R.id.varientslay;
            LinearLayout varientslay = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (varientslay == null) {
                break missingId;
            }

            id = R.id.varienttext;
            TextView varienttext = (TextView) ViewBindings.findChildViewById(view, id);
            if (varienttext == null) {
                break missingId;
            }

            id = R.id.warningText;
            TextView warningText = (TextView) ViewBindings.findChildViewById(view, id);
            if (warningText == null) {
                break missingId;
            }

            id = R.id.warningTextClick;
            TextView warningTextClick = (TextView) ViewBindings.findChildViewById(view, id);
            if (warningTextClick == null) {
                break missingId;
            }

            // Final lookup; passing it is the only path to the return below.
            id = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when every lookup passed. The cast of view to RelativeLayout happens
            // here, after the lookups, so a root of another type is detected only after all
            // children were located, and it fails with ClassCastException rather than the
            // missing-view message. Arguments follow the constructor's parameter order. Since many
            // share a type, swapping two neighbours would still compile but wire fields to the
            // wrong views.
            return new DiyaLibLayoutProductFullViewNewBinding((RelativeLayout) view, availableicon,
                    availabletext, averageRating, cashondeliverysubtext, cashondeliverytext,
                    commentSlider, commentslayout, deliverysubtitle, deliverytime, discounttext,
                    diyaLibProductFullViewRelativeLayoutImageSlider, diyaLibProductFullViewToolbar,
                    diyaLibProductFullViewToolbarImageViewCart,
                    diyaLibProductFullViewToolbarImageViewNotifcation,
                    diyaLibProductFullViewToolbarRelativeLayoutCart,
                    diyaLibProductFullViewToolbarRelativeLayoutNotifcation,
                    diyaLibProductFullViewToolbarTextViewCartCount,
                    diyaLibProductFullViewToolbarTextViewNotifcationCount, diyalibfav, diyalibfavimg,
                    diyalibshare, diyalibshareimg, groupProduct, imageSlider, layoutBottom,
                    lottieAnimationViewCartEmpty, nestedScrollView, offerheading, pincodechange,
                    producttitle, ratingPart, ratingReviewCount, ratingreviewlayout,
                    relatedProductsRecyclerView, relatedProductsTitle, relativeLayoutMenu,
                    relativeLayoutShimmerFrameLayout, relativeLayoutWarning, shimmerViewContainer,
                    tabLayout, textPincode, textViewAddToCart, textViewBuyNow, textViewPurchasecount,
                    textViewprice, textoriginalprizerate, textsaveprizerate, texttax,
                    textvisitcategory, timerlayout, tvDays, tvHours, tvMinutes, tvSeconds,
                    usercounticon, usercountlayout, varientslay, varienttext, warningText,
                    warningTextClick, webView);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // returns the full package:type/entry form and throws Resources.NotFoundException if id
        // matches no known resource.
        String missingId = view.getResources().getResourceName(id);
        // The message joins a fixed prefix with that resource name. For example, it ends in
        // id/webView when only that view is absent, telling the maintainer which required id the
        // layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
