/*
 * Binds the diya_lib_blog_activity_full_view layout to one object with a RelativeLayout root and
 * eleven required children. These include a toolbar, a WebView, a shimmer container of the
 * library's own DiyaLibShimmerFrameLayout class, three RelativeLayouts and a group of warning
 * views. Both inflate overloads lead to bind, which searches for the children in one fixed order
 * and returns a complete instance or throws. The fields are final, so a binding always refers to
 * the views of the tree it was built from. To show a different tree, a new binding has to be made
 * from that tree.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;
import com.brinoria.diya_library.shimmer.DiyaLibShimmerFrameLayout;

public final class DiyaLibBlogActivityFullViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so a root of another class
   * throws ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardSendOtp;

  @NonNull
  public final ImageView collapseImage;

  @NonNull
  public final RelativeLayout layoutWarning;

  @NonNull
  public final RelativeLayout relativeLayoutMenu;

  @NonNull
  public final RelativeLayout relativeLayoutShimmerFrameLayout;

  /**
   * Typed as the library's own shimmer class, so the layout must declare that exact class or a
   * subclass for the cast in bind to pass.
   */
  @NonNull
  public final DiyaLibShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView warningImageView;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView warningTextClick;

  @NonNull
  public final WebView webview;

  /**
   * The parameter order mirrors the lookup order in bind. Only bind calls this, so a new view must
   * be added both to the lookup sequence and to this argument list.
   */
  private DiyaLibBlogActivityFullViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardSendOtp, @NonNull ImageView collapseImage,
      @NonNull RelativeLayout layoutWarning, @NonNull RelativeLayout relativeLayoutMenu,
      @NonNull RelativeLayout relativeLayoutShimmerFrameLayout,
      @NonNull DiyaLibShimmerFrameLayout shimmerViewContainer, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView warningImageView, @NonNull TextView warningText,
      @NonNull TextView warningTextClick, @NonNull WebView webview) {
    this.rootView = rootView;
    this.cardSendOtp = cardSendOtp;
    this.collapseImage = collapseImage;
    this.layoutWarning = layoutWarning;
    this.relativeLayoutMenu = relativeLayoutMenu;
    this.relativeLayoutShimmerFrameLayout = relativeLayoutShimmerFrameLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.warningImageView = warningImageView;
    this.warningText = warningText;
    this.warningTextClick = warningTextClick;
    this.webview = webview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibBlogActivityFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false. The root is therefore detached and has no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibBlogActivityFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the returned view is the layout
    // root that bind expects. If it were the parent, the RelativeLayout cast could fail.
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.diya_lib_blog_activity_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibBlogActivityFullViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Eleven lookups in sequence. The first null result breaks out with id still holding that
    // view's id. For example, if shimmer_view_container is absent, the five earlier lookups
    // succeed, id is left as R.id.shimmer_view_container, and toolbar, the warning views and
    // webview are never searched.
    missingId: {
      id = R.id.card_send_otp;
      CardView cardSendOtp = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSendOtp == null) {
        break missingId;
      }

      id = R.id.collapse_image;
      ImageView collapseImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseImage == null) {
        break missingId;
      }

      id = R.id.layout_warning;
      RelativeLayout layoutWarning = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWarning == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMenu;
      RelativeLayout relativeLayoutMenu = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMenu == null) {
        break missingId;
      }

      id = R.id.relativeLayoutShimmerFrameLayout;
      RelativeLayout relativeLayoutShimmerFrameLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutShimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // A view with this id but another class throws ClassCastException here. No named
      // NullPointerException is thrown in that case.
      DiyaLibShimmerFrameLayout shimmerViewContainer = (DiyaLibShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_imageView;
      AppCompatImageView warningImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warning_text;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warning_text_click;
      TextView warningTextClick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningTextClick == null) {
        break missingId;
      }

      id = R.id.webview;
      // The last required view. Only after this lookup succeeds is the constructor reached.
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new DiyaLibBlogActivityFullViewBinding((RelativeLayout) rootView, cardSendOtp,
          collapseImage, layoutWarning, relativeLayoutMenu, relativeLayoutShimmerFrameLayout,
          shimmerViewContainer, toolbar, warningImageView, warningText, warningTextClick, webview);
    }
    // Reached only through a break. The reported name is of the form package:id/entry for the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
