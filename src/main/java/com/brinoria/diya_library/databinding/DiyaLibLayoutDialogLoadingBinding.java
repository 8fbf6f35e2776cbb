/*
 * Wraps the loading dialog layout, a LinearLayout root holding a ProgressBar and a title TextView.
 * inflate builds the layout and hands its root to bind. bind finds both children by id and returns
 * them in a holder of final references, or it fails naming the first one missing.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutDialogLoadingBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView title;

    private DiyaLibLayoutDialogLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar, @NonNull TextView title) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyaLibLayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done here rather than by the inflater, which gets parent only for layout
     * params. When attachToParent is true, parent must therefore be non-null, since addView is
     * called on it.
     */
    @NonNull
    public static DiyaLibLayoutDialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.diya_lib_layout_dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * progressBar is checked before title, so a layout missing both reports the progressBar id.
     */
    @NonNull
    public static DiyaLibLayoutDialogLoadingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view for the error message.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // Throws ClassCastException if the root given to bind is not a LinearLayout.
            return new DiyaLibLayoutDialogLoadingBinding((LinearLayout) rootView, progressBar,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
