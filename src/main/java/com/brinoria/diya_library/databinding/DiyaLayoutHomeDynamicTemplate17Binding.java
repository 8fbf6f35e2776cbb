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

/** Typed references to the views of diya_layout_home_dynamic_template17, found once by bind. */
public final class DiyaLayoutHomeDynamicTemplate17Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View product1;

  @NonNull
  public final View product2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView textViewDiscountAmount;

  @NonNull
  public final TextView textViewDiscountAmount2;

  @NonNull
  public final TextView textViewTotalAmount;

  @NonNull
  public final TextView textViewTotalAmount2;

  @NonNull
  public final TextView title;

  private DiyaLayoutHomeDynamicTemplate17Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull View product1, @NonNull View product2, @NonNull TextView subtitle, @NonNull TextView subtitle2, @NonNull TextView textViewDiscountAmount, @NonNull TextView textViewDiscountAmount2, @NonNull TextView textViewTotalAmount, @NonNull TextView textViewTotalAmount2, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.product1 = product1;
    this.product2 = product2;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.textViewDiscountAmount = textViewDiscountAmount;
    this.textViewDiscountAmount2 = textViewDiscountAmount2;
    this.textViewTotalAmount = textViewTotalAmount;
    this.textViewTotalAmount2 = textViewTotalAmount2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate17Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate17Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate17Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.product1;
      View product1 = ViewBindings.findChildViewById(rootView, id);
      if (product1 == null) {
        break missingId;
      }

      id = R.id.product2;
      View product2 = ViewBindings.findChildViewById(rootView, id);
      if (product2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.textViewDiscountAmount;
      TextView textViewDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount == null) {
        break missingId;
      }

      id = R.id.textViewDiscountAmount2;
      TextView textViewDiscountAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiscountAmount2 == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount;
      TextView textViewTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount == null) {
        break missingId;
      }

      id = R.id.textViewTotalAmount2;
      TextView textViewTotalAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotalAmount2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiyaLayoutHomeDynamicTemplate17Binding((RelativeLayout) rootView, imageView, imageView2, product1, product2, subtitle, subtitle2, textViewDiscountAmount, textViewDiscountAmount2, textViewTotalAmount, textViewTotalAmount2, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
