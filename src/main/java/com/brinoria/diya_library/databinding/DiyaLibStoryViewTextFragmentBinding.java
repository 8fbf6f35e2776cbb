/*
 * Binds diya_lib_story_view_text_fragment, whose FrameLayout root contains eight required views:
 * two LinearLayouts, three AppCompatTextViews, an ImageView, a CardView and a RelativeLayout.
 * Either inflate overload builds the tree and defers to bind. bind fails at once with a
 * NullPointerException naming the first absent ID; otherwise it returns an immutable set of
 * references.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.brinoria.diya_library.R;

public final class DiyaLibStoryViewTextFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name matches R.id.LinkLayCardparent exactly as written. Other fields take camelCase
   * names from snake_case IDs, for example linkDescription from link_description.
   */
  @NonNull
  public final LinearLayout LinkLayCardparent;

  @NonNull
  public final LinearLayout linearLayPreview;

  @NonNull
  public final AppCompatTextView linkDescription;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final CardView linkPreviewLay;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final AppCompatTextView linkTitle;

  @NonNull
  public final RelativeLayout outerlay;

  /**
   * Takes three AppCompatTextView and two LinearLayout parameters, so swapping two arguments of
   * the same type compiles but binds the wrong view; bind must pass them in this order.
   */
  private DiyaLibStoryViewTextFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout LinkLayCardparent, @NonNull LinearLayout linearLayPreview,
      @NonNull AppCompatTextView linkDescription,
      @NonNull ImageView linkImage, @NonNull CardView linkPreviewLay,
      @NonNull AppCompatTextView linkText,
      @NonNull AppCompatTextView linkTitle, @NonNull RelativeLayout outerlay) {
    this.rootView = rootView;
    this.LinkLayCardparent = LinkLayCardparent;
    this.linearLayPreview = linearLayPreview;
    this.linkDescription = linkDescription;
    this.linkImage = linkImage;
    this.linkPreviewLay = linkPreviewLay;
    this.linkText = linkText;
    this.linkTitle = linkTitle;
    this.outerlay = outerlay;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibStoryViewTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibStoryViewTextFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is what makes inflate return the FrameLayout root rather than parent, so the cast in
    // bind applies to the layout root.
    View root = inflater.inflate(R.layout.diya_lib_story_view_text_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibStoryViewTextFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID the error names. For example, if link_image and outerlay
    // were both missing, the message names link_image, because its check comes first.
    missingId: {
      id = R.id.LinkLayCardparent;
      LinearLayout LinkLayCardparent = ViewBindings.findChildViewById(rootView, id);
      if (LinkLayCardparent == null) {
        break missingId;
      }

      id = R.id.linearLayPreview;
      LinearLayout linearLayPreview = ViewBindings.findChildViewById(rootView, id);
      if (linearLayPreview == null) {
        break missingId;
      }

      id = R.id.link_description;
      AppCompatTextView linkDescription = ViewBindings.findChildViewById(rootView, id);
      if (linkDescription == null) {
        break missingId;
      }

      id = R.id.link_image;
      ImageView linkImage = ViewBindings.findChildViewById(rootView, id);
      if (linkImage == null) {
        break missingId;
      }

      id = R.id.linkPreviewLay;
      CardView linkPreviewLay = ViewBindings.findChildViewById(rootView, id);
      if (linkPreviewLay == null) {
        break missingId;
      }

      id = R.id.linkText;
      AppCompatTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.link_title;
      AppCompatTextView linkTitle = ViewBindings.findChildViewById(rootView, id);
      if (linkTitle == null) {
        break missingId;
      }

      id = R.id.outerlay;
      RelativeLayout outerlay = ViewBindings.findChildViewById(rootView, id);
      if (outerlay == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new DiyaLibStoryViewTextFragmentBinding((FrameLayout) rootView,
          LinkLayCardparent, linearLayPreview, linkDescription, linkImage, linkPreviewLay,
          linkText, linkTitle, outerlay);
    }
    // Converts the failing numeric ID into its full resource name, such as one ending in
    // :id/link_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
