/*
 * Binds the diya_lib_activity_open_default_link layout, a CardView holding agree_txt, content,
 * logo_img and privacy_txt, to the final fields of one object. Either inflate overload builds the
 * tree and passes its root to bind. bind is the only caller of the private constructor, and it
 * calls it only after finding every child. The child ids and view types match those of the
 * first-privacy binding, but the inflated layout resource is a different one.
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

public final class DiyaLibActivityOpenDefaultLinkBinding {
  /**
   * Kept so that getRoot can hand back the top of the tree. bind casts it to CardView without
   * checking.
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

  private DiyaLibActivityOpenDefaultLinkBinding(@NonNull CardView rootView,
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
  public static DiyaLibActivityOpenDefaultLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attaching. The result is unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibActivityOpenDefaultLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_lib_activity_open_default_link, parent, false);
    // When attachToParent is true, parent must be non-null. The single-argument addView puts the
    // root after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibActivityOpenDefaultLinkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step stores the id first, then leaves the block on a null lookup. If content and
    // logo_img are both absent, only content is reported, because the search stops there.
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

      return new DiyaLibActivityOpenDefaultLinkBinding((CardView) rootView, agreeTxt, content,
          logoImg, privacyTxt);
    }
    // id is the first absent child here. getResourceName turns it into a package:id/entry name,
    // which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
