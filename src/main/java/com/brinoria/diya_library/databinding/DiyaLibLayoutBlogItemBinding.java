/*
 * Binds one blog list item layout to typed fields. These cover text views for the author, date,
 * description, title and a single letter, a shapeable image, a card, and the two linear layouts
 * headlay and textlay. The inflate overloads inflate the item layout and delegate to bind. bind
 * looks up each child by ID in a fixed order and throws with the first missing ID's resource name,
 * or otherwise builds the instance through the private constructor. The root must be a
 * RelativeLayout.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.brinoria.diya_library.R;

public final class DiyaLibLayoutBlogItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final CardView cardviewnew;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout headlay;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView singleletter;

  @NonNull
  public final LinearLayout textlay;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private DiyaLibLayoutBlogItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView author,
      @NonNull CardView cardviewnew, @NonNull TextView date, @NonNull TextView description,
      @NonNull LinearLayout headlay, @NonNull ShapeableImageView imageView,
      @NonNull TextView singleletter, @NonNull LinearLayout textlay, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.cardviewnew = cardviewnew;
    this.date = date;
    this.description = description;
    this.headlay = headlay;
    this.imageView = imageView;
    this.singleletter = singleletter;
    this.textlay = textlay;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutBlogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the item detached; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutBlogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the call returns the item root for bind, while parent still
    // supplies matching layout params.
    View root = inflater.inflate(R.layout.diya_lib_layout_blog_item, parent, false);
    // Calls addView directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutBlogItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path after the block can report the one
    // that failed.
    int id;
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.cardviewnew;
      CardView cardviewnew = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardviewnew == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headlay;
      LinearLayout headlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headlay == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The image must be a ShapeableImageView, not just any ImageView; a plain ImageView with
      // this ID fails the cast with ClassCastException.
      ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.singleletter;
      TextView singleletter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleletter == null) {
        break missingId;
      }

      id = R.id.textlay;
      LinearLayout textlay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (textlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast here throws
      // ClassCastException if the item root is not a RelativeLayout.
      return new DiyaLibLayoutBlogItemBinding((RelativeLayout) rootView, author, cardviewnew, date,
          description, headlay, imageView, singleletter, textlay, title);
    }
    // Converts the leftover ID to its resource name; for example, a missing singleletter view
    // leaves id equal to R.id.singleletter, and that entry is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
