/*
 * Wraps the notify-save alert layout, a CardView holding a TextInputEditText (editTextMobile),
 * heading and description text views, and cancel and notify text views. inflate builds the layout
 * from resources and passes its root to bind. bind looks up each child by id and either returns a
 * holder of final, non-null references or throws naming the first child it could not find. The
 * holder keeps no other state, so it reflects only the view tree it was bound to.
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

import com.google.android.material.textfield.TextInputEditText;
import com.brinoria.diya_library.R;

public final class DiyaLibLayoutDialogNotifysaveAlartBinding {
    /**
     * Private and exposed only through getRoot, typed as the CardView the layout is expected to
     * start with.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextInputEditText editTextMobile;

    @NonNull
    public final TextView textViewCancel;

    @NonNull
    public final AppCompatTextView textViewDes;

    @NonNull
    public final AppCompatTextView textViewHead;

    @NonNull
    public final TextView textViewNotify;

    /**
     * Private so every instance is built by bind, after it has checked each view for null.
     */
    private DiyaLibLayoutDialogNotifysaveAlartBinding(@NonNull CardView rootView,
            @NonNull TextInputEditText editTextMobile, @NonNull TextView textViewCancel,
            @NonNull AppCompatTextView textViewDes, @NonNull AppCompatTextView textViewHead,
            @NonNull TextView textViewNotify) {
        this.rootView = rootView;
        this.editTextMobile = editTextMobile;
        this.textViewCancel = textViewCancel;
        this.textViewDes = textViewDes;
        this.textViewHead = textViewHead;
        this.textViewNotify = textViewNotify;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the returned root has no container layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static DiyaLibLayoutDialogNotifysaveAlartBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given parent but told not to attach, and addView does the attaching
     * afterwards. Passing attachToParent true with a null parent therefore fails with
     * NullPointerException at addView.
     */
    @NonNull
    public static DiyaLibLayoutDialogNotifysaveAlartBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diya_lib_layout_dialog_notifysave_alart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks editTextMobile, textViewCancel, textViewDes, textViewHead and textViewNotify in that
     * order. For example, a layout lacking only textViewNotify passes four checks and then throws
     * with the textViewNotify resource name.
     */
    @NonNull
    public static DiyaLibLayoutDialogNotifysaveAlartBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.editTextMobile;
            TextInputEditText editTextMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (editTextMobile == null) {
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
            id = R.id.textViewNotify;
            TextView textViewNotify = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewNotify == null) {
                break missingId;
            }
            // The root is cast to CardView only after all five children are found, so a root of
            // another type throws ClassCastException at this point.
            return new DiyaLibLayoutDialogNotifysaveAlartBinding((CardView) rootView, editTextMobile,
                    textViewCancel, textViewDes, textViewHead, textViewNotify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
