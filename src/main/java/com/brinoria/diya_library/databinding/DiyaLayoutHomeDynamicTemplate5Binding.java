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

/** Typed references to the views of diya_layout_home_dynamic_template5, found once by bind. */
public final class DiyaLayoutHomeDynamicTemplate5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView offer1;

  @NonNull
  public final TextView offer2;

  @NonNull
  public final TextView offerText;

  @NonNull
  public final View product1;

  @NonNull
  public final View product2;

  @NonNull
  public final View product3;

  @NonNull
  public final ImageView spanimage1;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private DiyaLayoutHomeDynamicTemplate5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView, @NonNull ImageView imageView1, @NonNull TextView offer1, @NonNull TextView offer2, @NonNull TextView offerText, @NonNull View product1, @NonNull View product2, @NonNull View product3, @NonNull ImageView spanimage1, @NonNull TextView title, @NonNull TextView title2, @NonNull TextView title3) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.offer1 = offer1;
    this.offer2 = offer2;
    this.offerText = offerText;
    this.product1 = product1;
    this.product2 = product2;
    this.product3 = product3;
    this.spanimage1 = spanimage1;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_template5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicTemplate5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.offer1;
      TextView offer1 = ViewBindings.findChildViewById(rootView, id);
      if (offer1 == null) {
        break missingId;
      }

      id = R.id.offer2;
      TextView offer2 = ViewBindings.findChildViewById(rootView, id);
      if (offer2 == null) {
        break missingId;
      }

      id = R.id.offerText;
      TextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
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

      id = R.id.product3;
      View product3 = ViewBindings.findChildViewById(rootView, id);
      if (product3 == null) {
        break missingId;
      }

      id = R.id.spanimage1;
      ImageView spanimage1 = ViewBindings.findChildViewById(rootView, id);
      if (spanimage1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      return new DiyaLayoutHomeDynamicTemplate5Binding((RelativeLayout) rootView, imageView, imageView1, offer1, offer2, offerText, product1, product2, product3, spanimage1, title, title2, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
