/*
 * Wraps the call dialog layout, exposing its loading image, its title and content texts, and a
 * WebView. inflate creates the layout and passes its root to bind. bind finds the four children in
 * order and builds the wrapper, or throws with the resource name of the first id it cannot find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.brinoria.diya_library.R;

public final class DiyaLayoutDialogCallBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView loading;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final WebView webview;

  private DiyaLayoutDialogCallBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView loading, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView textTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.textContent = textContent;
    this.textTitle = textTitle;
    this.webview = webview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutDialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutDialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params here; attaching is a separate step below
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.diya_layout_dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutDialogCallBinding bind(@NonNull View rootView) {
    // Reset to each id before its lookup, so the failure path reports the right one.
    int id;
    // For example, if loading and text_content exist but text_title does not, the break leaves id
    // at R.id.text_title, and the webview lookup never runs.
    missingId: {
      id = R.id.loading;
      AppCompatImageView loading = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout as the top-level view.
      return new DiyaLayoutDialogCallBinding((RelativeLayout) rootView, loading, textContent,
          textTitle, webview);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
