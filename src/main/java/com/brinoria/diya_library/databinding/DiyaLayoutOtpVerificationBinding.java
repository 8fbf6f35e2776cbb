package com.brinoria.diya_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinoria.diya_library.R;

/** Typed references to the views of diya_layout_otp_verification, found once by bind. */
public final class DiyaLayoutOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVerify;

  @NonNull
  public final EditText editTextOtp1;

  @NonNull
  public final EditText editTextOtp2;

  @NonNull
  public final EditText editTextOtp3;

  @NonNull
  public final EditText editTextOtp4;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final View searchBut;

  @NonNull
  public final TextView textResend;

  @NonNull
  public final TextView textView;

  private DiyaLayoutOtpVerificationBinding(@NonNull LinearLayout rootView, @NonNull CardView cardVerify, @NonNull EditText editTextOtp1, @NonNull EditText editTextOtp2, @NonNull EditText editTextOtp3, @NonNull EditText editTextOtp4, @NonNull TextView mobileNumber, @NonNull View searchBut, @NonNull TextView textResend, @NonNull TextView textView) {
    this.rootView = rootView;
    this.cardVerify = cardVerify;
    this.editTextOtp1 = editTextOtp1;
    this.editTextOtp2 = editTextOtp2;
    this.editTextOtp3 = editTextOtp3;
    this.editTextOtp4 = editTextOtp4;
    this.mobileNumber = mobileNumber;
    this.searchBut = searchBut;
    this.textResend = textResend;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutOtpVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diya_layout_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutOtpVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardVerify;
      CardView cardVerify = ViewBindings.findChildViewById(rootView, id);
      if (cardVerify == null) {
        break missingId;
      }

      id = R.id.editTextOtp1;
      EditText editTextOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp1 == null) {
        break missingId;
      }

      id = R.id.editTextOtp2;
      EditText editTextOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp2 == null) {
        break missingId;
      }

      id = R.id.editTextOtp3;
      EditText editTextOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp3 == null) {
        break missingId;
      }

      id = R.id.editTextOtp4;
      EditText editTextOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtp4 == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.searchBut;
      View searchBut = ViewBindings.findChildViewById(rootView, id);
      if (searchBut == null) {
        break missingId;
      }

      id = R.id.textResend;
      TextView textResend = ViewBindings.findChildViewById(rootView, id);
      if (textResend == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new DiyaLayoutOtpVerificationBinding((LinearLayout) rootView, cardVerify, editTextOtp1, editTextOtp2, editTextOtp3, editTextOtp4, mobileNumber, searchBut, textResend, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
