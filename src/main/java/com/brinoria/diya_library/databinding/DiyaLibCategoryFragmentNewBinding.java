package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinoria.diya_library.R;

/** Typed references to the views of diya_lib_category_fragment_new, found once by bind. */
public final class DiyaLibCategoryFragmentNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView diyaLibFragmentProductRecyclerView;

  @NonNull
  public final LinearLayout layoutWarning;

  @NonNull
  public final ImageView lottieAnimationViewCartEmpty;

  @NonNull
  public final LinearLayout relativeLayoutShimmerFrameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  private DiyaLibCategoryFragmentNewBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView diyaLibFragmentProductRecyclerView, @NonNull LinearLayout layoutWarning, @NonNull ImageView lottieAnimationViewCartEmpty, @NonNull LinearLayout relativeLayoutShimmerFrameLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView warningText, @NonNull TextView warningTextClick) {
    this.rootView = rootView;
    this.diyaLibFragmentProductRecyclerView = diyaLibFragmentProductRecyclerView;
    this.layoutWarning = layoutWarning;
    this.lottieAnimationViewCartEmpty = lottieAnimationViewCartEmpty;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibCategoryFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibCategoryFragmentNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_lib_category_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibCategoryFragmentNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.diyaLibFragmentProductRecyclerView;
      RecyclerView diyaLibFragmentProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (diyaLibFragmentProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutWarning;
      LinearLayout layoutWarning = ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.lottieAnimationViewCartEmpty;
      ImageView lottieAnimationViewCartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationViewCartEmpty == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShimmerFrameLayout;
      LinearLayout relativeLayoutShimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.warningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warningTextClick;
      TextView warningTextClick = ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      return new DiyaLibCategoryFragmentNewBinding((RelativeLayout) rootView, diyaLibFragmentProductRecyclerView, layoutWarning, lottieAnimationViewCartEmpty, relativeLayoutShimmerFrameLayout, swipeRefreshLayout, warningText, warningTextClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
