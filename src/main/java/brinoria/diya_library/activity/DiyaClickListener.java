/*
 * Handles a tap that confirms a payment choice, for one of two dialogs picked by the integer fixed
 * at construction. Type 0 passes the held list, activities, dialog and view to
 * DiyaActivityPlaceOrder.newPaymentDialogClick. Any other type first checks that some selection
 * flag is TRUE and that the network is up. It then, for each selected index, either hands the
 * matching installed UPI app to the Paytm SDK or opens a payment page built from the host's UPI
 * details, and dismisses the dialog.
 */
package brinoria.diya_library.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel;

import brinoria.pdf.store.library.WebDetails;

import app.payment.PaymentResponseListener;

import quadevik.support.QuadeVikUtils;

import upi.PaymentOption;

public final class DiyaClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for the place-order dialog, any other value for the
     * WebDetails payment flow.
     */
    public final int type;
    /**
     * Per-option selection flags; index i is matched with index i of the host's
     * installedUpiAppsList, so both lists must keep the same order and length.
     */
    public final List checkList;
    public final Activity context;
    /**
     * Must really be a DiyaActivityPlaceOrder when type is 0 and a WebDetails otherwise, because
     * onClick casts it to one of the two.
     */
    public final AppCompatActivity activity;
    public final Dialog classDialog;

    public DiyaClickListener(ArrayList list, Activity activity, AppCompatActivity appCompatActivity, Dialog dialog, int n) {
        this.type = n;
        this.checkList = list;
        this.context = activity;
        this.activity = appCompatActivity;
        this.classDialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DiyaActivityPlaceOrder.newPaymentDialogClick(this.checkList, this.context,
                        (DiyaActivityPlaceOrder) this.activity, this.classDialog, view);
                return;
            default: {
                List selections = this.checkList;
                Activity owner = this.context;
                WebDetails webDetails = (WebDetails) this.activity;
                Dialog dialog = this.classDialog;
                // Nothing picked, e.g. flags [false, false]: the prompt toast shows and the method
                // returns with the dialog still open.
                if (!selections.contains(Boolean.TRUE)) {
                    Toast.makeText(owner, "Select any one of the Payment method", Toast.LENGTH_SHORT).show();
                } else if (!QuadeVikUtils.isNetworkAvailable(owner)) {
                    QuadeVikUtils.showNetworkError(owner);
                } else {
                    // Every TRUE index is handled in turn; the loop does not stop at the first
                    // selected option.
                    int size = selections.size();
                    for (int i = 0; i < size; i++) {
                        if ((Boolean) selections.get(i)) {
                            ArrayList<PaymentOption> apps = webDetails.installedUpiAppsList;
                            if (apps.get(i).resolveInfo != null) {
                                // Pay through the selected installed UPI app
                                QuadeVikUtils.createProgressDialog(webDetails, "Processing...").show();
                                String appName = webDetails.installedUpiAppsList.get(i).appName;
                                ActivityInfo activityInfo = webDetails.installedUpiAppsList.get(i).resolveInfo.activityInfo;
                                // The request carries the chosen app's name and its resolved
                                // activity info, so the SDK can direct the UPI intent to that app.
                                UpiIntentRequestModel model = new UpiIntentRequestModel("NONE", appName, activityInfo);
                                BasePaytmSDK sdk = webDetails.paytmSdk;
                                // With no SDK instance on the host, no transaction starts.
                                if (sdk != null) {
                                    sdk.startTransaction(webDetails, model);
                                }
                            } else {
                                // No app to hand over to: open the Paytm payment page instead
                                String callbackUrl = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID="
                                        + webDetails.upiDetails.get("upi_order_id");
                                // String.valueOf turns a null lookup into the text "null" rather
                                // than throwing; the callback URL above appends the same order id
                                // value directly.
                                String orderId = String.valueOf(webDetails.upiDetails.get("upi_order_id"));
                                String mid = String.valueOf(webDetails.upiDetails.get("upi_mid"));
                                String token = String.valueOf(webDetails.upiDetails.get("upi_token"));
                                String amount = String.valueOf(webDetails.upiDetails.get("upi_amount"));
                                b7.ha1 order = new b7.ha1(orderId, mid, token, amount, callbackUrl);
                                PaymentResponseListener listener = new PaymentResponseListener(webDetails);
                                pc.q_2 transaction = new pc.q_2(order, listener);
                                transaction.d = false;
                                transaction.c = "https://securegw.paytm.in/theia/api/v1/showPaymentPage";
                                transaction.c(webDetails, 100);
                            }
                            // Reached after either payment path; if dismiss throws, the exception
                            // is caught and a toast asks the user to check their registration, so
                            // the tap never crashes.
                            try {
                                dialog.dismiss();
                            } catch (Exception e) {
                                Toast.makeText(owner, "Please verify, if account added / registered in that app",
                                        Toast.LENGTH_SHORT).show();
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
