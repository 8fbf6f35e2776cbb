/*
 * One click listener type is shared by many screens across two packages, choosing the action by
 * kind and casting the stored target to the type that action needs. Kinds 0 to 12 each call one
 * static handler of a particular screen with the target and the clicked view. Kind 13 and all
 * other kinds act directly on a text input layout instead: 13 clears its field, and the rest
 * toggle its dropdown list.
 */
package com.brinoria.diya_library.activity.user_reg;

import android.text.Editable;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentBlogNew;
import com.brinoria.diya_library.fragment.dynamic.DiyaLibFragmentCategoryNew;
import com.brinoria.homam_services.activity.Homam_Choose_language;
import com.brinoria.homam_services.activity.Homam_EditDetails;
import com.brinoria.homam_services.activity.Homam_Favourite_homamservice;
import com.brinoria.homam_services.activity.Homam_New_Payment_Activity;
import com.brinoria.homam_services.activity.Homam_Otp_activity;
import com.brinoria.homam_services.activity.Homam_PaymentListActivity;
import com.brinoria.homam_services.activity.Homam_Services_search;
import com.brinoria.homam_services.activity.Homam_User_details;
import com.brinoria.homam_services.activity.Homam_photogallery;
import com.brinoria.homam_services.activity.Homam_videogallery;
import com.google.android.material.textfield.TextInputLayout;

public final class RegistrationClickRouter implements View.OnClickListener {
    public final int kind;
    /**
     * Held as Object because its type depends on kind: a screen for kinds 0 to 12 and a
     * TextInputLayout for all others. A mismatch throws ClassCastException at the cast in onClick.
     */
    public final Object target;

    /**
     * Nothing here checks that obj suits kind; the pairing is tested only when a click reaches the
     * cast.
     */
    public RegistrationClickRouter(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Handles the verification screen's back action, while OtpVerificationClickHandler
                // handles the same screen's check and resend buttons.
                DiyaLibOtpVerification.onBackClick((DiyaLibOtpVerification) this.target, view);
                break;
            case 1:
                DiyaLibFragmentBlogNew.onBlogClick((DiyaLibFragmentBlogNew) this.target, view);
                break;
            case 2:
                DiyaLibFragmentCategoryNew.onCategoryClick((DiyaLibFragmentCategoryNew) this.target, view);
                break;
            case 3:
                Homam_Choose_language.onRetryClick((Homam_Choose_language) this.target, view);
                break;
            case 4:
                Homam_EditDetails.onUpdateClicked((Homam_EditDetails) this.target, view);
                break;
            case 5:
                Homam_Favourite_homamservice.onRetryClick((Homam_Favourite_homamservice) this.target, view);
                break;
            case 6:
                Homam_New_Payment_Activity.onViewClick((Homam_New_Payment_Activity) this.target, view);
                break;
            case 7:
                Homam_Otp_activity.onViewClick((Homam_Otp_activity) this.target, view);
                break;
            case 8:
                Homam_PaymentListActivity.onNavigationClick((Homam_PaymentListActivity) this.target, view);
                break;
            case 9:
                Homam_Services_search.onRetrySwipeClick((Homam_Services_search) this.target, view);
                break;
            case 10:
                Homam_User_details.handleNextButton((Homam_User_details) this.target, view);
                break;
            case 11:
                Homam_photogallery.onRetryButtonClick((Homam_photogallery) this.target, view);
                break;
            case 12:
                Homam_videogallery.goBack((Homam_videogallery) this.target, view);
                break;
            case 13: {
                // Clears the input field and refreshes the end icon state
                TextInputLayout delegate = (TextInputLayout) this.target;
                EditText input = delegate.getEditText();
                // With no input field nothing happens, and the end icon state is not refreshed either.
                if (input != null) {
                    Editable text = input.getText();
                    // A null Editable skips the clear, but the end icon state is still refreshed.
                    if (text != null) {
                        text.clear();
                    }
                    delegate.refreshEndIconDrawableState();
                }
                break;
            }
            // Every kind above 13 and every negative kind lands here and needs a TextInputLayout
            // target with a dropdown: its list is shown, or hidden when it shows.
            default: {
                AutoCompleteTextView dropdown = (AutoCompleteTextView) ((TextInputLayout) this.target).getEditText();
                // Checking isPopupShowing first means a second tap closes the list that the first
                // tap opened.
                if (dropdown.isPopupShowing()) {
                    dropdown.dismissDropDown();
                } else {
                    dropdown.showDropDown();
                }
                break;
            }
        }
    }
}
