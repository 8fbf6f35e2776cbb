package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinoria.diya_library.R;
import com.brinoria.diya_library.statusview.CircularStatusView;

/** Typed references to the views of diya_layout_home_dynamic_template21_item, found once by bind. */
public final class DiyaLayoutHomeDynamicTemplate21ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularStatusView circularStatusView;

  @NonNull
  public final ImageView imageviewfull;

  private DiyaLayoutHomeDynamicTemplate21ItemBinding(@NonNull RelativeLayout rootView, @NonNull CircularStatusView circularStatusView, @NonNull ImageView imageviewfull) {
    this.rootView = rootView;
    this.circularStatusView = circularStatusView;
    this.imageviewfull = imageviewfull;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate21ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate21ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template21_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate21ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circularStatusView;
      CircularStatusView circularStatusView = ViewBindings.findChildViewById(rootView, id);
      if (circularStatusView == null) {
        break missingId;
      }

      id = R.id.imageviewfull;
      ImageView imageviewfull = ViewBindings.findChildViewById(rootView, id);
      if (imageviewfull == null) {
        break missingId;
      }

      return new DiyaLayoutHomeDynamicTemplate21ItemBinding((RelativeLayout) rootView, circularStatusView, imageviewfull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
