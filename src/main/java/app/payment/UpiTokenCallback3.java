/*
 * Handles the reply to a payment-order request. On failure or an empty reply it only closes the
 * shared loading dialog. When the first order has a non-empty token, it records that order's
 * callback URL, merchant id, order id, token and amount on the activity, builds a production Paytm
 * SDK, gathers UPI apps plus card and net-banking options, and shows a payment-choice dialog.
 * LoadingDialog.mProgress must be set before either method runs.
 */
package app.payment;

import progress.LoadingDialog;
import androidx.browser.helper.LayoutIds;
import androidx.browser.helper.ViewIds;
import androidx.browser.helper.DrawableIds;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import model.PaymentOrder;

import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

import kotlin.jvm.internal.Intrinsics;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.Utils.Server;

import brinoria.pdf.store.library.WebDetailsSingle;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UpiTokenCallback3 implements Callback<List<PaymentOrder>> {
    public final brinoria.pdf.store.library.WebDetailsSingle webDetails;

    @Override
    public void onFailure(Call<List<PaymentOrder>> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");

        // mProgress must be set before this callback runs; when it is null the Intrinsics call
        // throws, so the throw null below is never reached.
        Dialog progress = LoadingDialog.mProgress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }

        progress.dismiss();
        call.cancel();
        String errorText = "==== map error : " + t.getMessage();
        System.out.println(errorText);
    }

    @Override
    public void onResponse(Call<List<PaymentOrder>> call, Response<List<PaymentOrder>> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // Logs the body as JSON, and a null body logs as null.
        String outputText = "==== map output : " + (new Gson()).toJson(response.body());
        System.out.println(outputText);
        List<PaymentOrder> orders = response.body();
        // Only the first order is used. A null body or an empty list just dismisses the loading
        // dialog.
        if (orders == null || orders.isEmpty()) {
            Dialog emptyProgress = LoadingDialog.mProgress;
            if (emptyProgress == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }

            emptyProgress.dismiss();
            return;
        }
        Intrinsics.checkNotNull(orders);
        String token = orders.get(0).getToken();
        // A null token throws here rather than counting as empty.
        Intrinsics.checkNotNull(token);
        // An empty token skips the payment dialog but still falls through to dismissing the
        // loading dialog at the end.
        if (token.length() > 0) {
            WebDetailsSingle details = this.webDetails;
            String callbackUrl = orders.get(0).getCALLBACK_URL();
            Intrinsics.checkNotNull(callbackUrl);
            details.setPaymentUrl(callbackUrl);
            // Each value is stored as text via String.valueOf, so a null field becomes the string
            // "null".
            this.webDetails.paymentParams.put("upi_mid", String.valueOf(orders.get(0).getMid()));
            this.webDetails.paymentParams.put("upi_order_id", String.valueOf(orders.get(0).getORDER_ID()));
            this.webDetails.paymentParams.put("upi_token", String.valueOf(orders.get(0).getToken()));
            this.webDetails.paymentParams.put("upi_amount", String.valueOf(orders.get(0).getTXN_AMOUNT()));
            String statusText = "upi_status : " + this.webDetails.paymentParams;
            System.out.println(statusText);
            // The builder reads the values back out of paymentParams and parses the amount to a
            // double, so "149.5" gives 149.5 and non-numeric text throws NumberFormatException.
            // The activity is passed as both the first and the last argument.
            PaytmSDK.Builder paytmBuilder = new PaytmSDK.Builder(this.webDetails, String.valueOf(this.webDetails.paymentParams.get("upi_mid")), String.valueOf(this.webDetails.paymentParams.get("upi_order_id")),
                    String.valueOf(this.webDetails.paymentParams.get("upi_token")), Double.parseDouble(String.valueOf(this.webDetails.paymentParams.get("upi_amount"))), this.webDetails);
            // The server is set after the builder is created but before build() produces the SDK
            // instance stored on the activity.
            BasePaytmSDK.setServer(Server.PRODUCTION);
            this.webDetails.paytmSdk = paytmBuilder.build();
            WebDetailsSingle activity = this.webDetails;
            String amount = String.valueOf(activity.paymentParams.get("upi_amount"));

            try {
                new Uri.Builder().scheme("upi").authority("pay");
                // If this throws, paymentItems keeps its earlier value, which may be null; the
                // stack trace is printed and setup continues.
                activity.paymentItems = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(activity);
                if (activity.paymentItems != null) {
                    String sizeText = "upiAppsInstalled.size  : " + activity.paymentItems.size();
                    System.out.println(sizeText);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Debit and credit options share the credit-card icon, and none of the three extra
            // options carries resolve info.
            int creditCardIcon = DrawableIds.brinoria_pdf_image_credit_card;
            Drawable debitCardDrawable = ContextCompat.getDrawable(activity, creditCardIcon);
            UpiOptionsModel debitCard = new UpiOptionsModel(null, "Debit Card", debitCardDrawable);
            Drawable creditCardDrawable = ContextCompat.getDrawable(activity, creditCardIcon);
            UpiOptionsModel creditCard = new UpiOptionsModel(null, "Credit Card", creditCardDrawable);
            Drawable netBankingDrawable = ContextCompat.getDrawable(activity, DrawableIds.brinoria_pdf_image_cashless_payment);

            UpiOptionsModel netBanking = new UpiOptionsModel(null, "Net Banking", netBankingDrawable);
            // Each extra option is appended only when the installed-app list exists.
            if (activity.paymentItems != null) {
                activity.paymentItems.add(debitCard);
            }

            if (activity.paymentItems != null) {
                activity.paymentItems.add(creditCard);
            }

            if (activity.paymentItems != null) {
                activity.paymentItems.add(netBanking);
            }

            ArrayList<UpiOptionsModel> items = activity.paymentItems;
            // From here on the option list must be non-null, or checkNotNull throws.
            Intrinsics.checkNotNull(items);
            // Each move removes one item and inserts one, so the size taken here stays valid for
            // the whole loop.
            int size = items.size();
            UpiOptionsModel gPayItem = null;

            // Move GPay to the top of the list and PhonePe right after it
            for (int i = 0; i < size; ++i) {
                // Example: for [PhonePe, Paytm, GPay, Debit Card], at i=0 PhonePe is removed and
                // re-added at 0 because no GPay has been placed yet. At i=2 GPay moves to 0,
                // giving [GPay, PhonePe, Paytm, Debit Card]. The checks read index i again after
                // any move.
                System.out.println("upi app name " + items.get(i).name);
                if (Intrinsics.areEqual(items.get(i).name, "GPay")) {
                    UpiOptionsModel current = items.get(i);
                    // A copy with the same fields is inserted, and gPayItem points at that copy so
                    // the PhonePe branch can find it with contains.
                    gPayItem = new UpiOptionsModel(current.resolveInfo, current.name, current.icon);
                    if (items != null) {
                        items.remove(i);
                    }

                    if (items != null) {
                        items.add(0, gPayItem);
                    }
                }

                if (Intrinsics.areEqual(items.get(i).name, "PhonePe")) {
                    UpiOptionsModel current = items.get(i);
                    UpiOptionsModel phonePe = new UpiOptionsModel(current.resolveInfo, current.name, current.icon);
                    if (items != null) {
                        items.remove(i);
                    }

                    // PhonePe goes to index 1, behind GPay, when GPay is already at the front, and
                    // otherwise to index 0.
                    if (items.contains(gPayItem)) {
                        if (items != null) {
                            items.add(1, phonePe);
                        }
                    } else if (items != null) {
                        items.add(0, phonePe);
                    }
                }
            }

            Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
            dialog.requestWindowFeature(1);
            dialog.setContentView(LayoutIds.brinoria_pdf_layout_payment_choose_dialog);
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A transparent background, so only the layout's own drawing shows around the
                // card.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }

            View payCard = (CardView) dialog.findViewById(ViewIds.pay_crd);
            TextView amountText = (TextView) dialog.findViewById(ViewIds.amount_txt);
            TextView intimateText = (TextView) dialog.findViewById(ViewIds.intimate_text);
            ListView paymentList = (ListView) dialog.findViewById(ViewIds.payment_list);
            // The amount is the stored upi_amount text, so "149.5" reads "PAY NOW ₹ 149.5".
            amountText.setText("PAY NOW ₹ " + amount);
            intimateText.setText("₹ " + amount);
            // One false flag per option, index-aligned with paymentItems; the adapter and the
            // pay-card listener receive this same list instance.
            ArrayList<Boolean> checkedItems = new ArrayList<>();

            ArrayList<UpiOptionsModel> optionItems = activity.paymentItems;
            Intrinsics.checkNotNull(optionItems);
            int optionCount = optionItems.size();
            for (int i = 0; i < optionCount; ++i) {
                checkedItems.add(i, false);
            }

            ArrayList<UpiOptionsModel> adapterItems = activity.paymentItems;
            Intrinsics.checkNotNull(adapterItems);
            paymentList.setAdapter(new PdfListFragment.PaymentListAdapter(activity, adapterItems, checkedItems));
            payCard.setOnClickListener(new PaymentMethodClickListener(checkedItems, activity, activity, dialog));
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }

        // Reached both after the dialog is shown and when the token is empty.
        Dialog progress = LoadingDialog.mProgress;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }

        progress.dismiss();
    }

    public UpiTokenCallback3(final WebDetailsSingle webDetails) {
        super();
        this.webDetails = webDetails;
    }
}
