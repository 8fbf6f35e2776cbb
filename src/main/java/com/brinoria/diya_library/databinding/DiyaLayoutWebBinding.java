/*
 * Binds diya_layout_web, a RelativeLayout root holding a Toolbar and a WebView, in which the root
 * itself also serves as the activityMainPolicy view. inflate inflates the resource and hands the
 * root to bind. bind needs to find only the toolbar and the web view, and it takes the root as it
 * is.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout activityMainPolicy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView web;

  private DiyaLayoutWebBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMainPolicy, @NonNull Toolbar toolbar, @NonNull WebView web) {
    this.rootView = rootView;
    this.activityMainPolicy = activityMainPolicy;
    this.toolbar = toolbar;
    this.web = web;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so root layout attributes that need a parent are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_layout_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutWebBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById does not match rootView itself, so the root's own view is cast directly;
    // that cast runs before any lookup, so a root that is not a RelativeLayout fails first with a
    // ClassCastException.
    missingId: {
      // The root layout itself is the activityMainPolicy view.
      RelativeLayout activityMainPolicy = (RelativeLayout) rootView;

      // Only two ids are looked up, so a break names either the toolbar or the web view.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web;
      WebView web = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityMainPolicy.
      return new DiyaLayoutWebBinding((RelativeLayout) rootView, activityMainPolicy, toolbar, web);
    }
    // The id's resource name goes into the message, for example one ending in id/web when the
    // WebView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
