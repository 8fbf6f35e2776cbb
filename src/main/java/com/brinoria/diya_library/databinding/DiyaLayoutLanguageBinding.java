/*
 * Binds a language screen layout with eight required views under a RelativeLayout root: a card, a
 * close image, the language RecyclerView, two LinearLayout sections, a progress bar, a title text
 * and a RelativeLayout toolbar. inflate optionally attaches the inflated root to a parent before
 * handing it to bind. bind searches the eight ids one by one in the order declared. On the first
 * miss it throws a NullPointerException with that id's resource name. Only a complete set reaches
 * the private constructor.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSelectLang;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final RecyclerView langList;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutMenu;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public static DiyaLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its root-tag layout params are not
    // built for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because the explicit addView below
    // performs the attach. parent still shapes the layout params and must be non-null when
    // attaching.
    View root = inflater.inflate(R.layout.diya_layout_language, parent, false);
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

  private DiyaLayoutLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSelectLang, @NonNull AppCompatImageView imageClose,
      @NonNull RecyclerView langList, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutMenu, @NonNull ProgressBar progress, @NonNull TextView textTitle,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.cardSelectLang = cardSelectLang;
    this.imageClose = imageClose;
    this.langList = langList;
    this.layoutBottom = layoutBottom;
    this.layoutMenu = layoutMenu;
    this.progress = progress;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static DiyaLayoutLanguageBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // The search stops at the first null and later ids are skipped. Example: card_select_lang,
    // image_close and lang_list are present but layout_bottom is missing. id is R.id.layout_bottom
    // at the break and the message names it, even if toolbar is missing too.
    missingId: {
      id = R.id.card_select_lang;
      CardView cardSelectLang = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSelectLang == null) {
        break missingId;
      }

      id = R.id.image_close;
      AppCompatImageView imageClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.lang_list;
      RecyclerView langList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (langList == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      LinearLayout layoutMenu = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is a RelativeLayout separate from the root. It is found by id among the views
      // under the root, not by position.
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new DiyaLayoutLanguageBinding((RelativeLayout) rootView, cardSelectLang, imageClose,
          langList, layoutBottom, layoutMenu, progress, textTitle, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
