/*
 * Wraps the confirm dialog layout, whose root is a CardView, and gives typed references to its
 * Lottie animation view, its heading and description text views and its cancel and remove text
 * views. An instance comes either from inflate, which builds the layout from resources and hands
 * the root to bind, or from bind alone on a view tree the caller already holds. bind looks up each
 * child once, by id, so the references stay fixed for the object's life, and a new binding is
 * needed if the tree is replaced.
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

public final class DiyaLibLayoutDialogConfirmBinding {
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
     * Private so each instance comes from bind, after every argument has been found non-null.
     */
    private DiyaLibLayoutDialogConfirmBinding(@NonNull CardView rootView,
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
     * Inflates with no parent, so the root gets no layout params from a container and comes back
     * unattached.
     */
    @NonNull
    public static DiyaLibLayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyaLibLayoutDialogConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed here only so the inflater can build layout params for the root, and
        // attaching is left to the next step. When attachToParent is true, parent must be non-null
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.diya_lib_layout_dialog_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the five children under rootView in a fixed order and throws NullPointerException
     * naming the first one absent. For example, if both textViewDes and textViewHead are missing,
     * the message names textViewDes because it is checked first.
     */
    @NonNull
    public static DiyaLibLayoutDialogConfirmBinding bind(@NonNull View rootView) {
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
            // The cast throws ClassCastException if rootView is not a CardView, even after all
            // five children were found.
            return new DiyaLibLayoutDialogConfirmBinding((CardView) rootView, lottieAnimationView,
                    textViewCancel, textViewDes, textViewHead, textViewRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
