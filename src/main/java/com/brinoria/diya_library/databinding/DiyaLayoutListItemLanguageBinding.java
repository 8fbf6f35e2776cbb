/*
 * Binds a language list row: a RelativeLayout root with a card and two text views. inflate
 * forwards the inflated root to bind. bind resolves card_select, text_lang_name and text_letter in
 * that order and throws a NullPointerException naming the first one it cannot find. Otherwise the
 * private constructor stores all three in final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutListItemLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSelect;

  @NonNull
  public final TextView textLangName;

  @NonNull
  public final TextView textLetter;

  @NonNull
  public static DiyaLayoutListItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutListItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the layout params sized for parent. addView attaches
    // only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_layout_list_item_language, parent, false);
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

  private DiyaLayoutListItemLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSelect, @NonNull TextView textLangName, @NonNull TextView textLetter) {
    this.rootView = rootView;
    this.cardSelect = cardSelect;
    this.textLangName = textLangName;
    this.textLetter = textLetter;
  }

  @NonNull
  public static DiyaLayoutListItemLanguageBinding bind(@NonNull View rootView) {
    // id keeps the first view id that could not be found, for the error message.
    int id;
    // Example: if text_lang_name is absent, the break happens with id set to R.id.text_lang_name,
    // and text_letter is never searched.
    missingId: {
      id = R.id.card_select;
      CardView cardSelect = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSelect == null) {
        break missingId;
      }

      id = R.id.text_lang_name;
      TextView textLangName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLangName == null) {
        break missingId;
      }

      id = R.id.text_letter;
      TextView textLetter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLetter == null) {
        break missingId;
      }

      // All three lookups succeeded by this point. The cast needs the root to be a RelativeLayout.
      return new DiyaLayoutListItemLanguageBinding((RelativeLayout) rootView, cardSelect,
          textLangName, textLetter);
    }
    // The numeric id is converted to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
