/*
 * Binds the diya_layout_home_dynamic_recycler_background_2 layout, whose LinearLayout root holds a
 * RecyclerView and two text views. bind reuses the root as horizontalScrollView, then finds the
 * three children in order. It throws an exception naming the first absent child. Both inflate
 * overloads feed their new view into bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutHomeDynamicRecyclerBackground2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout horizontalScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textViewInStock;

  @NonNull
  public final TextView title;

  private DiyaLayoutHomeDynamicRecyclerBackground2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout horizontalScrollView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textViewInStock, @NonNull TextView title) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.recyclerView = recyclerView;
    this.textViewInStock = textViewInStock;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackground2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackground2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching. attachToParent is honoured only by addView
    // below, which fails on a null parent.
    View root = inflater.inflate(R.layout.diya_layout_home_dynamic_recycler_background_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutHomeDynamicRecyclerBackground2Binding bind(@NonNull View rootView) {
    // No lookup is made for this view because the root itself is cast, so a root of another type
    // throws ClassCastException here before any child search.
    LinearLayout horizontalScrollView = (LinearLayout) rootView;
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. If recyclerView is
    // found but textViewInStock is not, the message names textViewInStock and title is not
    // searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewInStock;
      AppCompatTextView textViewInStock = ViewBindings.findChildViewById(rootView, id);
      if (textViewInStock == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiyaLayoutHomeDynamicRecyclerBackground2Binding((LinearLayout) rootView,
          horizontalScrollView, recyclerView, textViewInStock, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
