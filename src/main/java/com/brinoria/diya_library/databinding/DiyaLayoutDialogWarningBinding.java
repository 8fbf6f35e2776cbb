/*
 * Binds the diya_layout_dialog_warning layout, whose root is a CardView, and exposes one
 * LinearLayout and four text views as final fields. inflate creates the view tree and passes it to
 * bind. bind resolves the five children in a fixed order and fails fast with the resource name of
 * the first one that is absent.
 */
package com.brinoria.diya_library.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.brinoria.diya_library.R;

public final class DiyaLayoutDialogWarningBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutUpgrade;

  @NonNull
  public final AppCompatTextView textContent;

  @NonNull
  public final AppCompatTextView textHead;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textYes;

  private DiyaLayoutDialogWarningBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutUpgrade, @NonNull AppCompatTextView textContent,
      @NonNull AppCompatTextView textHead, @NonNull TextView textNo, @NonNull TextView textYes) {
    this.rootView = rootView;
    this.layoutUpgrade = layoutUpgrade;
    this.textContent = textContent;
    this.textHead = textHead;
    this.textNo = textNo;
    this.textYes = textYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiyaLayoutDialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the returned root has no parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiyaLayoutDialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the addView below is the only attach step; a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.diya_layout_dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiyaLayoutDialogWarningBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below. id is set
    // before each search so it names the view that was not found, for example text_head when
    // layout_upgrade and text_content exist.
    missingId: {
      id = R.id.layout_upgrade;
      LinearLayout layoutUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpgrade == null) {
        break missingId;
      }

      id = R.id.text_content;
      AppCompatTextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_head;
      AppCompatTextView textHead = ViewBindings.findChildViewById(rootView, id);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.text_no;
      TextView textNo = ViewBindings.findChildViewById(rootView, id);
      if (textNo == null) {
        break missingId;
      }

      id = R.id.text_yes;
      TextView textYes = ViewBindings.findChildViewById(rootView, id);
      if (textYes == null) {
        break missingId;
      }

      return new DiyaLayoutDialogWarningBinding((CardView) rootView, layoutUpgrade, textContent,
          textHead, textNo, textYes);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
