/*
 * Binds the diya_layout_footer_layout layout, a LinearLayout root holding one TextView, and
 * exposes that TextView as idNo. Both inflate paths end in bind, which looks up the single child
 * and throws if it is absent.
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

public final class DiyaLayoutFooterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idNo;

  private DiyaLayoutFooterLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView idNo) {
    this.rootView = rootView;
    this.idNo = idNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The view is added to parent below only when
    // asked, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.diya_layout_footer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutFooterLayoutBinding bind(@NonNull View rootView) {
    // With one required view no labeled block is needed; a missing id_no child throws at once with
    // the ID's resource name.
    int id = R.id.id_no;
    TextView idNo = ViewBindings.findChildViewById(rootView, id);
    if (idNo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting to LinearLayout throws ClassCastException for any other root type.
    return new DiyaLayoutFooterLayoutBinding((LinearLayout) rootView, idNo);
  }
}
