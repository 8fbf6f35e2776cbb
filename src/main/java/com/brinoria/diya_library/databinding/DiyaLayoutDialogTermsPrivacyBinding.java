/*
 * Binds the diya_layout_dialog_terms_privacy layout and keeps typed references to its
 * RelativeLayout root, one ImageView and three TextViews. Callers get the views from these fields
 * instead of looking them up again. Both inflate overloads end in bind. bind looks up each child
 * ID in a fixed order, then either builds the holder or throws an exception naming the first ID it
 * could not find.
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
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutDialogTermsPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView termsText;

  @NonNull
  public final TextView titleText;

  private DiyaLayoutDialogTermsPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView registerButton, @NonNull TextView termsText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.registerButton = registerButton;
    this.termsText = termsText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutDialogTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutDialogTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_layout_dialog_terms_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutDialogTermsPrivacyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the ID that
    // failed. With close_icon present but registerButton absent, the message names registerButton
    // and the later IDs are never checked.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.registerButton;
      TextView registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.termsText;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new DiyaLayoutDialogTermsPrivacyBinding((RelativeLayout) rootView, closeIcon,
          registerButton, termsText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
