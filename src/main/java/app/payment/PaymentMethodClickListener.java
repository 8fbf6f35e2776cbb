/*
 * Handles the pay button of a payment-method dialog. checkList holds one Boolean per entry of
 * webDetails.paymentItems, and each checked entry starts a payment. An entry with a resolved app
 * goes through the Paytm native SDK as a UPI intent transaction. An entry without one opens the
 * hosted payment page, built from the order id, merchant id, token and amount already stored in
 * webDetails.paymentParams, and PaymentResponseListener2 receives that outcome.
 */
package app.payment;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import checkout.PaymentPageRequest;

import java.util.ArrayList;
import java.util.List;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel;

import brinoria.pdf.store.library.WebDetailsSingle;

import orders.PaymentParams;


public final class PaymentMethodClickListener implements View.OnClickListener {
    public final List checkList;
    public final Activity context;
    public final WebDetailsSingle webDetails;
    public final Dialog classDialog;

    public PaymentMethodClickListener(ArrayList checkList, WebDetailsSingle context, WebDetailsSingle webDetails, Dialog classDialog) {
        this.checkList = checkList;
        this.context = context;
        this.webDetails = webDetails;
        this.classDialog = classDialog;
    }

    @Override
    public final void onClick(View view) {
        // contains(true) autoboxes to Boolean.TRUE, so this passes only when some element is a
        // Boolean true. With nothing checked, the click just shows a toast.
        if (!checkList.contains(true)) {
            Toast.makeText(context, "Select any one of the Payment method", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!QuadeVikUtils.isNetworkAvailable(context)) {
            QuadeVikUtils.showNoInternetToast(context);
            return;
        }
        int checkListSize = checkList.size();
        // Index i must line up with paymentItems. If several entries are checked, each one starts
        // its own payment and dismisses the dialog again.
        for (int i = 0; i < checkListSize; i++) {
            if ((boolean) checkList.get(i)) {
                // A non-null resolveInfo means a concrete app activity is known, which the intent
                // model needs through its activityInfo.
                if (webDetails.paymentItems.get(i).resolveInfo != null) {
                    Dialog processDialog = QuadeVikUtils.showLoadingDialog(webDetails, "Processing...");
                    processDialog.show();
                    String appName = webDetails.paymentItems.get(i).appName;
                    UpiIntentRequestModel upiIntentRequestModel = new UpiIntentRequestModel("NONE", appName, webDetails.paymentItems.get(i).resolveInfo.activityInfo);
                    BasePaytmSDK paytmSdk = webDetails.paytmSdk;
                    if (paytmSdk != null) {
                        paytmSdk.startTransaction(webDetails, upiIntentRequestModel);
                    } else {
                        Toast.makeText(context, "Unable to start payment", Toast.LENGTH_SHORT).show();
                    }
                    // The loading dialog is closed as soon as startTransaction returns or the
                    // toast is shown, so it only spans that call.
                    processDialog.dismiss();
                } else {
                    // The order id is appended raw to the callback URL. The values below go
                    // through String.valueOf, so a missing key becomes the text "null".
                    String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + webDetails.paymentParams.get("upi_order_id");
                    String orderId = String.valueOf(webDetails.paymentParams.get("upi_order_id"));
                    String mId = String.valueOf(webDetails.paymentParams.get("upi_mid"));
                    String txnToken = String.valueOf(webDetails.paymentParams.get("upi_token"));
                    String amount = String.valueOf(webDetails.paymentParams.get("upi_amount"));
                    PaymentParams paymentParams = new PaymentParams(orderId, mId, txnToken, amount, callbackUrl);
                    PaymentResponseListener2 paymentResponseListener2 = new PaymentResponseListener2(webDetails);
                    PaymentPageRequest paymentPageRequest = new PaymentPageRequest(paymentParams, paymentResponseListener2);
                    paymentPageRequest.production = false;
                    paymentPageRequest.url = "https://securegw.paytm.in/theia/api/v1/showPaymentPage";
                    paymentPageRequest.start(webDetails, 100);
                }
                // Dismissal is wrapped because it can throw. The user then sees a toast asking
                // them to check their account in the chosen app.
                try {
                    classDialog.dismiss();
                } catch (Exception e) {
                    Toast.makeText(context, "Please verify, if account added / registered in that app", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        }
    }
}
