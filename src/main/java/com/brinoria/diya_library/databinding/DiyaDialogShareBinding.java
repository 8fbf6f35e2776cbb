/*
 * Binds the share dialog layout. inflate creates the layout, and bind checks that the single
 * share_list child is present, then either returns a wrapper with a typed ListView or throws with
 * the missing id's resource name.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaDialogShareBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView shareList;

  private DiyaDialogShareBinding(@NonNull LinearLayout rootView, @NonNull ListView shareList) {
    this.rootView = rootView;
    this.shareList = shareList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the new root comes back; attaching, when asked for, is done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaDialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_list;
      ListView shareList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (shareList == null) {
        break missingId;
      }

      // Casting the root throws a ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new DiyaDialogShareBinding((LinearLayout) rootView, shareList);
    }
    // Reached only when the share_list lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
