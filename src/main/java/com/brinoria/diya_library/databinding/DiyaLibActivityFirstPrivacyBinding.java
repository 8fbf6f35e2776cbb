/*
 * Turns the diya_lib_activity_first_privacy layout into one object that holds its CardView root
 * and four child views as final fields. Both inflate overloads build the view tree and pass its
 * root to bind, and bind is the only caller of the private constructor. bind looks the children up
 * in a fixed order and throws a NullPointerException naming the first id it cannot find, so a
 * returned instance has every field set.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;

public final class DiyaLibActivityFirstPrivacyBinding {
  /**
   * Returned unchanged by getRoot. bind casts the view it receives to CardView, so a layout with
   * another root type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView agreeTxt;

  @NonNull
  public final TextView content;

  @NonNull
  public final AppCompatImageView logoImg;

  @NonNull
  public final TextView privacyTxt;

  private DiyaLibActivityFirstPrivacyBinding(@NonNull CardView rootView,
      @NonNull TextView agreeTxt, @NonNull TextView content, @NonNull AppCompatImageView logoImg,
      @NonNull TextView privacyTxt) {
    this.rootView = rootView;
    this.agreeTxt = agreeTxt;
    this.content = content;
    this.logoImg = logoImg;
    this.privacyTxt = privacyTxt;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibActivityFirstPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibActivityFirstPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent only supplies layout params, and attaching is done
    // by hand below so that bind receives the layout's own root rather than the parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.diya_lib_activity_first_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibActivityFirstPrivacyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup records its id before searching. The first null result leaves the block with
    // that id kept, and the construction below is skipped.
    missingId: {
      id = R.id.agree_txt;
      TextView agreeTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreeTxt == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.logo_img;
      AppCompatImageView logoImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.privacy_txt;
      TextView privacyTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyTxt == null) {
        break missingId;
      }

      return new DiyaLibActivityFirstPrivacyBinding((CardView) rootView, agreeTxt, content, logoImg,
          privacyTxt);
    }
    // Reached only through a break. For a missing logo_img the message ends in a name of the form
    // package:id/logo_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
