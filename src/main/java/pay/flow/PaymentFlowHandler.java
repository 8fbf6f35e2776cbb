/*
 * Runs a payment from the pay click to the result screen. startPayment logs the click, checks the
 * network and shows loaders, then either asks VisaHelper for one-click info through an
 * OtpRequestListener or calls processTransaction directly. processTransaction adds device risk
 * info and optional consent or one-click data to the request and sends it through
 * PaymentRepository, or opens the pay activity when native JSON requests are not supported.
 * onTransactionResponse routes the reply: a raw dump, success, a direct form, a redirect flow or
 * an error. The shared paymentInfo is changed along the way, and payOptions set there is read
 * later by finishWithResult.
 */
package pay.flow;

import I1.t_2;

import model.RequestState;

import assist.AssistParams;
import options.PayOptions;
import card.CardInfo;
import host.DeepLinkHandler;
import host.NewFlowHost;
import host.ProgressHost;
import otp.OtpRequestListener;
import app.payment.helper.PaymentHelper;
import app.helpers.DispatchHelper;
import app.device.DeviceInfoCollector;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;

import java.util.HashMap;

import net.calnero.paytm.nativesdk.base.DependencyProvider;
import net.calnero.paytm.nativesdk.base.TranscationListener;
import net.calnero.paytm.nativesdk.base.VisaHelper;
import net.calnero.paytm.nativesdk.dataSource.models.UPICollectInterceptor;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource;
import net.calnero.paytm.nativesdk.paymethods.datasource.PaymentRepository;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.BankForm;
import net.calnero.paytm.nativesdk.paymethods.model.processtransaction.ProcessTransactionInfo;
import net.calnero.paytm.nativesdk.transcation.PayUtility;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentFlowHandler {
    /**
     * Cast to ProgressHost, NewFlowHost and Activity as needed; every PayUtility call casts it to
     * Activity, so the result paths need an Activity context or they throw ClassCastException.
     */
    public final Context context;
    public AssistParams assistParams;
    public DeepLinkHandler callback;
    public CardInfo cardInfo;
    public boolean coftEnabled;
    public boolean isCoftSupported;
    public boolean isProcessing;
    public boolean isCompleted;
    public boolean oneClickEnabled;
    /**
     * The reference is final but its contents are not: processTransaction rewrites requestBody or
     * requestParams, and onTransactionResponse and launchNewFlow overwrite flowType.
     */
    public final RequestState paymentInfo;
    public final String paymentType;
    /**
     * Stays null until onTransactionResponse takes the path with no bank form; finishWithResult
     * passes whatever value it holds to PayUtility.c.
     */
    public PayOptions payOptions = null;
    /**
     * When true, onTransactionResponse skips all routing and only hands the raw reply on.
     */
    public boolean sendRawResponse;
    /**
     * Optional; when set, hideLoading dismisses its sheet and redirects wait for it through
     * ResumeFlowAction.
     */
    public TranscationListener transactionListener;
    /**
     * Gets the JSON of every transaction reply before routing; together with sendRawResponse it
     * makes the handler stop after that notification.
     */
    public UPICollectInterceptor upiInterceptor;

    public PaymentFlowHandler(Context ctx, String paymentType, RequestState paymentInfo) {
        this.coftEnabled = false;
        this.isCoftSupported = false;
        this.context = ctx;
        this.paymentType = paymentType;
        this.paymentInfo = paymentInfo;
    }

    /**
     * Does nothing when the context does not implement ProgressHost.
     */
    public final void hideHostLoader() {
        Context context = this.context;
        if (context instanceof ProgressHost) {
            ((ProgressHost) context).hideLoader();
        }
    }

    /**
     * Hides the sheet and progress bar first, then passes the result to PayUtility. Callers send
     * either the txnInfo JSON with null status and reason, or a null response with an explicit
     * status such as "PENDING".
     */
    public final void finishWithResult(String response, String status, String reason) {
        hideLoading(null);
        PayUtility.c((Activity) this.context, response, this.payOptions, status, reason);
    }

    /**
     * The success event is logged before the reply is checked. A reply missing txnInfo at any
     * level ends as PENDING/UNKNOWN rather than as a failure; otherwise txnInfo is serialized with
     * Gson.
     */
    public final void handleSuccess(ProcessTransactionInfo response) {
        RequestState requestState = this.paymentInfo;
        DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("", "pay_complete", requestState.paymentOptionType, requestState.paymentModeType, requestState.flowType, "Success"));
        if (response == null || response.getBody() == null || response.getBody().getTxnInfo() == null) {
            finishWithResult(null, "PENDING", "UNKNOWN");
        } else {
            postCallbackAndFinish(response, new Gson().toJson(response.getBody().getTxnInfo()));
        }
    }

    /**
     * Posts only when the body carries a non-empty URL under either getter, getCallBackUrl or
     * getCallbackUrl; with no body or no URL it finishes at once with the same JSON.
     */
    public final void postCallbackAndFinish(ProcessTransactionInfo response, final String txnJson) {
        if (response == null || response.getBody() == null || (TextUtils.isEmpty(response.getBody().getCallBackUrl()) && TextUtils.isEmpty(response.getBody().getCallbackUrl()))) {
            finishWithResult(txnJson, null, null);
        } else {
            // Finish the same way whether or not posting to the callback URL succeeds
            PaymentRepository.Companion.a(this.context.getApplicationContext()).postDataOnCallBack(response, new PaymentMethodDataSource.Callback<Object>() {
                @Override // net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource.Callback
                public final void onErrorResponse(t_2 error, Object data) {
                    PaymentFlowHandler.this.finishWithResult(txnJson, null, null);
                }

                @Override // net.calnero.paytm.nativesdk.paymethods.datasource.PaymentMethodDataSource.Callback
                public final void onResponse(Object data) {
                    PaymentFlowHandler.this.finishWithResult(txnJson, null, null);
                }
            });
        }
    }

    /**
     * Has three outcomes. With no result info it fails as a timeout. With the retry flag set it
     * hands over to the host. Otherwise it logs pay_complete Failed and finishes through the
     * callback URL, or as TXN_FAILURE/UNKNOWN when txnInfo is missing.
     */
    public final void handleError(ProcessTransactionInfo processTransactionInfo, View view) {
        HashMap<String, String> errorMap = new HashMap<>();
        Context context = this.context;
        RequestState requestState = this.paymentInfo;
        // A null reply, body or resultInfo is treated as a network or timeout failure; no
        // payOptions are passed on this path.
        if (processTransactionInfo == null || processTransactionInfo.getBody() == null || processTransactionInfo.getBody().getResultInfo() == null) {
            hideLoading(view);
            hideHostLoader();
            errorMap.put("paymentOptionType", requestState.paymentOptionType);
            if (DependencyProvider.getEventLogger() != null) {
                DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "pay_clicked_error", errorMap);
            }
            DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("pay_clicked_error", requestState.paymentOptionType, "timeout"));
            PayUtility.c((Activity) context, null, null, "TXN_FAILURE", "NETWORK_OR_TIMEOUT_ERROR");
            return;
        }
        // From here the body and resultInfo are known to be non-null.
        errorMap.put("errorCode", processTransactionInfo.getBody().getResultCode());
        errorMap.put("errorMsg", processTransactionInfo.getBody().getResultMsg());
        if (DependencyProvider.getEventLogger() != null) {
            DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "pay_clicked_error", errorMap);
        }
        // getRetry returns a Boolean, so null counts the same as false.
        if (processTransactionInfo.getBody().getResultInfo().getRetry() != null && processTransactionInfo.getBody().getResultInfo().getRetry().booleanValue()) {
            DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("pay_clicked_error", requestState.paymentOptionType, processTransactionInfo.getBody().getResultInfo().getResultMsg()));
            hideLoading(view);
            hideHostLoader();
            if (context instanceof ProgressHost) {
                ProgressHost progressHost = (ProgressHost) context;
                processTransactionInfo.getBody().getResultInfo().getResultMsg();
                processTransactionInfo.getBody().getResultInfo().getResultCode();
                // The ProgressHost handles the retry itself; no result goes to PayUtility on this
                // path.
                progressHost.onRetryError();
                return;
            } else {
                // Hosts that are not a ProgressHost get PayUtility.b with the txnInfo JSON and the
                // result message instead of a retry.
                PayUtility.b((Activity) context, new Gson().toJson(processTransactionInfo.getBody().getTxnInfo()), processTransactionInfo.getBody().getResultInfo().getResultMsg());
                return;
            }
        }
        DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getPaytmHelper().getGenericEventParams("", "pay_complete", requestState.paymentOptionType, requestState.paymentModeType, requestState.flowType, "Failed"));
        // Without txnInfo the loaders are hidden here, because postCallbackAndFinish is skipped
        // and PayUtility is called directly.
        if (processTransactionInfo.getBody().getTxnInfo() == null) {
            hideLoading(view);
            hideHostLoader();
            PayUtility.c((Activity) context, null, null, "TXN_FAILURE", "UNKNOWN");
        } else {
            postCallbackAndFinish(processTransactionInfo, new Gson().toJson(processTransactionInfo.getBody().getTxnInfo()));
        }
    }

    /**
     * The paymentType argument only goes to the response callback; the coft check below reads the
     * field this.paymentType. An empty oneClickInfo string is treated the same as null.
     */
    public final void processTransaction(String paymentType, View view, String oneClickInfo) throws JSONException {
        String risk_extended_info;
        String oneClickInfoJson = TextUtils.isEmpty(oneClickInfo) ? null : oneClickInfo;
        RequestState requestState = this.paymentInfo;
        // Attach the device risk info to the request body or the request params
        if (requestState.requestParams == null) {
            String decivice = requestState.requestBody;
            try {
                // If the body cannot be parsed, the catch below leaves requestBody unchanged and
                // no risk info is added.
                JSONObject finalRequestBodyDecivice = new JSONObject(decivice == null ? new Gson().toJson(requestState.requestParams) : decivice);
                String deviceInfo = DeviceInfoCollector.getDeviceInfoJson();
                // The key depends on native JSON support: riskExtendInfo when supported,
                // risk_extended_info otherwise; the params branch below picks it the same way.
                if (DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported()) {
                    risk_extended_info = "riskExtendInfo";
                } else {
                    risk_extended_info = "risk_extended_info";
                }
                finalRequestBodyDecivice.put(risk_extended_info, deviceInfo);
                requestState.requestBody = finalRequestBodyDecivice.toString();
            } catch (JSONException e) {
            }
        } else {
            String riskInfo = DeviceInfoCollector.getDeviceInfoJson();
            String riskExtendedKey = DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported() ? "riskExtendInfo" : "risk_extended_info";
            // When the params already hold risk info, DispatchHelper joins the fresh device info
            // and the existing value with "|" instead of replacing it.
            if (!TextUtils.isEmpty(requestState.requestParams.get(riskExtendedKey))) {
                riskInfo = DispatchHelper.newBuilderWith(riskInfo, "|").append(requestState.requestParams.get(DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported() ? "riskExtendInfo" : "risk_extended_info")).toString();
            }
            requestState.requestParams.put(DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported() ? "riskExtendInfo" : "risk_extended_info", riskInfo);
        }
        // Only the native JSON path sends a request from here; otherwise the pay activity is
        // opened at the end with the updated paymentInfo.
        if (DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported()) {
            // requestBody wins when present; the params map is serialized with Gson only when the
            // body is null.
            String strFinalRequestBody = requestState.requestBody;
            if (strFinalRequestBody == null) {
                strFinalRequestBody = new Gson().toJson(requestState.requestParams);
            }
            // Consent is added only for CARD payments when coft is supported; a parse failure is
            // ignored and the body goes out without coftConsent.
            if (this.isCoftSupported && "CARD".equals(this.paymentType)) {
                try {
                    JSONObject requestJson = new JSONObject(strFinalRequestBody);
                    requestJson.put("coftConsent", PaymentHelper.buildConsentJson(this.context, this.coftEnabled));
                    strFinalRequestBody = requestJson.toString();
                } catch (Exception e2) {
                }
            }
            // oneClickInfo must be a JSON object string; if it is not, the failure goes to the
            // crash logs and the body is sent without it.
            if (!TextUtils.isEmpty(oneClickInfoJson)) {
                try {
                    JSONObject requestJson = new JSONObject(strFinalRequestBody);
                    requestJson.put("oneClickInfo", new JSONObject(oneClickInfoJson));
                    strFinalRequestBody = requestJson.toString();
                } catch (Exception e3) {
                    if (DependencyProvider.getEventLogger() != null) {
                        DependencyProvider.getEventLogger().sendCrashLogs("net.calnero.paytm.nativesdk.data", "getUpdatedRequestBody", e3);
                    }
                }
            }
            Context context = this.context;
            // The network is checked only after the body is built, so the risk info already
            // written into paymentInfo stays there when the dialog is shown.
            if (!DependencyProvider.getUtilitiesHelper().isNetworkAvailable(context)) {
                hideLoading(view);
                if (this.context instanceof ProgressHost) {
                    ((ProgressHost) this.context).hideLoader();
                }
                DependencyProvider.getUtilitiesHelper().showNoInternetDialog(this.context, new NoInternetRetryDismissListener());
                return;
            }
            // Loaders are shown before the asynchronous request starts; this method does not hide
            // them again on this path.
            DependencyProvider.getPaytmHelper().showPaymentProgressBar(view);
            if (this.context instanceof ProgressHost) {
                ((ProgressHost) this.context).showLoader();
            }
            // The repository is obtained with the application context, while the callback keeps
            // this handler and the view.
            PaymentRepository.Companion.a(context.getApplicationContext()).fetchProcessTransactionInfo(strFinalRequestBody, new TransactionResponseCallback(this, paymentType, view));
            return;
        }
        // This path skips the network check and hands paymentInfo to the pay activity, then hides
        // both loaders.
        Intent intent = new Intent();
        intent.putExtra("Recharge_Payment_info", this.paymentInfo);
        DependencyProvider.getFlowNavigator().openPayActivityNew(intent, this.context);
        hideHostLoader();
        hideLoading(view);
    }

    public final void onTransactionResponse(ProcessTransactionInfo body, View view) {
        UPICollectInterceptor interceptor = this.upiInterceptor;
        // The interceptor is told about every reply, null ones included, before any routing or raw
        // handling.
        if (interceptor != null) {
            interceptor.onTransactionProcessed(new Gson().toJson(body));
        }
        RequestState requestState = this.paymentInfo;
        // In raw mode without an interceptor, the whole reply is stored as a string under "BANK
        // RESPONSE" and delivered with no status. With an interceptor the method returns without
        // hiding any loader.
        if (this.sendRawResponse) {
            if (this.upiInterceptor == null) {
                JSONObject responseJSON = new JSONObject();
                try {
                    responseJSON.put("BANK RESPONSE", new Gson().toJson(body));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PayUtility.c((Activity) this.context, responseJSON.toString(), null, null, null);
                return;
            }
            return;
        }
        // A reply with no bank form counts as finished. requestState.cardInfo must be non-null
        // here, because its cardId and cardAlias are read for both enrollment checks.
        if (body == null || body.getBody() == null || body.getBody().getBankForm() == null) {
            VisaHelper visaHelper = DependencyProvider.getVisaHelper();
            CardInfo cardInfo = requestState.cardInfo;
            boolean isEnrolled = visaHelper.isEnrollmentSucess(cardInfo.cardId, cardInfo.cardAlias, "", DependencyProvider.getMerchantHelper().getCustomerId());
            if (body != null && body.getBody() != null) {
                body.getBody().getOneClickInfo();
            }
            VisaHelper visaHelper2 = DependencyProvider.getVisaHelper();
            CardInfo cardInfo2 = requestState.cardInfo;
            // Both enrollment results come from identical isEnrollmentSucess calls; PayUtility.f
            // combines them with the one-click flag, which requires oneClickEnabled and native
            // JSON support, and a false, and the result is kept for finishWithResult.
            this.payOptions = PayUtility.f(isEnrolled, visaHelper2.isEnrollmentSucess(cardInfo2.cardId, cardInfo2.cardAlias, "", DependencyProvider.getMerchantHelper().getCustomerId()), this.oneClickEnabled && DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported(), false);
            handleSuccess(body);
            return;
        }
        BankForm bankForm = body.getBody().getBankForm();
        // The amount event is sent only in the app-invoke flow and only when the display field
        // carries an amount.
        if (bankForm != null && bankForm.getDisplayField() != null && bankForm.getDisplayField().getAmount() != null && DependencyProvider.getPaytmHelper().isAppInvokeFlow()) {
            DependencyProvider.getPaytmHelper().sendGaEvents(DependencyProvider.getUtilitiesHelper().getAllInOneEventParams("transaction_amount", bankForm.getDisplayField().getAmount()));
        }
        // For a direct page with forms, flowType becomes Native_Plus_Direct and native plus is
        // opened. If openNativePlus returns false, control falls through to the redirect check
        // with the loaders already hidden and flowType already changed.
        if ("direct".equalsIgnoreCase(bankForm.getPageType()) && bankForm.getDirectForms() != null && !bankForm.getDirectForms().isEmpty()) {
            hideLoading(view);
            hideHostLoader();
            requestState.flowType = "Native_Plus_Direct";
            Intent pgIntent = new Intent();
            pgIntent.putExtra("processTransactionInfo", body);
            pgIntent.putExtra("paytm_assist_parameters", this.assistParams);
            pgIntent.putExtra("Recharge_Payment_info", requestState);
            if (DependencyProvider.getFlowNavigator().openNativePlus(pgIntent, this.context)) {
                return;
            }
        }
        if (body.getBody().getBankForm().getRedirectForm() != null) {
            if (this.transactionListener != null) {
                // The listener decides when to continue with the redirect flow
                this.transactionListener.redirect(new ResumeFlowAction(this, body));
                return;
            }
            // With no listener, the redirect flow is opened right away.
            launchNewFlow(body);
            return;
        }
        // A bank form that is neither an opened direct form nor a redirect is handed to
        // handleError with the full reply.
        handleError(body, view);
    }

    /**
     * The view may be null, as startPayment and finishWithResult pass it; it goes straight to
     * hideProgressBar.
     */
    public final void hideLoading(View view) {
        TranscationListener transcationListener = this.transactionListener;
        if (transcationListener != null) {
            transcationListener.dismissSheet();
        }
        DependencyProvider.getPaytmHelper().hideProgressBar(view);
    }

    /**
     * Entry point. Despite its name, errorMap carries the pay_clicked parameters, including the
     * merchant amount.
     */
    public final void startPayment() throws JSONException {
        HashMap<String, String> errorMap = new HashMap<>();
        RequestState requestState = this.paymentInfo;
        errorMap.put("paymentOptionType", requestState.paymentOptionType);
        errorMap.put("paymentModeType", requestState.paymentModeType);
        errorMap.put("amount", DependencyProvider.getMerchantHelper().getAmount());
        if (DependencyProvider.getEventLogger() != null) {
            DependencyProvider.getEventLogger().sendLogs("CUI_SDK_PG", "pay_clicked", errorMap);
        }
        // When offline, only the sheet and progress bar are hidden; the host loader has not been
        // shown yet at this point.
        if (!DependencyProvider.getUtilitiesHelper().isNetworkAvailable(this.context)) {
            hideLoading(null);
            DependencyProvider.getUtilitiesHelper().showNoInternetDialog(this.context, new NoInternetDialogDismissListener());
            return;
        }
        if (this.context instanceof ProgressHost) {
            ((ProgressHost) this.context).showLoader();
        }
        DependencyProvider.getPaytmHelper().showPaymentProgressBar(null);
        // This path reads the handler's own cardInfo field, not paymentInfo.cardInfo, so that
        // field must be set when one-click is enabled.
        if (this.oneClickEnabled && DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported()) {
            // Fetch the one-click info first; the listener continues the transaction
            OtpRequestListener oneClickListener = new OtpRequestListener(this, this.paymentType);
            VisaHelper visaHelper = DependencyProvider.getVisaHelper();
            CardInfo cardInfo = this.cardInfo;
            visaHelper.getOneClickInfo(cardInfo.cardId, cardInfo.cardAlias, "", DependencyProvider.getMerchantHelper().getCustomerId(), oneClickListener);
            return;
        }
        // No view is passed, so the progress bar helpers receive null for the rest of this flow.
        processTransaction(this.paymentType, null, null);
    }

    /**
     * Expects a reply whose bank form has a redirect form, since both branches dereference it
     * without checks.
     */
    public final void launchNewFlow(ProcessTransactionInfo processTransactionInfo) {
        hideLoading(null);
        Context context = this.context;
        RequestState requestState = this.paymentInfo;
        boolean isNewFlowHost = context instanceof NewFlowHost;
        boolean oneClickFlow = false;
        if (isNewFlowHost) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isNewFlow", true);
            bundle.putBoolean("oneClickFlow", this.oneClickEnabled && DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported());
            // flowType is set to Native_Plus_Redirection only on the host path; the Intent path
            // below leaves it unchanged.
            requestState.flowType = "Native_Plus_Redirection";
            bundle.putSerializable("Recharge_Payment_info", requestState);
            bundle.putSerializable("bankFormItem", processTransactionInfo.getBody().getBankForm().getRedirectForm());
            AssistParams assistParams = this.assistParams;
            // The bank code, pay type and card type are copied only when assistParams is set.
            if (assistParams != null) {
                bundle.putString("BANK_CODE", assistParams.bankCode);
                bundle.putString("PAY_TYPE", this.assistParams.payType);
                bundle.putString("cardType", this.assistParams.cardType);
            }
            ((NewFlowHost) context).openNewFlow(bundle);
            return;
        }
        // Without a NewFlowHost, the Intent carries the whole assistParams object instead of its
        // three fields, and the pay activity is opened through the flow navigator.
        Intent intent = new Intent();
        intent.putExtra("Recharge_Payment_info", requestState);
        intent.putExtra("paytm_assist_parameters", this.assistParams);
        intent.putExtra("isNewFlow", true);
        if (this.oneClickEnabled && DependencyProvider.getPaytmHelper().isNativeJsonRequestSupported()) {
            oneClickFlow = true;
        }
        intent.putExtra("oneClickFlow", oneClickFlow);
        intent.putExtra("bankFormItem", processTransactionInfo.getBody().getBankForm().getRedirectForm());
        DependencyProvider.getFlowNavigator().openPayActivityNew(intent, this.context);
    }
}
