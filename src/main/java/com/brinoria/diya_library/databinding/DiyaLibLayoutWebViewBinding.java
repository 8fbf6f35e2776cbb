/*
 * Binds a web content layout with a WebView, a loading LinearLayout and a circular ProgressBar
 * under a RelativeLayout root. bind looks these three up in order and fails on the first missing
 * one. activityMainPolicy is not searched for, so that field and getRootView return the same
 * object.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutWebViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityMainPolicy;

  @NonNull
  public final ProgressBar circularProgress;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final WebView webView;

  @NonNull
  public static DiyaLibLayoutWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static DiyaLibLayoutWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is added to it below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  private DiyaLibLayoutWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainPolicy, @NonNull ProgressBar circularProgress,
      @NonNull LinearLayout layoutLoading, @NonNull WebView webView) {
    this.rootView = rootView;
    this.activityMainPolicy = activityMainPolicy;
    this.circularProgress = circularProgress;
    this.layoutLoading = layoutLoading;
    this.webView = webView;
  }

  @NonNull
  public static DiyaLibLayoutWebViewBinding bind(@NonNull View view) {
    // The root view itself is the activityMainPolicy layout
    RelativeLayout activityMainPolicy = (RelativeLayout) view;
    // Only the three children are searched for by id, since the root was taken directly above.
    int id = R.id.circularProgress;
    ProgressBar circularProgress = (ProgressBar) ViewBindings.findChildViewById(view, id);
    if (circularProgress != null) {
      id = R.id.layoutLoading;
      LinearLayout layoutLoading = (LinearLayout) ViewBindings.findChildViewById(view, id);
      if (layoutLoading != null) {
        id = R.id.webView;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
        if (webView != null) {
          // activityMainPolicy is passed twice, as rootView and as the public field, so both refer
          // to one RelativeLayout.
          return new DiyaLibLayoutWebViewBinding(activityMainPolicy, activityMainPolicy,
              circularProgress, layoutLoading, webView);
        }
      }
    }
    // If circularProgress and layoutLoading are found but webView is not, id is R.id.webView and
    // the message names it.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
