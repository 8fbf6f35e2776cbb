/*
 * Binds the add-address form layout to typed fields, so callers can reach its text inputs,
 * buttons, bottom bar and toolbar without repeated view lookups. Callers either inflate the layout
 * resource through one of the two inflate methods, which both end in bind, or pass an already
 * inflated root straight to bind. bind looks up each required child by ID in a fixed order and
 * stops at the first one it cannot find, throwing with that ID's resource name. Only when every
 * lookup succeeds does it build the instance, whose final fields are set once in the private
 * constructor. The root must be a RelativeLayout, because bind casts it for both the root and
 * layoutAddress.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.brinoria.diya_library.R;

public final class DiyaLibLayoutAddAddressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputEditText editTextDistrict;

  @NonNull
  public final TextInputEditText editTextDoor;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextLandmark;

  @NonNull
  public final TextInputEditText editTextLoginMobile;

  @NonNull
  public final TextInputEditText editTextMobile;

  @NonNull
  public final TextInputEditText editTextMobilealter;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextPincode;

  @NonNull
  public final TextInputEditText editTextStreet;

  @NonNull
  public final TextInputEditText editTextTwon;

  /**
   * Refers to the same object as the root, because bind passes the cast root view for both
   * arguments, so a change made through either field changes one view.
   */
  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView textViewAdd;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewState;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null.
   */
  private DiyaLibLayoutAddAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText editTextDistrict, @NonNull TextInputEditText editTextDoor,
      @NonNull TextInputEditText editTextEmail, @NonNull TextInputEditText editTextLandmark,
      @NonNull TextInputEditText editTextLoginMobile, @NonNull TextInputEditText editTextMobile,
      @NonNull TextInputEditText editTextMobilealter, @NonNull TextInputEditText editTextName,
      @NonNull TextInputEditText editTextPincode, @NonNull TextInputEditText editTextStreet,
      @NonNull TextInputEditText editTextTwon, @NonNull RelativeLayout layoutAddress,
      @NonNull LinearLayout layoutBottom, @NonNull TextView textViewAdd,
      @NonNull TextView textViewCancel, @NonNull TextView textViewState, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editTextDistrict = editTextDistrict;
    this.editTextDoor = editTextDoor;
    this.editTextEmail = editTextEmail;
    this.editTextLandmark = editTextLandmark;
    this.editTextLoginMobile = editTextLoginMobile;
    this.editTextMobile = editTextMobile;
    this.editTextMobilealter = editTextMobilealter;
    this.editTextName = editTextName;
    this.editTextPincode = editTextPincode;
    this.editTextStreet = editTextStreet;
    this.editTextTwon = editTextTwon;
    this.layoutAddress = layoutAddress;
    this.layoutBottom = layoutBottom;
    this.textViewAdd = textViewAdd;
    this.textViewCancel = textViewCancel;
    this.textViewState = textViewState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibLayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // stays detached until the caller adds getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibLayoutAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot but still passes parent, so the root gets layout params
    // suited to the parent's type. With attachToRoot true, LayoutInflater would return the parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.diya_lib_layout_add_address, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibLayoutAddAddressBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path after it; success
    // leaves only through the return at the block's end.
    missingId: {
      id = R.id.editTextDistrict;
      // Searches the root's descendants for the ID. A view that is found but has another type
      // fails the cast with ClassCastException, not with the missing-view error.
      TextInputEditText editTextDistrict = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextDistrict == null) {
        break missingId;
      }

      id = R.id.editTextDoor;
      TextInputEditText editTextDoor = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextDoor == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputEditText editTextEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextLandmark;
      TextInputEditText editTextLandmark = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextLandmark == null) {
        break missingId;
      }

      id = R.id.editTextLoginMobile;
      TextInputEditText editTextLoginMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextLoginMobile == null) {
        break missingId;
      }

      id = R.id.editTextMobile;
      TextInputEditText editTextMobile = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextMobile == null) {
        break missingId;
      }

      id = R.id.editTextMobilealter;
      TextInputEditText editTextMobilealter = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextMobilealter == null) {
        break missingId;
      }

      id = R.id.editTextName;
      TextInputEditText editTextName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.editTextPincode;
      TextInputEditText editTextPincode = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextPincode == null) {
        break missingId;
      }

      id = R.id.editTextStreet;
      TextInputEditText editTextStreet = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextStreet == null) {
        break missingId;
      }

      id = R.id.editTextTwon;
      TextInputEditText editTextTwon = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextTwon == null) {
        break missingId;
      }

      // Needs no lookup because the root itself is this layout, so id is not updated here. A root
      // that is not a RelativeLayout fails at this cast.
      RelativeLayout layoutAddress = (RelativeLayout) rootView;

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.textViewAdd;
      TextView textViewAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewAdd == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewState;
      TextView textViewState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new DiyaLibLayoutAddAddressBinding((RelativeLayout) rootView, editTextDistrict,
          editTextDoor, editTextEmail, editTextLandmark, editTextLoginMobile, editTextMobile,
          editTextMobilealter, editTextName, editTextPincode, editTextStreet, editTextTwon,
          layoutAddress, layoutBottom, textViewAdd, textViewCancel, textViewState, toolbar);
    }
    // Reached only by a break, with id still set to the failed lookup. For example, if no
    // editTextDoor exists, id equals R.id.editTextDoor and getResourceName yields its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child therefore fails at bind time, instead of leaving a null
    // field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
