/*
 * Binds one address list entry, made of a card, a check icon and text views for the title, the
 * address and the edit and delete actions, to typed fields. Both inflate methods inflate the item
 * layout and hand the root to bind. bind looks up each child by ID, aborts at the first miss with
 * the ID's resource name, and otherwise builds the instance through the private constructor. The
 * root must be a RelativeLayout, which also serves as layoutAddress.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLibLayoutAddressItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView imageViewCheck;

  /**
   * Holds the root view itself, not a separate child, because bind assigns the cast root to it.
   */
  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final TextView textViewAddresss;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private, so only bind, after every lookup succeeds, can create instances.
   */
  private DiyaLibLayoutAddressItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardview, @NonNull ImageView imageViewCheck,
      @NonNull RelativeLayout layoutAddress, @NonNull TextView textViewAddresss,
      @NonNull TextView textViewDelete, @NonNull TextView textViewEdit,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imageViewCheck = imageViewCheck;
    this.layoutAddress = layoutAddress;
    this.textViewAddresss = textViewAddresss;
    this.textViewDelete = textViewDelete;
    this.textViewEdit = textViewEdit;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutAddressItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutAddressItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches there, so the returned view is
    // the item root. Attaching is done by addView only on request, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.diya_lib_layout_address_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutAddressItemNewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error path below can report the one that failed.
    int id;
    missingId: {
      id = R.id.cardview;
      CardView cardview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imageViewCheck;
      ImageView imageViewCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      // The root stands in for layoutAddress without a lookup, so id keeps the previous value. A
      // root of another type fails at this cast.
      RelativeLayout layoutAddress = (RelativeLayout) rootView;

      id = R.id.textViewAddresss;
      TextView textViewAddresss = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAddresss == null) {
        break missingId;
      }

      id = R.id.textViewDelete;
      TextView textViewDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textViewEdit;
      TextView textViewEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new DiyaLibLayoutAddressItemNewBinding((RelativeLayout) rootView, cardview, imageViewCheck,
          layoutAddress, textViewAddresss, textViewDelete, textViewEdit, textViewTitle);
    }
    // Converts the ID left over from the failed lookup into its resource name; for example, a
    // missing textViewEdit reports R.id.textViewEdit's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
