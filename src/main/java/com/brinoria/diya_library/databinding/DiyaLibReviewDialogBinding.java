/*
 * Binds the diya_lib_review_dialog layout, whose RelativeLayout root contains an EditText, a
 * RatingBar, a Button and a nested RelativeLayout. inflate builds the view tree and hands it to
 * bind. bind looks up the four children by ID and throws, naming the first one that is absent;
 * otherwise it returns final references to all four.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brinoria.diya_library.R;

public final class DiyaLibReviewDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText commentBox;

  @NonNull
  public final RelativeLayout dialogclose;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submitRating;

  /**
   * Private; reached only from bind, after all four lookups have returned non-null views.
   */
  private DiyaLibReviewDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText commentBox, @NonNull RelativeLayout dialogclose,
      @NonNull RatingBar ratingBar, @NonNull Button submitRating) {
    this.rootView = rootView;
    this.commentBox = commentBox;
    this.dialogclose = dialogclose;
    this.ratingBar = ratingBar;
    this.submitRating = submitRating;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLibReviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLibReviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than parent, which is used only for
    // layout params; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.diya_lib_review_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLibReviewDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order commentBox, dialogclose, ratingBar, submitRating. If the first two
    // were both absent, the exception would name commentBox.
    missingId: {
      id = R.id.commentBox;
      EditText commentBox = ViewBindings.findChildViewById(rootView, id);
      if (commentBox == null) {
        break missingId;
      }

      id = R.id.dialogclose;
      RelativeLayout dialogclose = ViewBindings.findChildViewById(rootView, id);
      if (dialogclose == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitRating;
      Button submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new DiyaLibReviewDialogBinding((RelativeLayout) rootView, commentBox, dialogclose,
          ratingBar, submitRating);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
