/*
 * Handles the reply of a Retrofit call that returns a list of PaymentOrder entries and turns the
 * first entry into a payment session on MainActivity. When the token is non-empty, it stores the
 * callback URL and four upi_ entries on the activity, builds activity.paytmSDK against the
 * production server, and fills activity.paymentOptions with the installed UPI apps plus three
 * fixed card and banking options. The list is reordered so GPay and PhonePe lead, then shown in a
 * non-cancelable dialog whose adapter and pay button share one list of per-row Boolean flags. Each
 * path tries to dismiss the shared LoadingDialog.mProgress.
 */
package app.payment;

import progress.LoadingDialog;
import androidx.browser.helper.LayoutIds;
import androidx.browser.helper.ViewIds;
import androidx.browser.helper.DrawableIds;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.actions.PaymentClickListener;
import model.PaymentOrder;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.Utils.Server;

import brinoria.pdf.store.library.MainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps the MainActivity whose paymentUrl, upiDetails, paytmSDK and paymentOptions fields it
 * writes; the same activity serves as the Context for views and drawables and as the last argument
 * to PaytmSDK.Builder.
 */
public final class UpiTokenCallback implements Callback<List<PaymentOrder>> {
    public final MainActivity activity;

    public UpiTokenCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /**
     * LoadingDialog.mProgress must already be set here. If it is null this throws before the
     * call is cancelled.
     */
    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Dialog dialog = LoadingDialog.mProgress;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        dialog.dismiss();
        call.cancel();
        System.out.println((Object) ("==== map error : " + t));
    }

    /**
     * Expects a body that is a list whose first element is a PaymentOrder. A null body only
     * dismisses the loading dialog and an empty list throws from get(0). Only element 0 is read.
     */
    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        System.out.println((Object) ("==== map output : " + new Gson().toJson(response.body())));
        Object body = response.body();
        if (body == null) {
            Dialog progress = LoadingDialog.mProgress;
            if (progress != null) {
                progress.dismiss();
            }
            return;
        }
        Intrinsics.checkNotNull(body);
        // The token decides the flow: a null token throws from checkNotNull, an empty one skips
        // all setup so only the final dismissal runs.
        String token = ((PaymentOrder) ((List) body).get(0)).getToken();
        Intrinsics.checkNotNull(token);
        if (token.length() > 0) {
            MainActivity mainActivity = activity;
            Object body2 = response.body();
            Intrinsics.checkNotNull(body2);
            String callback_url = ((PaymentOrder) ((List) body2).get(0)).getCALLBACK_URL();
            Intrinsics.checkNotNull(callback_url);
            // A null CALLBACK_URL throws at the check above, after the token check has passed, and
            // leaves the loading dialog showing.
            mainActivity.paymentUrl = callback_url;
            MainActivity mainActivity2 = activity;
            Object body3 = response.body();
            Intrinsics.checkNotNull(body3);
            // Each upiDetails value is stored through String.valueOf, so a null field becomes the
            // text null; these are the same key names PaymentResponseListener reads on its failure
            // path.
            mainActivity2.upiDetails.put("upi_mid", String.valueOf(((PaymentOrder) ((List) body3).get(0)).getMid()));
            MainActivity mainActivity3 = activity;
            Object body4 = response.body();
            Intrinsics.checkNotNull(body4);
            mainActivity3.upiDetails.put("upi_order_id", String.valueOf(((PaymentOrder) ((List) body4).get(0)).getORDER_ID()));
            MainActivity mainActivity4 = activity;
            Object body5 = response.body();
            Intrinsics.checkNotNull(body5);
            mainActivity4.upiDetails.put("upi_token", String.valueOf(((PaymentOrder) ((List) body5).get(0)).getToken()));
            MainActivity mainActivity5 = activity;
            Object body6 = response.body();
            Intrinsics.checkNotNull(body6);
            mainActivity5.upiDetails.put("upi_amount", String.valueOf(((PaymentOrder) ((List) body6).get(0)).getTXN_AMOUNT()));
            System.out.println((Object) ("upi_status : " + activity.upiDetails));
            MainActivity mainActivity6 = activity;
            String mid = String.valueOf(mainActivity6.upiDetails.get("upi_mid"));
            String orderId = String.valueOf(activity.upiDetails.get("upi_order_id"));
            String txnToken = String.valueOf(activity.upiDetails.get("upi_token"));
            Object storedAmount = activity.upiDetails.get("upi_amount");
            // The amount is read back as text and parsed with Double.parseDouble, so 149.00
            // becomes 149.0, while a non-numeric value, including the stored text null, throws
            // NumberFormatException here.
            PaytmSDK.Builder paytmBuilder = new PaytmSDK.Builder(mainActivity6, mid, orderId, txnToken, Double.parseDouble(String.valueOf(storedAmount)), activity);
            BasePaytmSDK.setServer(Server.PRODUCTION);
            activity.paytmSDK = paytmBuilder.build();
            MainActivity mainActivity7 = activity;
            String amount = String.valueOf(mainActivity7.upiDetails.get("upi_amount"));
            try {
                new Uri.Builder().scheme("upi").authority("pay");
                // If listing the installed apps throws, the exception is only printed and
                // paymentOptions keeps its earlier value; if that value is null, the three
                // additions below are skipped and the checkNotNull before the reorder loop throws.
                mainActivity7.paymentOptions = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(mainActivity7);
                if (activity.paymentOptions != null) {
                    ArrayList<UpiOptionsModel> paymentOptions = activity.paymentOptions;
                    Intrinsics.checkNotNull(paymentOptions);
                    System.out.println((Object) ("upiAppsInstalled.size  : " + paymentOptions.size()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            MainActivity mainActivity8 = activity;
            // These three entries carry a null resolveInfo, unlike the installed apps, which are
            // copied below with theirs; Debit Card and Credit Card share one drawable.
            UpiOptionsModel debitCardOption = new UpiOptionsModel(null, "Debit Card", ContextCompat.getDrawable(mainActivity8, DrawableIds.brinoria_pdf_image_credit_card));
            MainActivity mainActivity9 = activity;
            UpiOptionsModel creditCardOption = new UpiOptionsModel(null, "Credit Card", ContextCompat.getDrawable(mainActivity9, DrawableIds.brinoria_pdf_image_credit_card));
            MainActivity mainActivity10 = activity;
            UpiOptionsModel netBankingOption = new UpiOptionsModel(null, "Net Banking", ContextCompat.getDrawable(mainActivity10, DrawableIds.brinoria_pdf_image_cashless_payment));
            ArrayList<UpiOptionsModel> paymentOptions2 = activity.paymentOptions;
            if (paymentOptions2 != null) {
                paymentOptions2.add(debitCardOption);
            }
            ArrayList<UpiOptionsModel> paymentOptions3 = activity.paymentOptions;
            if (paymentOptions3 != null) {
                paymentOptions3.add(creditCardOption);
            }
            ArrayList<UpiOptionsModel> paymentOptions4 = activity.paymentOptions;
            if (paymentOptions4 != null) {
                paymentOptions4.add(netBankingOption);
            }
            ArrayList<UpiOptionsModel> paymentOptions5 = activity.paymentOptions;
            Intrinsics.checkNotNull(paymentOptions5);
            int i = 0;
            UpiOptionsModel gpayOption = null;
            // Move GPay to the front and PhonePe right after it
            int size = paymentOptions5.size();
            // size is read once, and each move does one remove and one add, so the length stays
            // the same and index stays in range. Example: [A, GPay, PhonePe] becomes [GPay, A,
            // PhonePe] at index 1, then [GPay, PhonePe, A] at index 2. After a GPay move, the same
            // index is checked for PhonePe against the element shifted into it.
            for (int index = 0; index < size; index++) {
                StringBuilder sb = new StringBuilder("upi app name ");
                ArrayList<UpiOptionsModel> paymentOptions6 = activity.paymentOptions;
                Intrinsics.checkNotNull(paymentOptions6);
                sb.append((Object) paymentOptions6.get(index).name);
                System.out.println((Object) sb.toString());
                ArrayList<UpiOptionsModel> paymentOptions7 = activity.paymentOptions;
                Intrinsics.checkNotNull(paymentOptions7);
                if (Intrinsics.areEqual(paymentOptions7.get(index).name, "GPay")) {
                    ArrayList<UpiOptionsModel> paymentOptions8 = activity.paymentOptions;
                    Intrinsics.checkNotNull(paymentOptions8);
                    gpayOption = new UpiOptionsModel(paymentOptions8.get(index).resolveInfo, paymentOptions7.get(index).name, paymentOptions8.get(index).icon);
                    ArrayList<UpiOptionsModel> paymentOptions9 = activity.paymentOptions;
                    if (paymentOptions9 != null) {
                        paymentOptions9.remove(index);
                    }
                    ArrayList<UpiOptionsModel> paymentOptions10 = activity.paymentOptions;
                    if (paymentOptions10 != null) {
                        paymentOptions10.add(0, gpayOption);
                    }
                }
                ArrayList<UpiOptionsModel> paymentOptions11 = activity.paymentOptions;
                Intrinsics.checkNotNull(paymentOptions11);
                if (Intrinsics.areEqual(paymentOptions11.get(index).name, "PhonePe")) {
                    ArrayList<UpiOptionsModel> paymentOptions12 = activity.paymentOptions;
                    Intrinsics.checkNotNull(paymentOptions12);
                    UpiOptionsModel phonePeOption = new UpiOptionsModel(paymentOptions12.get(index).resolveInfo, paymentOptions12.get(index).name, paymentOptions12.get(index).icon);
                    ArrayList<UpiOptionsModel> paymentOptions13 = activity.paymentOptions;
                    if (paymentOptions13 != null) {
                        paymentOptions13.remove(index);
                    }
                    ArrayList<UpiOptionsModel> paymentOptions14 = activity.paymentOptions;
                    Intrinsics.checkNotNull(paymentOptions14);
                    // gpayOption is the very instance inserted at position 0, so contains finds it
                    // once GPay has been met. If PhonePe comes first, it goes to position 0 and a
                    // later GPay move pushes it to position 1.
                    if (paymentOptions14.contains(gpayOption)) {
                        ArrayList<UpiOptionsModel> paymentOptions15 = activity.paymentOptions;
                        if (paymentOptions15 != null) {
                            paymentOptions15.add(1, phonePeOption);
                        }
                    } else {
                        ArrayList<UpiOptionsModel> paymentOptions16 = activity.paymentOptions;
                        if (paymentOptions16 != null) {
                            paymentOptions16.add(0, phonePeOption);
                        }
                    }
                }
            }
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView;
            // the ColorDrawable of 0 makes the window background transparent.
            final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            dialog.requestWindowFeature(1);
            dialog.setContentView(LayoutIds.brinoria_pdf_layout_payment_choose_dialog);
            if (dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            CardView payCard = dialog.findViewById(ViewIds.pay_crd);
            TextView payNowText = dialog.findViewById(ViewIds.amount_txt);
            TextView amountText = dialog.findViewById(ViewIds.intimate_text);
            ListView listView = dialog.findViewById(ViewIds.payment_list);
            // Both labels show the stored amount text as it is, not the parsed double, so 149.00
            // appears as ₹ 149.00.
            payNowText.setText("PAY NOW ₹ " + amount);
            amountText.setText("₹ " + amount);
            // selectPosition gets one Boolean.FALSE per option, in the reordered order. There are
            // at least three, because the fixed options were added. The adapter and
            // PaymentClickListener receive the same list instance, so a change made by either is
            // visible to the other.
            final ArrayList selectPosition = new ArrayList();
            ArrayList<UpiOptionsModel> paymentOptions17 = activity.paymentOptions;
            Intrinsics.checkNotNull(paymentOptions17);
            int optionCount = paymentOptions17.size();
            if (optionCount > 0) {
                while (true) {
                    int next = i + 1;
                    selectPosition.add(i, Boolean.FALSE);
                    if (next >= optionCount) {
                        break;
                    } else {
                        i = next;
                    }
                }
            }
            final MainActivity mainActivity11 = activity;
            ArrayList<UpiOptionsModel> paymentOptions18 = mainActivity11.paymentOptions;
            Intrinsics.checkNotNull(paymentOptions18);
            listView.setAdapter(new PdfListFragment.PaymentListAdapter(mainActivity11, paymentOptions18, selectPosition));
            payCard.setOnClickListener(new PaymentClickListener(1, mainActivity11, mainActivity11, selectPosition));
            // Neither the back button nor a touch outside the dialog closes it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        // Runs both after the dialog is shown and for an empty token; unlike the null-body branch,
        // a null mProgress here throws UninitializedPropertyAccessException instead of being
        // skipped.
        Dialog progress = LoadingDialog.mProgress;
        if (progress != null) {
            progress.dismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
    }
}
