/*
 * Binds a list item layout: a RelativeLayout root holding a CardView, an AppCompat image view and
 * a title text view. Both inflate overloads finish in bind. bind checks cardview, main_img and
 * text_title in that order and throws a NullPointerException naming the first id that yields null.
 * Otherwise it builds the binding, whose final fields fix these three views for its lifetime.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutListItemMergefullviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final AppCompatImageView mainImg;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public static DiyaLayoutListItemMergefullviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached with no container-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutListItemMergefullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs the layout params while attach is false. The explicit addView then attaches
    // the root and needs parent to be non-null.
    View root = inflater.inflate(R.layout.diya_layout_list_item_mergefullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private DiyaLayoutListItemMergefullviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull AppCompatImageView mainImg,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.mainImg = mainImg;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DiyaLayoutListItemMergefullviewBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // Example: if cardview is found but main_img is not, id is R.id.main_img at the break, so the
    // message names main_img even when text_title is also missing.
    missingId: {
      id = R.id.cardview;
      CardView cardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.main_img;
      AppCompatImageView mainImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new DiyaLayoutListItemMergefullviewBinding((RelativeLayout) rootView, cardview,
          mainImg, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
