/*
 * Wraps the tree of the diya_layout_mobile_verification layout, whose root is a RelativeLayout,
 * and exposes its twenty-four required children as typed public fields. Both inflate overloads
 * create the tree and hand it to bind. bind can also wrap a tree inflated elsewhere. bind resolves
 * the child ids one by one in a fixed order and throws at the first missing one. Only when all are
 * found does it call the private constructor, so an instance never holds a null view. The class
 * stores nothing except these references, and each instance is tied to exactly one view tree.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;

public final class DiyaLayoutMobileVerificationBinding {
    /**
     * Top-level RelativeLayout of the layout, kept private and handed out only by getRoot. It is a
     * different view from the public relativelayout field, which holds a child with its own id.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field is set once in the constructor, from a lookup that bind has already
     * checked for null. On a constructed instance none of them is null, and all sit beneath
     * rootView.
     */
    @NonNull
    public final CardView cardMyClass;

    @NonNull
    public final CardView cardSendOtp;

    /**
     * Holds the view with id checkboxPrivacy.
     */
    @NonNull
    public final AppCompatCheckBox checkboxPrivacy;

    /**
     * Holds the view with id checkbox_privacy, a separate id from checkboxPrivacy. The suffix 1
     * keeps the two field names apart, and the two must not be confused when wiring listeners.
     */
    @NonNull
    public final AppCompatCheckBox checkboxPrivacy1;

    /**
     * Holds the view with id checkboxTerms.
     */
    @NonNull
    public final AppCompatCheckBox checkboxTerms;

    /**
     * Holds the view with id checkbox_terms; as with the privacy pair, the suffix 1 separates it
     * from checkboxTerms, which holds a different view.
     */
    @NonNull
    public final AppCompatCheckBox checkboxTerms1;

    @NonNull
    public final AppCompatEditText edittextMobile;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView logintxt;

    @NonNull
    public final TextView mobileCode;

    @NonNull
    public final TextView mobileCodeView;

    @NonNull
    public final TextView ortext;

    /**
     * A child RelativeLayout found by the id relativelayout. It is not the root returned by
     * getRoot.
     */
    @NonNull
    public final RelativeLayout relativelayout;

    @NonNull
    public final ImageView searchBut;

    @NonNull
    public final LinearLayout termsandprivacylay;

    @NonNull
    public final TextView textCheckboxPrivacy;

    @NonNull
    public final TextView textCheckboxTerms;

    @NonNull
    public final TextView textPrivacy;

    @NonNull
    public final TextView textSendOtp;

    @NonNull
    public final AppCompatTextView textView;

    @NonNull
    public final RelativeLayout truecaller;

    @NonNull
    public final RelativeLayout truecallerLay;

    /**
     * Private, so bind is the only route to an instance and each argument has passed its null
     * check first.
     */
    private DiyaLayoutMobileVerificationBinding(@NonNull RelativeLayout rootView,
            @NonNull CardView cardMyClass, @NonNull CardView cardSendOtp,
            @NonNull AppCompatCheckBox checkboxPrivacy, @NonNull AppCompatCheckBox checkboxPrivacy1,
            @NonNull AppCompatCheckBox checkboxTerms, @NonNull AppCompatCheckBox checkboxTerms1,
            @NonNull AppCompatEditText edittextMobile, @NonNull AppCompatImageView imageView,
            @NonNull LinearLayout layout1, @NonNull LinearLayout linearLayout,
            @NonNull TextView logintxt, @NonNull TextView mobileCode,
            @NonNull TextView mobileCodeView, @NonNull TextView ortext,
            @NonNull RelativeLayout relativelayout, @NonNull ImageView searchBut,
            @NonNull LinearLayout termsandprivacylay, @NonNull TextView textCheckboxPrivacy,
            @NonNull TextView textCheckboxTerms, @NonNull TextView textPrivacy,
            @NonNull TextView textSendOtp, @NonNull AppCompatTextView textView,
            @NonNull RelativeLayout truecaller, @NonNull RelativeLayout truecallerLay) {
        this.rootView = rootView;
        this.cardMyClass = cardMyClass;
        this.cardSendOtp = cardSendOtp;
        this.checkboxPrivacy = checkboxPrivacy;
        this.checkboxPrivacy1 = checkboxPrivacy1;
        this.checkboxTerms = checkboxTerms;
        this.checkboxTerms1 = checkboxTerms1;
        this.edittextMobile = edittextMobile;
        this.imageView = imageView;
        this.layout1 = layout1;
        this.linearLayout = linearLayout;
        this.logintxt = logintxt;
        this.mobileCode = mobileCode;
        this.mobileCodeView = mobileCodeView;
        this.ortext = ortext;
        this.relativelayout = relativelayout;
        this.searchBut = searchBut;
        this.termsandprivacylay = termsandprivacylay;
        this.textCheckboxPrivacy = textCheckboxPrivacy;
        this.textCheckboxTerms = textCheckboxTerms;
        this.textPrivacy = textPrivacy;
        this.textSendOtp = textSendOtp;
        this.textView = textView;
        this.truecaller = truecaller;
        this.truecallerLay = truecallerLay;
    }

    /**
     * Returns the root RelativeLayout; this is the view to place in a parent, and all public
     * fields are descendants of it.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLayoutMobileVerificationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes cannot become LayoutParams for any
        // parent type, so sizing must be supplied when the view is added later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLayoutMobileVerificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so LayoutParams match its type. attachToRoot is false so that
        // the returned view is the layout root rather than the parent.
        View root = inflater.inflate(R.layout.diya_layout_mobile_verification, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs every child check, so a layout missing one of the twenty-four views makes this
        // call throw too.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, because the constructor call casts it. The cast runs only
     * after all twenty-four lookups have succeeded.
     */
    @NonNull
    public static DiyaLayoutMobileVerificationBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // A null lookup breaks out of this block, skips the return and lands on the throw below.
        // id is reassigned before each lookup, so it always names the view that was not found, and
        // later ids are never checked.
        missingId: {
            id = R.id.card_my_class;
            CardView cardMyClass = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardMyClass == null) {
                break missingId;
            }

            id = R.id.card_send_otp;
            CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardSendOtp == null) {
                break missingId;
            }

            // This lookup and the next use two different ids that differ only in spelling. A
            // layout must define both, or bind stops at whichever comes first in this order.
            id = R.id.checkboxPrivacy;
            AppCompatCheckBox checkboxPrivacy = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkboxPrivacy == null) {
                break missingId;
            }

            id = R.id.checkbox_privacy;
            AppCompatCheckBox checkboxPrivacy1 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkboxPrivacy1 == null) {
                break missingId;
            }

            // The terms pair follows the same rule as the privacy pair: checkboxTerms and
            // checkbox_terms are separate ids, and both are required.
            id = R.id.checkboxTerms;
            AppCompatCheckBox checkboxTerms = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkboxTerms == null) {
                break missingId;
            }

            id = R.id.checkbox_terms;
            AppCompatCheckBox checkboxTerms1 = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (checkboxTerms1 == null) {
                break missingId;
            }

            // The cast assumes this id names an AppCompatEditText. A view of another type throws
            // ClassCastException here rather than reaching the missing-view error.
            id = R.id.edittext_mobile;
            AppCompatEditText edittextMobile = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (edittextMobile == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layout1;
            LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.logintxt;
            TextView logintxt = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (logintxt == null) {
                break missingId;
            }

            id = R.id.mobile_code;
            TextView mobileCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mobileCode == null) {
                break missingId;
            }

            id = R.id.mobile_code_view;
            TextView mobileCodeView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (mobileCodeView == null) {
                break missingId;
            }

            id = R.id.ortext;
            TextView ortext = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ortext == null) {
                break missingId;
            }

            // This finds a nested RelativeLayout by its own id. The root is not found this way,
            // since it is the view passed in as rootView.
            id = R.id.relativelayout;
            RelativeLayout relativelayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (relativelayout == null) {
                break missingId;
            }

            id = R.id.search_but;
            ImageView searchBut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchBut == null) {
                break missingId;
            }

            id = R.id.termsandprivacylay;
            LinearLayout termsandprivacylay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (termsandprivacylay == null) {
                break missingId;
            }

            id = R.id.text_checkboxPrivacy;
            TextView textCheckboxPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textCheckboxPrivacy == null) {
                break missingId;
            }

            id = R.id.text_checkboxTerms;
            TextView textCheckboxTerms = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textCheckboxTerms == null) {
                break missingId;
            }

            id = R.id.textPrivacy;
            TextView textPrivacy = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textPrivacy == null) {
                break missingId;
            }

            id = R.id.text_send_otp;
            TextView textSendOtp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSendOtp == null) {
                break missingId;
            }

            // Cast to AppCompatTextView, unlike most text fields here, which use the plain
            // TextView type. The view under this id must be an AppCompatTextView or a subclass of
            // it.
            id = R.id.textView;
            AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.truecaller;
            RelativeLayout truecaller = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (truecaller == null) {
                break missingId;
            }

            // Last lookup in the order. If it fails, every view checked before it was present.
            id = R.id.truecaller_lay;
            RelativeLayout truecallerLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (truecallerLay == null) {
                break missingId;
            }

            // Reached only when all twenty-four children were found.
            return new DiyaLayoutMobileVerificationBinding((RelativeLayout) rootView, cardMyClass,
                    cardSendOtp, checkboxPrivacy, checkboxPrivacy1, checkboxTerms, checkboxTerms1,
                    edittextMobile, imageView, layout1, linearLayout, logintxt, mobileCode,
                    mobileCodeView, ortext, relativelayout, searchBut, termsandprivacylay,
                    textCheckboxPrivacy, textCheckboxTerms, textPrivacy, textSendOtp, textView,
                    truecaller, truecallerLay);
        }
        // Example: if every lookup up to mobile_code succeeds and mobile_code_view is absent, id
        // is R.id.mobile_code_view here. getResourceName gives the full resource name ending in
        // that entry, and the message reports it.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException marks the absent view, matching the non-null promise of the
        // public fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
