/*
 * Retrofit callback that takes the first payment order from the server response, stores its
 * callback URL and UPI fields on the WebDetails activity, builds a Paytm SDK instance for that
 * order, and shows a dialog listing installed UPI apps plus card and net-banking options. The
 * shared LoadingDialog.mProgress dialog is dismissed on failure and at the end of a successful
 * response. The option list and a parallel list of Boolean flags go to the list adapter and the
 * pay button's listener.
 */
package app.payment;

import progress.LoadingDialog;
import retrofit2.Response;
import retrofit2.Callback;
import retrofit2.Call;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.Utils.Server;

import model.PaymentOrder;
import brinoria.diya_library.activity.DiyaClickListener;
import brinoria.pdf.store.library.WebDetails;

public final class UpiTokenCallback2 implements Callback<List<PaymentOrder>> {
    public final WebDetails details;

    public UpiTokenCallback2(WebDetails details) {
        this.details = details;
    }

    @Override
    public final void onFailure(Call<List<PaymentOrder>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Dialog dialog = LoadingDialog.mProgress;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        dialog.dismiss();
        call.cancel();
        System.out.println((Object) "==== map error : " + t.getMessage());
    }

    @Override
    public final void onResponse(Call<List<PaymentOrder>> call, Response<List<PaymentOrder>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Logs the whole body as JSON before any of it is inspected; a null body is logged as
        // "null".
        System.out.println((Object) android.support.v4.media.TextHelpers.concat("==== map output : ", new Gson().toJson(response.body())));
        // Only the first order in the body is used. A null body only dismisses the progress
        // dialog; an empty body throws here.
        List orders = (List) response.body();
        if (orders == null) {
            Dialog errorProgress = LoadingDialog.mProgress;
            if (errorProgress != null) {
                errorProgress.dismiss();
            }
            return;
        }
        Intrinsics.checkNotNull(orders);
        String token = ((PaymentOrder) orders.get(0)).getToken();
        // A null token throws here; an empty token skips the payment dialog and falls through to
        // dismissing the progress dialog.
        Intrinsics.checkNotNull(token);
        if (token.length() > 0) {
            WebDetails webDetails = this.details;
            List callbackOrders = (List) response.body();
            Intrinsics.checkNotNull(callbackOrders);
            String callback_url = ((PaymentOrder) callbackOrders.get(0)).getCALLBACK_URL();
            Intrinsics.checkNotNull(callback_url);
            webDetails.getClass();
            // paymentUrl and paymentParams are fields of the activity, so the values stored here
            // outlive this callback.
            webDetails.paymentUrl = callback_url;
            HashMap<String, Object> params = webDetails.paymentParams;
            Object body = response.body();
            Intrinsics.checkNotNull((List) body);
            // String.valueOf stores a null field as the text "null", which the amount parse below
            // would reject.
            params.put("upi_mid", String.valueOf(((PaymentOrder) ((List) body).get(0)).getMid()));
            Intrinsics.checkNotNull((List) body);
            params.put("upi_order_id", String.valueOf(((PaymentOrder) ((List) body).get(0)).getORDER_ID()));
            Intrinsics.checkNotNull((List) body);
            params.put("upi_token", String.valueOf(((PaymentOrder) ((List) body).get(0)).getToken()));
            Intrinsics.checkNotNull((List) body);
            params.put("upi_amount", String.valueOf(((PaymentOrder) ((List) body).get(0)).getTXN_AMOUNT()));
            System.out.println((Object) ("upi_status : " + webDetails.paymentParams));
            String mid = String.valueOf(webDetails.paymentParams.get("upi_mid"));
            String orderId = String.valueOf(webDetails.paymentParams.get("upi_order_id"));
            String txnToken = String.valueOf(webDetails.paymentParams.get("upi_token"));
            HashMap<String, Object> amountParams = webDetails.paymentParams;
            // Double.parseDouble throws NumberFormatException for text that is not a number, such
            // as "null"; for "199" it yields 199.0.
            double amountValue = Double.parseDouble(String.valueOf(amountParams.get("upi_amount")));
            PaytmSDK.Builder builder = new PaytmSDK.Builder(webDetails, mid, orderId, txnToken, amountValue, webDetails);
            BasePaytmSDK.setServer(Server.PRODUCTION);
            webDetails.paytmSdk = builder.build();
            String amount = String.valueOf(webDetails.paymentParams.get("upi_amount"));
            try {
                Uri.Builder uriBuilder = new Uri.Builder().scheme("upi");
                uriBuilder.authority("pay");
                // If the installed-app lookup throws, the exception is printed and paymentItems
                // keeps its earlier value.
                webDetails.paymentItems = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(webDetails);
                if (webDetails.paymentItems != null) {
                    ArrayList<UpiOptionsModel> installed = webDetails.paymentItems;
                    Intrinsics.checkNotNull(installed);
                    System.out.println((Object) ("upiAppsInstalled.size  : " + installed.size()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            int cardIcon = R.drawable.brinoria_pdf_image_credit_card;
            UpiOptionsModel debitCard = new UpiOptionsModel(null, "Debit Card", ContextCompat.getDrawable(webDetails, cardIcon));
            UpiOptionsModel creditCard = new UpiOptionsModel(null, "Credit Card", ContextCompat.getDrawable(webDetails, cardIcon));
            UpiOptionsModel netBanking = new UpiOptionsModel(null, "Net Banking", ContextCompat.getDrawable(webDetails, R.drawable.brinoria_pdf_image_cashless_payment));
            ArrayList<UpiOptionsModel> items = webDetails.paymentItems;
            if (items != null) {
                items.add(debitCard);
            }
            if (items != null) {
                items.add(creditCard);
            }
            if (items != null) {
                items.add(netBanking);
            }
            // Throws when no list was obtained; the three fixed options above are appended only to
            // an existing list.
            Intrinsics.checkNotNull(items);
            // Move GPay and PhonePe to the top of the list.
            UpiOptionsModel gpayOption = null;
            int size = items.size();
            // size is read once; each move removes one entry and inserts one, so the length stays
            // the same. Example: [A, GPay, PhonePe, Debit] becomes [GPay, A, PhonePe, Debit] at i
            // = 1, and at i = 2 PhonePe is removed and, because GPay is present, inserted at index
            // 1, giving [GPay, PhonePe, A, Debit].
            for (int i = 0; i < size; i++) {
                System.out.println((Object) android.support.v4.media.TextHelpers.builderOf("upi app name ").append(items.get(i).name).toString());
                if (Intrinsics.areEqual(items.get(i).name, "GPay")) {
                    UpiOptionsModel movedOption = new UpiOptionsModel(items.get(i).resolveInfo, items.get(i).name, items.get(i).icon);
                    items.remove(i);
                    items.add(0, movedOption);
                    gpayOption = movedOption;
                }
                if (Intrinsics.areEqual(items.get(i).name, "PhonePe")) {
                    UpiOptionsModel phonePeOption = new UpiOptionsModel(items.get(i).resolveInfo, items.get(i).name, items.get(i).icon);
                    items.remove(i);
                    ArrayList<UpiOptionsModel> currentItems = webDetails.paymentItems;
                    Intrinsics.checkNotNull(currentItems);
                    // contains finds gpayOption because that same object was inserted above; if no
                    // GPay entry has been moved yet, PhonePe goes to index 0.
                    if (currentItems.contains(gpayOption)) {
                        items.add(1, phonePeOption);
                    } else {
                        items.add(0, phonePeOption);
                    }
                }
            }
            Dialog dialog = new Dialog(webDetails, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView
            // adds the content.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.brinoria_pdf_layout_payment_choose_dialog);
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // Color 0 is fully transparent, so only the layout's own shapes are visible.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            View payCard = (CardView) dialog.findViewById(R.id.pay_crd);
            TextView amountText = (TextView) dialog.findViewById(R.id.amount_txt);
            TextView intimateText = (TextView) dialog.findViewById(R.id.intimate_text);
            ListView listView = (ListView) dialog.findViewById(R.id.payment_list);
            amountText.setText("PAY NOW ₹ " + amount);
            intimateText.setText("₹ " + amount);
            // One FALSE flag per option, in list order; the same list object goes to both the
            // adapter and the pay card's listener.
            ArrayList selections = new ArrayList();
            Intrinsics.checkNotNull(items);
            for (int index = 0; index < items.size(); index++) {
                selections.add(index, Boolean.FALSE);
            }
            listView.setAdapter(new WebDetails.PaymentAdapter(webDetails, items, selections));
            payCard.setOnClickListener(new DiyaClickListener(selections, webDetails, webDetails, dialog, 1));
            // A back press can close the dialog, but touches outside it do not.
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        // Reached after the dialog is shown or when the token is empty; a null mProgress throws
        // here, whereas the null-body path above skips it.
        Dialog progress = LoadingDialog.mProgress;
        if (progress != null) {
            progress.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
    }
}
