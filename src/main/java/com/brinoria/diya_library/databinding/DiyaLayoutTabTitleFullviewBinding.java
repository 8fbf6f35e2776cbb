/*
 * Wraps diya_layout_tab_title_fullview, a LinearLayout holding one TextView, so callers get that
 * text view as a field after inflate or bind.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutTabTitleFullviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitleText;

  private DiyaLayoutTabTitleFullviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tabTitleText) {
    this.rootView = rootView;
    this.tabTitleText = tabTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutTabTitleFullviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so root layout attributes that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutTabTitleFullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; when attachToParent is true, parent must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.diya_layout_tab_title_fullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutTabTitleFullviewBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means tabTitleText is the missing view.
    missingId: {
      id = R.id.tabTitleText;
      TextView tabTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or a ClassCastException is thrown instead
      // of the missing-view error.
      return new DiyaLayoutTabTitleFullviewBinding((LinearLayout) rootView, tabTitleText);
    }
    // Resolves the id to its resource name, so the message ends in id/tabTitleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
