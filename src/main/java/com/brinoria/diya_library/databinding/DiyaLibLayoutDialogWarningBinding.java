/*
 * Wraps the warning dialog layout, a CardView root with a Lottie animation view, heading and
 * description text views, and cancel and remove text views. Callers obtain it through inflate,
 * which inflates the layout and then calls bind, or through bind directly on an existing tree.
 * bind resolves every child by id a single time and stores it in a final field, so a missing child
 * is caught at bind time rather than on first use.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.brinoria.diya_library.R;

public final class DiyaLibLayoutDialogWarningBinding {
    /**
     * Held privately and handed out by getRoot as the CardView root of this layout.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final TextView textViewCancel;

    @NonNull
    public final AppCompatTextView textViewDes;

    @NonNull
    public final AppCompatTextView textViewHead;

    @NonNull
    public final TextView textViewRemove;

    /**
     * Private, leaving bind as the only way to build one, so each field has passed its null check.
     */
    private DiyaLibLayoutDialogWarningBinding(@NonNull CardView rootView,
            @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textViewCancel,
            @NonNull AppCompatTextView textViewDes, @NonNull AppCompatTextView textViewHead,
            @NonNull TextView textViewRemove) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
        this.textViewCancel = textViewCancel;
        this.textViewDes = textViewDes;
        this.textViewHead = textViewHead;
        this.textViewRemove = textViewRemove;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static DiyaLibLayoutDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLibLayoutDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that addView below is the only attachment. A true flag
        // with a null parent makes that call throw NullPointerException.
        View root = inflater.inflate(R.layout.diya_lib_layout_dialog_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up lottieAnimationView first and textViewRemove last. If several are missing, only the
     * earliest, such as lottieAnimationView ahead of textViewCancel, appears in the thrown
     * NullPointerException.
     */
    @NonNull
    public static DiyaLibLayoutDialogWarningBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.lottieAnimationView;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (lottieAnimationView == null) {
                break missingId;
            }
            id = R.id.textViewCancel;
            TextView textViewCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewCancel == null) {
                break missingId;
            }
            id = R.id.textViewDes;
            AppCompatTextView textViewDes = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewDes == null) {
                break missingId;
            }
            id = R.id.textViewHead;
            AppCompatTextView textViewHead = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewHead == null) {
                break missingId;
            }
            id = R.id.textViewRemove;
            TextView textViewRemove = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewRemove == null) {
                break missingId;
            }
            // Throws ClassCastException when the view passed to bind is not a CardView.
            return new DiyaLibLayoutDialogWarningBinding((CardView) rootView, lottieAnimationView,
                    textViewCancel, textViewDes, textViewHead, textViewRemove);
        }
        // getResourceName turns the int id into its "package:type/entry" name, so the message
        // shows a readable id instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
