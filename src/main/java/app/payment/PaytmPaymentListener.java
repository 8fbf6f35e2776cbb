/*
 * Carries one payment from the created order to the payment SDK's result. onResponse reads the
 * first PaymentOrder of the Retrofit answer and copies its callback URL into the fragment and its
 * mid, order id, token and amount into the fragment's requestParams. It then builds a PaytmSDK on
 * the production server with this object as listener, and shows a chooser dialog of installed UPI
 * apps, with GPay and PhonePe moved to the front, followed by Debit Card, Credit Card and Net
 * Banking. onTransactionResponse later turns the SDK's transaction info into URL-encoded TXN_
 * fields and hands them to fragment.openPaymentWebview. The fragment's requestParams,
 * paymentModes, paytmSdk and transactionTimer are shared state, as is the static
 * LoadingDialog.mProgress that the error callbacks close.
 */
package app.payment;

import progress.LoadingDialog;
import androidx.browser.helper.LayoutIds;
import androidx.browser.helper.ViewIds;
import androidx.browser.helper.DrawableIds;
import androidx.core.content.ContextCompat;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import model.PaymentOrder;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;
import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.PaytmSDK;
import net.calnero.paytm.nativesdk.Utils.Server;
import net.calnero.paytm.nativesdk.app.CardProcessTransactionListener;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.transcation.model.TransactionInfo;

import brinoria.diya_library.activity.PaymentMethodClickListener;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as both the Retrofit callback of the order request and the SDK's transaction listener,
 * which is why onResponse passes this to PaytmSDK.Builder.
 */
public final class PaytmPaymentListener implements Callback<List<PaymentOrder>>, CardProcessTransactionListener {
    /**
     * The fragment that receives the order data and the chooser state. requireActivity on it
     * throws IllegalStateException when the fragment is not attached, so every toast and the
     * chooser need it to still be attached.
     */
    public final PdfListFragment fragment;
    /**
     * The activity given at construction. It is used only as the SDK builder's context; the dialog
     * and icons use fragment.requireActivity() instead.
     */
    public final Context context;

