/*
 * Binds the diya_lib_application_item layout to one object: a LinearLayout root, the LinearLayout
 * aditionalview, and the ImageViews chatus, menu and whatsapp. inflate builds the tree and passes
 * its root to bind. bind finds the four children in order and fails on the first missing one. The
 * fields are final and public, so callers reach each view directly through them.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLibApplicationItemBinding {
  /**
   * Root returned by getRoot. bind requires it to be a LinearLayout and casts it without checking.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aditionalview;

  @NonNull
  public final ImageView chatus;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView whatsapp;

  private DiyaLibApplicationItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aditionalview, @NonNull ImageView chatus, @NonNull ImageView menu,
      @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.aditionalview = aditionalview;
    this.chatus = chatus;
    this.menu = menu;
    this.whatsapp = whatsapp;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibApplicationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibApplicationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false. Passing it lets the root take layout
    // params from the parent while it stays unattached until the check below.
    View root = inflater.inflate(R.layout.diya_lib_application_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibApplicationItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Stops at the first lookup that returns null. With chatus present but menu missing, id is
    // left as R.id.menu and the break skips the construction below. A child found under the right
    // id but of another class fails its cast with ClassCastException instead.
    missingId: {
      id = R.id.aditionalview;
      LinearLayout aditionalview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aditionalview == null) {
        break missingId;
      }

      id = R.id.chatus;
      ImageView chatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (chatus == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      return new DiyaLibApplicationItemBinding((LinearLayout) rootView, aditionalview, chatus, menu,
          whatsapp);
    }
    // Turns the stored int id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
