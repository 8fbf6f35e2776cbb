/*
 * Handles one click in one of two ways. It either hands a list of family entries to
 * Homam_SecondUser_Details for deletion, or starts buying the product at index through one of two
 * payment routes picked by the tag on the chosen payment view.
 */
package com.brinoria.homam_services.activity;

import android.view.View;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Routes one click by kind. Kind 0 removes a family entry on Homam_SecondUser_Details. Any other
 * kind is the pay button of the PDF store's ProductAdapter: target is the adapter, arg is a one-element View array
 * holding the chosen payment view, and index is the product position.
 */
public final class UserDetailsPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object arg;
    public final int index;

    public UserDetailsPaymentClickListener(int i, int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0 -> com.brinoria.homam_services.activity.Homam_SecondUser_Details.onDeleteItemClicked((com.brinoria.homam_services.activity.Homam_SecondUser_Details) target, (ArrayList) arg, index, view);
            default -> {
                app.language.ProductAdapter dialogHolder =
                        (app.language.ProductAdapter) target;
                View[] imageView = (View[]) arg;
                int position = index;
                dialogHolder.getClass();
                // A null first slot means no payment view is held, so only a toast is shown and
                // nothing is stored or opened.
                if (imageView[0] != null) {
                    // Views tagged other_payment send an encoded form to openPayment; any other
                    // tag stores the product fields and goes to MainProductView.startPayment with
                    // the tag text as the method.
                    if (app.ads.UiHelpers.hasTag(imageView[0], "other_payment")) {

                        if (app.payment.QuadeVikUtils.isNetworkAvailable(dialogHolder.getActivity())) {

                            // UTF-8 is a charset every Java platform must support, so the catch is
                            // not expected to run; if it did, openPayment would get this empty
                            // string.
                            String encodedData = "";
                            try {
                                // Each value is URL-encoded with UTF-8 and joined as key=value
                                // pairs with &; for example a mobile of "+91 98" becomes
                                // "%2B91+98". Adding "" turns a null stored value into the text
                                // null instead of throwing.
                                encodedData = "phonenumber=" + URLEncoder.encode(dialogHolder.getPurchaseStore().getString(dialogHolder.getActivity(), "mobile_no") + "", "UTF-8") + "&action=" + URLEncoder.encode("payment", "UTF-8") + "&productid=" + URLEncoder.encode(dialogHolder.getItems().get(position).get("id") + "", "UTF-8") + "&campaign=" + URLEncoder.encode(dialogHolder.getPurchaseStore().getString(dialogHolder.getActivity(), "campaign") + "", "UTF-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            dialogHolder.openPayment(encodedData, new StringBuilder("").append(dialogHolder.getItems().get(position).get("id")).toString());
                            // The dialog is closed only after openPayment has been called, and
                            // only in the online branch.
                            dialogHolder.getDialog().dismiss();
                        } else {
                            Toast.makeText(dialogHolder.getActivity(), "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // These three keys are written before the network check, so they stay
                        // saved even when the no-internet toast is shown.
                        dialogHolder.getPurchaseStore().putString(dialogHolder.getActivity(), "PDR_STORE_BUY_product_id", new StringBuilder("").append(dialogHolder.getItems().get(position).get("id")).toString());
                        dialogHolder.getPurchaseStore().putString(dialogHolder.getActivity(), "PDR_STORE_BUY_dis_amount", new StringBuilder("").append(dialogHolder.getItems().get(position).get("discount_amount")).toString());
                        dialogHolder.getPurchaseStore().putString(dialogHolder.getActivity(), "PDR_STORE_BUY_title", new StringBuilder("").append(dialogHolder.getItems().get(position).get("title")).toString());
                        if (app.payment.QuadeVikUtils.isNetworkAvailable(dialogHolder.getActivity())) {
                            // toString throws NullPointerException if the chosen view has no tag,
                            // so this route needs a tagged view.
                            brinoria.pdf.store.library.MainProductView.startPayment(dialogHolder.getActivity(), dialogHolder.getDialog(), "" + imageView[0].getTag().toString());
                        } else {
                            Toast.makeText(dialogHolder.getActivity(), "Sorry, You have no internet access", Toast.LENGTH_SHORT).show();
                        }
                    }


                } else {
                    Toast.makeText(dialogHolder.getActivity(), "Please select Any One Payment Method", Toast.LENGTH_SHORT).show();
                }

            }
        }
    }
}
