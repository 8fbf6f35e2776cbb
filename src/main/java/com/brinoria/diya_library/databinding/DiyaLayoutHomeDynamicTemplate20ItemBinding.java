package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinoria.diya_library.R;

/** Typed references to the views of diya_layout_home_dynamic_template20_item, found once by bind. */
public final class DiyaLayoutHomeDynamicTemplate20ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewDiscountAmount;

  @NonNull
  public final TextView textViewTotalAmount;

  @NonNull
  public final TextView title;

  private DiyaLayoutHomeDynamicTemplate20ItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull TextView textViewDiscountAmount, @NonNull TextView textViewTotalAmount, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewTotalAmount = textViewTotalAmount;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate20ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate20ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template20_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate20ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textViewDiscountAmount;
      TextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiyaLayoutHomeDynamicTemplate20ItemBinding((RelativeLayout) rootView, imageView, textViewDiscountAmount, textViewTotalAmount, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
