/*
 * Handles two kinds of clicks, picked by an int mode. Mode 0 shares a number-to-words result as
 * text. Any other mode starts a payment for every ticked option in a checklist, either through an
 * installed UPI app via the payment SDK or through a hosted payment page. The slots are cast per
 * branch: mode 0 reads data as the activity, context as the result view and host as the query
 * field, while the payment branch reads data as the checklist, context as the activity and host as
 * the MainActivity holding the options and order details.
 */
package app.actions;

import app.payment.QuadeVikUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import orders.PaymentParams;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

import qualetec.lanvomex.horoscope.calendar.smart_tools.number_to_word.NW_Activity;

import java.util.ArrayList;
import java.util.List;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.dataSource.models.UpiIntentRequestModel;

import brinoria.pdf.store.library.MainActivity;

import checkout.PaymentPageRequest;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PaymentTransactionListener;

import app.util.CalendarUtils;

public final class PaymentClickListener implements View.OnClickListener {
    public final Object data;
    public final KeyEvent.Callback context;
    public final KeyEvent.Callback host;
    public final int mode;

    /**
     * The parameter order differs from the field declaration order; only the names tie each
     * argument to its field.
     */
    public PaymentClickListener(int mode, KeyEvent.Callback context, KeyEvent.Callback host, Object data) {
        this.mode = mode;
        this.data = data;
        this.context = context;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                NW_Activity nwActivity = (NW_Activity) data;
                AppCompatTextView wordView = (AppCompatTextView) context;

                AppCompatEditText et_query = (AppCompatEditText) host;
                int i = NW_Activity.DEFAULT_VALUE;
                nwActivity.getClass();
                // With no converted text there is nothing to share, so only a toast is shown.
                if (wordView.getText().toString().length() == 0) {
                    CalendarUtils.showCenteredToast(nwActivity, "कोई सूचना नहीं");
                } else {
                    // A fixed prefix, "Number : <query>\n\nWord : <result>" and a fixed suffix are
                    // concatenated here and handed to shareLink.
                    CalendarUtils.shareLink(nwActivity, "यह जानकारी दर्पण पंचांग से लि गई है इस एप को डाउनलोड करें  https://lanvomex.example/app" + "\n\n" + android.support.v4.media.TextHelpers.builderOf("Number : ").append(et_query.getText().toString()).append("\n\nWord : ").append(wordView.getText().toString()).toString() + " " + "\n" + "\n" + " " + "दर्पण पंचांग को डाउनलोड करने के लिए लिंक पर क्लिक करें, " + "   https://lanvomex.example/app");
                }
                break;
            default:
                List list;
                Activity activity;
                MainActivity mainActivity;

                list = (List) data;
                activity = (Activity) context;
                mainActivity = (MainActivity) host;
                int i_payment = MainActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(list, "$check_list");
                Intrinsics.checkNotNullParameter(activity, "$context");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Checks run in order: at least one TRUE entry, then network availability; each
                // failure shows a toast and starts nothing.
                if (!list.contains(Boolean.TRUE)) {
                    Toast.makeText(activity, "Select any one of the Payment method", Toast.LENGTH_SHORT).show();
                } else if (!QuadeVikUtils.isNetworkAvailable(activity)) {
                    QuadeVikUtils.showNoInternetToast(activity);
                } else {
                    int size = list.size();
                    // The checklist is indexed in step with mainActivity.paymentOptions, so both
                    // lists need the same length and order. The loop does not stop at the first
                    // hit, so each TRUE entry starts its own payment.
                    for (int index = 0; index < size; index++) {
                        if (((Boolean) list.get(index)).booleanValue()) {
                            ArrayList<UpiOptionsModel> options = mainActivity.paymentOptions;
                            Intrinsics.checkNotNull(options);
                            // Installed UPI app: pay through the SDK; otherwise open the payment page.
                            if (options.get(index).resolveInfo != null) {
                                // The loading dialog is shown before the transaction starts, and
                                // this listener never dismisses it.
                                Dialog progressDialog = QuadeVikUtils.showLoadingDialog(mainActivity, "Processing...");
                                progressDialog.show();
                                ArrayList<UpiOptionsModel> optionsForName = mainActivity.paymentOptions;
                                Intrinsics.checkNotNull(optionsForName);
                                String appName = optionsForName.get(index).getAppName();
                                Intrinsics.checkNotNullExpressionValue(appName, "installedUpiAppsList!![i].appName");
                                ArrayList<UpiOptionsModel> optionsForInfo = mainActivity.paymentOptions;
                                Intrinsics.checkNotNull(optionsForInfo);
                                ActivityInfo activityInfo = optionsForInfo.get(index).resolveInfo.activityInfo;
                                Intrinsics.checkNotNullExpressionValue(activityInfo, "installedUpiAppsList!![i].resolveInfo.activityInfo");
                                // The app label and the activity that handles the UPI intent both
                                // come from the same option entry.
                                UpiIntentRequestModel upiRequest = new UpiIntentRequestModel("NONE", appName, activityInfo);
                                BasePaytmSDK basePaytmSDK = mainActivity.paytmSDK;
                                // When the activity holds no SDK instance, no transaction is
                                // started.
                                if (basePaytmSDK != null) {
                                    basePaytmSDK.startTransaction(mainActivity, upiRequest);
                                }
                            } else {
                                StringBuilder callbackUrlBuilder = android.support.v4.media.TextHelpers.builderOf("https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=");
                                // The callback URL ends with the order id read from upiDetails.
                                String callbackUrl = android.support.v4.media.TextHelpers.appendMapValue(mainActivity.upiDetails, "upi_order_id", callbackUrlBuilder);
                                // Each value is read from upiDetails by key through
                                // String.valueOf, so a missing key becomes the text "null" rather
                                // than failing here.
                                PaymentParams paymentParams = new PaymentParams(String.valueOf(mainActivity.upiDetails.get("upi_order_id")), String.valueOf(mainActivity.upiDetails.get("upi_mid")), String.valueOf(mainActivity.upiDetails.get("upi_token")), String.valueOf(mainActivity.upiDetails.get("upi_amount")), callbackUrl);
                                PaymentPageRequest transactionRequest = new PaymentPageRequest(paymentParams, new PaymentTransactionListener(mainActivity));
                                // Both fields are set before start, which receives the activity
                                // and request code 100.
                                transactionRequest.production = false;
                                transactionRequest.url = "https://securegw.paytm.in/theia/api/v1/showPaymentPage";
                                transactionRequest.start(mainActivity, 100);
                            }
                        }
                    }
                }
                break;
        }
    }
}