    @Override
    public final void networkError() {
        // LoadingDialog.mProgress must be set before any callback runs. When it is null, this
        // branch ends in throw null, a NullPointerException, so no toast is shown. The same check
        // guards every dismissal below.
        Dialog mProgress = LoadingDialog.mProgress;
        if (mProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (mProgress.isShowing()) {
            Dialog mProgress2 = LoadingDialog.mProgress;
            if (mProgress2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            mProgress2.dismiss();
        }
        Toast.makeText(this.fragment.requireActivity(), "Payment network error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only closes the progress dialog and shows a toast. requestParams and paytmSdk keep the
     * values that onResponse stored.
     */
    @Override
    public final void onBackPressedCancelTransaction() {
        Dialog mProgress = LoadingDialog.mProgress;
        if (mProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (mProgress.isShowing()) {
            Dialog mProgress2 = LoadingDialog.mProgress;
            if (mProgress2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            mProgress2.dismiss();
        }
        Toast.makeText(this.fragment.requireActivity(), "Payment on back pressed cancel transaction", Toast.LENGTH_SHORT).show();
    }

    /**
     * Like networkError, this closes the progress dialog and shows a fixed toast and does nothing
     * else.
     */
    @Override
    public final void onCardProcessTransactionResponse(ProcessTransactionInfo processTransactionInfo) {
        Dialog mProgress = LoadingDialog.mProgress;
        if (mProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (mProgress.isShowing()) {
            Dialog mProgress2 = LoadingDialog.mProgress;
            if (mProgress2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            mProgress2.dismiss();
        }
        Toast.makeText(this.fragment.requireActivity(), "Payment on Card Process Transaction Response", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs when the order request could not complete. It closes the progress dialog, cancels the
     * call and logs the throwable. No toast is shown, so the user sees only the dialog disappear.
     */
    @Override
    public final void onFailure(Call apiCall, Throwable th) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        Dialog mProgress = LoadingDialog.mProgress;
        if (mProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (mProgress.isShowing()) {
            Dialog mProgress2 = LoadingDialog.mProgress;
            if (mProgress2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            mProgress2.dismiss();
        }
        apiCall.cancel();
        System.out.println("==== map error : " + th);
    }

    /**
     * Closes the progress dialog and shows a fixed toast; the error code and text are not shown to
     * the user.
     */
    @Override
    public final void onGenericError(int i, String str) {
        Dialog mProgress = LoadingDialog.mProgress;
        if (mProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (mProgress.isShowing()) {
            Dialog mProgress2 = LoadingDialog.mProgress;
            if (mProgress2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            mProgress2.dismiss();
        }
        Toast.makeText(this.fragment.requireActivity(), "Payment on generic error", Toast.LENGTH_SHORT).show();
    }

    /**
     * Parses the order answer and opens the chooser. A null body only closes the progress dialog
     * and returns. An empty token skips the whole chooser setup and reaches only the dismissal at
     * the end.
     */
    @Override
    public final void onResponse(Call apiCall, Response response) {
        Intrinsics.checkNotNullParameter(apiCall, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // The body carries the transaction token, so it is not written to the log
        System.out.println((Object) "==== map output : received");
        Object body = response.body();
        if (body == null) {
            // Unlike the other branches, a null mProgress is tolerated here and nothing is thrown.
            Dialog mProgressNoBody = LoadingDialog.mProgress;
            if (mProgressNoBody != null && mProgressNoBody.isShowing()) {
                mProgressNoBody.dismiss();
            }
            return;
        }
        Intrinsics.checkNotNull(body);
        // Only the first order in the list is used. An empty list makes get(0) throw
        // IndexOutOfBoundsException, and a null token fails checkNotNull with a
        // NullPointerException; both happen before the progress dialog is closed.
        String token = ((PaymentOrder) ((List) body).get(0)).getToken();
        Intrinsics.checkNotNull(token);
        if (token.length() > 0) {
            PdfListFragment mainProductView = this.fragment;
            Object body2 = response.body();
            Intrinsics.checkNotNull(body2);
            String CALLBACK_URL = ((PaymentOrder) ((List) body2).get(0)).getCALLBACK_URL();
            Intrinsics.checkNotNull(CALLBACK_URL);
            // The order's callback URL is stored on the fragment. A null URL fails checkNotNull
            // first, and nothing after it runs.
            mainProductView.paymentUrl = CALLBACK_URL;
            HashMap<String, Object> requestParams = this.fragment.requestParams;
            Object body3 = response.body();
            Intrinsics.checkNotNull(body3);
            Object mid = ((PaymentOrder) ((List) body3).get(0)).getMid();
            // Each value goes through String.valueOf, so a null getter result is stored as the
            // text "null" rather than as null. The SDK builder below reads these four entries back
            // out of requestParams.
            requestParams.put("upi_mid", String.valueOf(mid));
            HashMap<String, Object> requestParams2 = this.fragment.requestParams;
            Object body4 = response.body();
            Intrinsics.checkNotNull(body4);
            Object order_id = ((PaymentOrder) ((List) body4).get(0)).getORDER_ID();
            requestParams2.put("upi_order_id", String.valueOf(order_id));
            HashMap<String, Object> requestParams3 = this.fragment.requestParams;
            Object body5 = response.body();
            Intrinsics.checkNotNull(body5);
            Object upiToken = ((PaymentOrder) ((List) body5).get(0)).getToken();
            requestParams3.put("upi_token", String.valueOf(upiToken));
            HashMap<String, Object> requestParams4 = this.fragment.requestParams;
            Object body6 = response.body();
            Intrinsics.checkNotNull(body6);
            Object txn_amount = ((PaymentOrder) ((List) body6).get(0)).getTXN_AMOUNT();
            requestParams4.put("upi_amount", String.valueOf(txn_amount));
            // Only the keys are logged; the values include the transaction token
            System.out.println((Object) ("upi_status : " + this.fragment.requestParams.keySet()));
            // The amount string is parsed as a double, so "149.00" gives 149.0. A non-numeric
            // value, including "null", throws NumberFormatException, and no SDK or dialog is
            // created.
            PaytmSDK.Builder builder = new PaytmSDK.Builder(this.context, String.valueOf(this.fragment.requestParams.get("upi_mid")), String.valueOf(this.fragment.requestParams.get("upi_order_id")), String.valueOf(this.fragment.requestParams.get("upi_token")), Double.parseDouble(String.valueOf(this.fragment.requestParams.get("upi_amount"))), this);
            // setServer is a static call on BasePaytmSDK, and it runs before build().
            BasePaytmSDK.setServer(Server.PRODUCTION);
            this.fragment.paytmSdk = builder.build();
            PdfListFragment instance = this.fragment;
            FragmentActivity requireActivity = instance.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
            // The same amount text, unparsed, is shown twice in the dialog below.
            String amount = String.valueOf(this.fragment.requestParams.get("upi_amount"));
            try {
                new Uri.Builder().scheme("upi").authority("pay");
                // If getUpiAppsInstalled throws, the exception is only printed and paymentModes
                // keeps whatever value it had before. If that value is null, the checkNotNull
                // below throws and no chooser is shown.
                instance.paymentModes = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(requireActivity);
                if (instance.paymentModes != null) {
                    ArrayList<UpiOptionsModel> paymentModes = instance.paymentModes;
                    Intrinsics.checkNotNull(paymentModes);
                    System.out.println((Object) ("upiAppsInstalled.size  : " + paymentModes.size()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Debit Card and Credit Card share one icon. All three fixed options carry a null
            // ResolveInfo and are appended after the installed apps, in the order Debit Card,
            // Credit Card, Net Banking.
            int cardIcon = DrawableIds.brinoria_pdf_image_credit_card;
            UpiOptionsModel debitCardOption = new UpiOptionsModel(null, "Debit Card", ContextCompat.getDrawable(requireActivity, cardIcon));
            UpiOptionsModel creditCardOption = new UpiOptionsModel(null, "Credit Card", ContextCompat.getDrawable(requireActivity, cardIcon));
            UpiOptionsModel netBankingOption = new UpiOptionsModel(null, "Net Banking", ContextCompat.getDrawable(requireActivity, DrawableIds.brinoria_pdf_image_cashless_payment));
            ArrayList<UpiOptionsModel> paymentModes2 = instance.paymentModes;
            if (paymentModes2 != null) {
                paymentModes2.add(debitCardOption);
            }
            ArrayList<UpiOptionsModel> paymentModes3 = instance.paymentModes;
            if (paymentModes3 != null) {
                paymentModes3.add(creditCardOption);
            }
            ArrayList<UpiOptionsModel> paymentModes4 = instance.paymentModes;
            if (paymentModes4 != null) {
                paymentModes4.add(netBankingOption);
            }
            UpiOptionsModel gpayOption = null;
            ArrayList<UpiOptionsModel> paymentModes5 = instance.paymentModes;
            Intrinsics.checkNotNull(paymentModes5);
            // size is read once. Each move below removes one entry and inserts one, so the count
            // never changes and size stays a valid bound. The guard skips the loop when there are
            // no entries.
            int size = paymentModes5.size();
            // Move GPay to the top of the list and PhonePe right after it
            if (size > 0) {
                int index = 0;
                do {
                    int next = index + 1;
                    StringBuilder nameLine = android.support.v4.media.TextHelpers.builderOf("upi app name ");
                    ArrayList<UpiOptionsModel> paymentModesForLog = instance.paymentModes;
                    Intrinsics.checkNotNull(paymentModesForLog);
                    System.out.println((Object) nameLine.append(paymentModesForLog.get(index).name).toString());
                    ArrayList<UpiOptionsModel> paymentModes6 = instance.paymentModes;
                    Intrinsics.checkNotNull(paymentModes6);
                    // Names are compared exactly, case included. After a move the entries ahead of
                    // index shift right, so one already-seen entry is checked again and none is
                    // skipped. Example: [X, PhonePe, GPay, Card] becomes [PhonePe, X, GPay, Card]
                    // at index = 1, then [GPay, PhonePe, X, Card] at index = 2.
                    if (Intrinsics.areEqual(paymentModes6.get(index).name, "GPay")) {
                        ArrayList<UpiOptionsModel> paymentModes7 = instance.paymentModes;
                        Intrinsics.checkNotNull(paymentModes7);
                        ResolveInfo gpayResolveInfo = paymentModes7.get(index).resolveInfo;
                        ArrayList<UpiOptionsModel> paymentModes8 = instance.paymentModes;
                        Intrinsics.checkNotNull(paymentModes8);
                        String gpayName = paymentModes8.get(index).name;
                        ArrayList<UpiOptionsModel> paymentModes9 = instance.paymentModes;
                        Intrinsics.checkNotNull(paymentModes9);
                        // A new UpiOptionsModel is built from the GPay entry's resolve info, name
                        // and icon. This exact instance is the one the PhonePe branch later looks
                        // for with contains.
                        gpayOption = new UpiOptionsModel(gpayResolveInfo, gpayName, paymentModes9.get(index).icon);
                        ArrayList<UpiOptionsModel> paymentModes10 = instance.paymentModes;
                        if (paymentModes10 != null) {
                            paymentModes10.remove(index);
                        }
                        ArrayList<UpiOptionsModel> paymentModes11 = instance.paymentModes;
                        if (paymentModes11 != null) {
                            paymentModes11.add(0, gpayOption);
                        }
                    }
                    ArrayList<UpiOptionsModel> paymentModes12 = instance.paymentModes;
                    Intrinsics.checkNotNull(paymentModes12);
                    // This check runs on the same index after a possible GPay move, so it sees
                    // whichever entry has shifted into that slot.
                    if (Intrinsics.areEqual(paymentModes12.get(index).name, "PhonePe")) {
                        ArrayList<UpiOptionsModel> paymentModes13 = instance.paymentModes;
                        Intrinsics.checkNotNull(paymentModes13);
                        ResolveInfo phonePeResolveInfo = paymentModes13.get(index).resolveInfo;
                        ArrayList<UpiOptionsModel> paymentModes14 = instance.paymentModes;
                        Intrinsics.checkNotNull(paymentModes14);
                        String phonePeName = paymentModes14.get(index).name;
                        ArrayList<UpiOptionsModel> paymentModes15 = instance.paymentModes;
                        Intrinsics.checkNotNull(paymentModes15);
                        UpiOptionsModel phonePeOption = new UpiOptionsModel(phonePeResolveInfo, phonePeName, paymentModes15.get(index).icon);
                        ArrayList<UpiOptionsModel> paymentModes16 = instance.paymentModes;
                        if (paymentModes16 != null) {
                            paymentModes16.remove(index);
                        }
                        ArrayList<UpiOptionsModel> paymentModes17 = instance.paymentModes;
                        Intrinsics.checkNotNull(paymentModes17);
                        // contains finds gpayOption once GPay has been moved, and that
                        // instance is then at index 0, so PhonePe goes to index 1. Otherwise
                        // PhonePe goes to index 0, and a later GPay move pushes it to index 1.
                        if (paymentModes17.contains(gpayOption)) {
                            ArrayList<UpiOptionsModel> paymentModes18 = instance.paymentModes;
                            if (paymentModes18 != null) {
                                paymentModes18.add(1, phonePeOption);
                            }
                        } else {
                            ArrayList<UpiOptionsModel> paymentModes19 = instance.paymentModes;
                            if (paymentModes19 != null) {
                                paymentModes19.add(0, phonePeOption);
                            }
                        }
                    }
                    index = next;
                } while (index < size);
            }
            // The chooser is built on the fragment's activity, with a no-action-bar dialog theme
            // and the payment chooser layout.
            Dialog showDialog = new Dialog(requireActivity, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
            showDialog.requestWindowFeature(1);
            showDialog.setContentView(LayoutIds.brinoria_pdf_layout_payment_choose_dialog);
            if (showDialog.getWindow() != null) {
                Window window = showDialog.getWindow();
                Intrinsics.checkNotNull(window);
                // A ColorDrawable of 0 is fully transparent, so the window draws no background of
                // its own around the layout.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            CardView card = showDialog.findViewById(ViewIds.pay_crd);
            TextView amount_text = showDialog.findViewById(ViewIds.amount_txt);
            TextView intimate_text = showDialog.findViewById(ViewIds.intimate_text);
            // findViewById returns null when the layout lacks an id, and the setText, setAdapter
            // or setOnClickListener calls below would then throw.
            ListView list = showDialog.findViewById(ViewIds.payment_list);
            amount_text.setText("PAY NOW ₹ " + amount);
            intimate_text.setText("₹ " + amount);
            // Holds one Boolean.FALSE per option, index-aligned with paymentModes. add(i, ...)
            // with i equal to the current size appends, so six options give six FALSE entries. The
            // same list is given to the list adapter and to the pay card's click listener.
            ArrayList selectPosition = new ArrayList();
            ArrayList<UpiOptionsModel> paymentModes20 = instance.paymentModes;
            Intrinsics.checkNotNull(paymentModes20);
            int optionCount = paymentModes20.size();
            if (optionCount > 0) {
                int i = 0;
                do {
                    int next = i + 1;
                    selectPosition.add(i, Boolean.FALSE);
                    i = next;
                } while (i < optionCount);
            }
            ArrayList<UpiOptionsModel> paymentModes21 = instance.paymentModes;
            Intrinsics.checkNotNull(paymentModes21);
            list.setAdapter(new PdfListFragment.PaymentListAdapter(requireActivity, paymentModes21, selectPosition));
            // The pay card's listener is given the selection list, the activity, the fragment and
            // this dialog.
            card.setOnClickListener(new PaymentMethodClickListener(selectPosition, requireActivity, instance, showDialog));
            showDialog.setCancelable(true);
            // The back key closes the chooser, but a touch outside it does not.
            showDialog.setCanceledOnTouchOutside(false);
            showDialog.show();
        }
        // The progress dialog is closed after the chooser is shown, and also when the token was
        // empty. A null mProgress throws here, after the chooser is already visible.
        Dialog mProgress = LoadingDialog.mProgress;
        if (mProgress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
            throw null;
        }
        if (mProgress.isShowing()) {
            Dialog mProgress2 = LoadingDialog.mProgress;
            if (mProgress2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                throw null;
            }
            mProgress2.dismiss();
        }
    }

    /**
     * Handles the SDK's final result. transactionTimer must be set, or checkNotNull throws. The
     * timer is started and, only when txnInfo is present, cancelled right away. With a null
     * transactionInfo or txnInfo it keeps running and nothing else happens.
     */
    @Override
    public final void onTransactionResponse(TransactionInfo transactionInfo) {
        try {
            System.out.print((Object) "onTransactionResponse called");
            CountDownTimer countDownTimer = this.fragment.transactionTimer;
            Intrinsics.checkNotNull(countDownTimer);
            countDownTimer.start();
            if (transactionInfo != null && transactionInfo.getTxnInfo() != null) {
                // Failures here, including the UninitializedPropertyAccessException thrown for a
                // null mProgress, are printed and ignored, so parsing still goes ahead.
                try {
                    CountDownTimer countDownTimer2 = this.fragment.transactionTimer;
                    Intrinsics.checkNotNull(countDownTimer2);
                    countDownTimer2.cancel();
                    Dialog mProgress = LoadingDialog.mProgress;
                    if (mProgress == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                        throw null;
                    }
                    if (mProgress.isShowing()) {
                        Dialog mProgress2 = LoadingDialog.mProgress;
                        if (mProgress2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mProgress");
                            throw null;
                        }
                        mProgress2.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String json = new Gson().toJson(transactionInfo.getTxnInfo());
                System.out.println((Object) android.support.v4.media.TextHelpers.concat("onTransactionResponse from UPI APPS: ", json));
                Intrinsics.checkNotNullExpressionValue(json, "txnInfo");
                // Strip the doubled "nameValuePairs" wrapper that Gson writes around the JSON object
                String unwrapped = json.replace("{\"nameValuePairs\":{\"nameValuePairs\":", "").replace("}}}}", "}}");
                // For the lookup to succeed, the text must nest nameValuePairs three deep.
                // {"nameValuePairs":{"nameValuePairs":{"nameValuePairs":{"STATUS":"S"}}}} loses
                // its first two wrappers and two closing braces, leaving
                // {"nameValuePairs":{"STATUS":"S"}}, whose inner object is read here. Text that
                // does not parse throws JSONException, which the outer catch passes on.
                JSONObject jsonObject = new JSONObject(unwrapped).getJSONObject("nameValuePairs");
                System.out.println((Object) ("value: " + jsonObject));
                // A raw HashMap; every key and value put into it below is a String.
                HashMap params = new HashMap<>();
                try {
                    // Every listed key must be present, because JSONObject.get throws
                    // JSONException for a missing one, and openPaymentWebview is then never
                    // reached. Values are URL-encoded as UTF-8, e.g. "A B" becomes "A+B". They are
                    // stored under the same name prefixed with TXN_, except that TXNID becomes
                    // TXN_ID and TXNAMOUNT becomes TXN_AMOUNT.
                    String encode = URLEncoder.encode(jsonObject.get("STATUS").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode, "encode(json.get(\"STATUS\").toString(), \"UTF-8\")");
                    params.put("TXN_STATUS", encode);
                    String encode2 = URLEncoder.encode(jsonObject.get("CHECKSUMHASH").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode2, "encode(json.get(\"CHECKSU\u2026SH\").toString(), \"UTF-8\")");
                    params.put("TXN_CHECKSUMHASH", encode2);
                    String encode3 = URLEncoder.encode(jsonObject.get("ORDERID").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode3, "encode(json.get(\"ORDERID\").toString(), \"UTF-8\")");
                    params.put("TXN_ORDERID", encode3);
                    String encode4 = URLEncoder.encode(jsonObject.get("TXNAMOUNT").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode4, "encode(json.get(\"TXNAMOUNT\").toString(), \"UTF-8\")");
                    params.put("TXN_AMOUNT", encode4);
                    String encode5 = URLEncoder.encode(jsonObject.get("MID").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode5, "encode(json.get(\"MID\").toString(), \"UTF-8\")");
                    params.put("TXN_MID", encode5);
                    String encode6 = URLEncoder.encode(jsonObject.get("TXNID").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode6, "encode(json.get(\"TXNID\").toString(), \"UTF-8\")");
                    params.put("TXN_ID", encode6);
                    String encode7 = URLEncoder.encode(jsonObject.get("RESPCODE").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode7, "encode(json.get(\"RESPCODE\").toString(), \"UTF-8\")");
                    params.put("TXN_RESPCODE", encode7);
                    String encode8 = URLEncoder.encode(jsonObject.get("BANKTXNID").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode8, "encode(json.get(\"BANKTXNID\").toString(), \"UTF-8\")");
                    params.put("TXN_BANKTXNID", encode8);
                    String encode9 = URLEncoder.encode(jsonObject.get("CURRENCY").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode9, "encode(json.get(\"CURRENCY\").toString(), \"UTF-8\")");
                    params.put("TXN_CURRENCY", encode9);
                    String encode10 = URLEncoder.encode(jsonObject.get("RESPMSG").toString(), "UTF-8");
                    Intrinsics.checkNotNullExpressionValue(encode10, "encode(json.get(\"RESPMSG\").toString(), \"UTF-8\")");
                    params.put("TXN_RESPMSG", encode10);
                    System.out.println((Object) ("onTransactionResponse from UPI APPS: " + params));
                    // Reached only when all ten keys were read, so the map always holds ten
                    // URL-encoded values here.
                    this.fragment.openPaymentWebview(params);
                } catch (UnsupportedEncodingException e2) {
                    e2.printStackTrace();
                    System.out.println((Object) ("onTransactionResponse error : " + e2.getMessage()));
                }
            }
        } catch (Throwable th) {
            // rethrow lets checked exceptions such as JSONException leave this method, which
            // declares none, without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Both arguments are kept as given. The activity becomes the SDK builder's context.
     */
    public PaytmPaymentListener(PdfListFragment mainProductView, FragmentActivity requireActivity) {
        super();
        this.fragment = mainProductView;
        this.context = requireActivity;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time and the original throwable is thrown
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
