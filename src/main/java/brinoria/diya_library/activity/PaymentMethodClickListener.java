/*
 * Handles the OK button of a payment-method dialog. It checks that a method is ticked and that the
 * network is up. For each ticked entry it then either starts a UPI intent transaction through the
 * fragment's payment SDK or opens a web payment page built from the fragment's request parameters,
 * and dismisses the dialog. The check list and the fragment's payment modes list are read with the
 * same index, so entry i of one must describe entry i of the other.
 */
package brinoria.diya_library.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel;

import app.payment.PdfListFragment;
import app.payment.QuadeVikUtils;

import checkout.PaymentPageRequest;

import orders.PaymentParams;

import payment.PaymentCallback;

/**
 * Field names do not match contents: kind 1 keeps the check list in data, the activity in context
 * and the fragment in extra.
 */
public final class PaymentMethodClickListener implements View.OnClickListener {

    public final Object context;
    public final Dialog dialog;
    public final Object extra;
    public final Object data;

    // kind:
    //   1 = PdfListFragment payment method OK click
    public final int kind;

    public PaymentMethodClickListener(ArrayList checkList, FragmentActivity activity, PdfListFragment ParentObject, Dialog dialog) {
        this.kind = 1;
        this.data = checkList;
        this.context = activity;
        this.extra = ParentObject;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                List checkList     = (List) this.data;
                Activity context   = (Activity) this.context;
                PdfListFragment parentObject = (PdfListFragment) this.extra;
                Dialog dialog      = this.dialog;

                // contains compares against a boxed true, so an empty list or one holding only
                // false shows the select-a-method toast and does nothing else.
                boolean isAnySelected = checkList.contains(true);
                if (!isAnySelected) {
                    Toast.makeText(context, "Select any one of the Payment method", Toast.LENGTH_SHORT).show();
                } else if (!QuadeVikUtils.isNetworkAvailable(context)) {
                    QuadeVikUtils.showNoInternetToast(context);
                } else {
                    int size = checkList.size();
                    for (int i = 0; i < size; i++) {
                        // Unboxing means a null entry throws here. The loop does not stop at the
                        // first match, so each ticked index starts its own payment and dismisses
                        // the dialog.
                        if ((Boolean) checkList.get(i)) {
                            // Pay through the selected UPI app, otherwise open the web payment page
                            if (parentObject.paymentModes.get(i).resolveInfo != null) {
                                FragmentActivity requireActivity = parentObject.requireActivity();
                                QuadeVikUtils.showLoadingDialog(requireActivity, "Processing...").show();
                                String str = parentObject.paymentModes.get(i).name;
                                ActivityInfo activityInfo = parentObject.paymentModes.get(i).resolveInfo.activityInfo;
                                UpiIntentRequestModel upiIntentRequestModel = new UpiIntentRequestModel("NONE", str, activityInfo);
                                BasePaytmSDK basePaytmSDK = parentObject.paytmSdk;
                                // When paytmSdk is null, the transaction start is skipped, but the
                                // loading dialog shown above has already been opened.
                                if (basePaytmSDK != null) {
                                    basePaytmSDK.startTransaction(parentObject.requireActivity(), upiIntentRequestModel);
                                }
                            } else {

                                String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + parentObject.requestParams.get("upi_order_id");
                                // All five values are read from requestParams by key, and
                                // String.valueOf turns a missing key into the text "null" rather
                                // than throwing; the callback URL's concatenation does the same.
                                String orderId =  String.valueOf(parentObject.requestParams.get("upi_order_id"));
                                String merchantId = String.valueOf(parentObject.requestParams.get("upi_mid"));
                                String tokenString = String.valueOf(parentObject.requestParams.get("upi_token"));
                                String amount = String.valueOf(parentObject.requestParams.get("upi_amount"));

                                PaymentParams transactionManagerRequest = new PaymentParams(orderId, merchantId, tokenString,amount, callbackUrl);
                                PaymentCallback callback = new PaymentCallback(parentObject);
                                PaymentPageRequest tr = new PaymentPageRequest(transactionManagerRequest, callback);

                                tr.production = false;
                                tr.url = "https://securegw.paytm.in/theia/api/v1/showPaymentPage";
                                tr.start(parentObject.requireActivity(), 100);
                            }

                            try {
                                // The dialog is dismissed after a payment has been started on
                                // either path, and a failure there only shows a toast and logs the
                                // stack trace.
                                dialog.dismiss();
                            } catch (Exception e) {
                                Toast.makeText(context, "Please verify, if account added / registered"+" in that app", Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
        }
    }

}
