package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinoria.diya_library.R;

/** Typed references to the views of diya_layout_placeorder_outofstock_product_child, found once by bind. */
public final class DiyaLayoutPlaceorderOutofstockProductChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView title;

  private DiyaLayoutPlaceorderOutofstockProductChildBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar circularProgress, @NonNull ImageView imageView, @NonNull TextView title) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.imageView = imageView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutPlaceorderOutofstockProductChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutPlaceorderOutofstockProductChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_layout_placeorder_outofstock_product_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutPlaceorderOutofstockProductChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circularProgress;
      ProgressBar circularProgress = ViewBindings.findChildViewById(rootView, id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiyaLayoutPlaceorderOutofstockProductChildBinding((RelativeLayout) rootView, circularProgress, imageView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
