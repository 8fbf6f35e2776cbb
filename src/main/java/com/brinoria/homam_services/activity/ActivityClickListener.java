package com.brinoria.homam_services.activity;

import app.coroutines.DatePickedListener;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ConstantHelpers;
import app.quadevik.ui.QuadeVikHelper;
import app.quadevik.ui.PaymentOptionClickListenerOne;
import app.quadevik.ui.PaymentOptionClickListenerTwo;
import app.quadevik.ui.PaymentOptionClickListenerThree;
import app.quadevik.ui.PaymentOptionClickListenerFour;
import app.quadevik.ui.PaymentOptionClickListenerFive;
import app.quadevik.ui.SingleDetailsClickListener;
import app.quadevik.ui.SingleDetailsPaymentClickListener;
import app.quadevik.ui.PaymentOptionTapListener;
import app.quadevik.ui.PaymentOptionSelectListener;
import app.quadevik.ui.PaymentOptionPickListener;

import com.brinoria.pdf_store.MainActivity;
import com.brinoria.pdf_store.WebDetails;
import com.brinoria.pdf_store.WebDetailsSingle;

import qualetec.lanvomex.horoscope.calendar.R;
import qualetec.lanvomex.horoscope.calendar.smart_tools.dateplus.Dateplus_MainActivity;

/**
 * Shared click listener. The kind fixes which activity type is expected: 0 and 1 are homam
 * screens, 2 and 3 are PDF store detail screens, and any other value is the date screen. A
 * mismatched activity makes the cast throw.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity activity;
    public final int kind;

    public ActivityClickListener(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Homam_Choose_language.onRetryClick((Homam_Choose_language) this.activity, view);
                break;
            }
            case 1: {
                Homam_Payment_Activity.onViewTransactionsClick((Homam_Payment_Activity) this.activity, view);
                break;
            }
            case 2: {
                StringBuilder builder;
                PaymentClickListener payListener;
                PaymentOptionClickListenerOne gPayListener;
                PaymentOptionClickListenerTwo pPayListener;
                PaymentOptionClickListenerThree otherPayListener;
                PaymentOptionClickListenerFour netPayListener;
                PaymentOptionClickListenerFive cardPayListener;
                HomamMultiClickListener closeListener;
                LinearLayout gPayLayout;
                WebDetails webDetails = (WebDetails) this.activity;
                // Nothing is downloaded or bought without a network connection. The user gets a
                // toast and the click ends here.
                if (!QuadeVikHelper.isNetworkAvailable(webDetails)) {
                    QuadeVikHelper.showToast(webDetails, webDetails.getResources().getString(R.string.no_network_pdf));
                    break;
                }
                // Both button labels mean the PDF is already available, so the click downloads it
                // directly. The file name is the segment after the first "/" in pdfPath, so
                // "books/abc.pdf" gives "abc.pdf". pdfPath therefore needs at least one "/".
                if (ConstantHelpers.textEquals(webDetails.buttonText, "View PDF")) {
                    webDetails.downloadPdf("https://www.bookstore.example/pdf_store/admin/" + webDetails.pdfPath, webDetails.pdfPath.split("/")[1], "download_pdf", webDetails.downloadParam);
                    break;
                }
                if (ConstantHelpers.textEquals(webDetails.buttonText, "View PDF1")) {
                    webDetails.downloadPdf("https://www.bookstore.example/pdf_store/admin/" + webDetails.pdfPath, webDetails.pdfPath.split("/")[1], "download_pdf", webDetails.downloadParam);
                    break;
                }
                // When the "status" preference is non-empty, the in-app payment chooser opens.
                // When it is empty, the purchase is handed to MainActivity further below.
                if (!webDetails.sharedPreference.getString(webDetails, "status").equals("")) {
                    webDetails.paymentDialog = new Dialog(webDetails, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    webDetails.paymentDialog.setContentView(R.layout.payment_dialog);
                    // These single-element arrays are mutable holders. The same arrays go to all
                    // five option listeners and to the pay button listener, so they all share one
                    // current selection slot and one previous selection slot.
                    View[] previousPay = {null};
                    View[] selectedPay = {null};
                    final ImageView[] previousTick = {null};
                    final ImageView[] selectedTick = {null};
                    ImageView img_close = (ImageView) webDetails.paymentDialog.findViewById(R.id.img_close);
                    gPayLayout = (LinearLayout) webDetails.paymentDialog.findViewById(R.id.g_pay);
                    LinearLayout p_pay = (LinearLayout) webDetails.paymentDialog.findViewById(R.id.p_pay);
                    LinearLayout other_pay = (LinearLayout) webDetails.paymentDialog.findViewById(R.id.other_pay);
                    LinearLayout net_pay = (LinearLayout) webDetails.paymentDialog.findViewById(R.id.net_pay);
                    LinearLayout card_pay = (LinearLayout) webDetails.paymentDialog.findViewById(R.id.card_pay);
                    ImageView select_gpay_img = (ImageView) webDetails.paymentDialog.findViewById(R.id.select_gpay_img);
                    ImageView select_ppay_img = (ImageView) webDetails.paymentDialog.findViewById(R.id.select_ppay_img);
                    ImageView select_othpay_img = (ImageView) webDetails.paymentDialog.findViewById(R.id.select_othpay_img);
                    ImageView select_netpay_img = (ImageView) webDetails.paymentDialog.findViewById(R.id.select_netpay_img);
                    ImageView select_cardpay_img = (ImageView) webDetails.paymentDialog.findViewById(R.id.select_cardpay_img);
                    TextView intimate_text = (TextView) webDetails.paymentDialog.findViewById(R.id.intimate_text);
                    TextView btn_ok = (TextView) webDetails.paymentDialog.findViewById(R.id.btn_ok);
                    // The discounted amount is shown, not the full amount. A discountAmount of 49
                    // shows "₹ 49" and a pay button reading "PAY ₹ 49".
                    builder = ConstantHelpers.newBuilder("\u20B9 ");
                    builder.append(webDetails.discountAmount);
                    intimate_text.setText(builder.toString());
                    btn_ok.setText("PAY \u20B9 " + webDetails.discountAmount);
                    // Each of these two payment app options is hidden when its package is not
                    // installed. The other three options always stay visible.
                    if (!QuadeVikHelper.isPackageInstalled("com.google.android.apps.nbu.paisa.user", webDetails)) {
                        gPayLayout.setVisibility(View.GONE);
                    }
                    if (!QuadeVikHelper.isPackageInstalled("com.phonepe.app", webDetails)) {
                        p_pay.setVisibility(View.GONE);
                    }
                    gPayListener = new PaymentOptionClickListenerOne(webDetails, selectedPay, previousPay, selectedTick, select_gpay_img, previousTick, btn_ok);
                    gPayLayout.setOnClickListener(gPayListener);
                    pPayListener = new PaymentOptionClickListenerTwo(webDetails, selectedPay, previousPay, selectedTick, select_ppay_img, previousTick, btn_ok);
                    p_pay.setOnClickListener(pPayListener);
                    otherPayListener = new PaymentOptionClickListenerThree(webDetails, selectedPay, previousPay, selectedTick, select_othpay_img, previousTick, btn_ok);
                    other_pay.setOnClickListener(otherPayListener);
                    netPayListener = new PaymentOptionClickListenerFour(webDetails, selectedPay, previousPay, selectedTick, select_netpay_img, previousTick, btn_ok);
                    net_pay.setOnClickListener(netPayListener);
                    cardPayListener = new PaymentOptionClickListenerFive(webDetails, selectedPay, previousPay, selectedTick, select_cardpay_img, previousTick, btn_ok);
                    card_pay.setOnClickListener(cardPayListener);
                    // Close uses HomamMultiClickListener kind 5 and pay uses PaymentClickListener
                    // kind 1. The single-item screen uses kinds 6 and 2 for the same buttons.
                    closeListener = new HomamMultiClickListener(webDetails, 5);
                    img_close.setOnClickListener(closeListener);
                    payListener = new PaymentClickListener(webDetails, 1, selectedPay);
                    btn_ok.setOnClickListener(payListener);
                    webDetails.paymentDialog.show();
                    break;
                }
                // MainActivity reads the purchase details from shared preferences, so every key
                // must be written before startActivity. Amount, discount and title are stored as
                // strings.
                webDetails.sharedPreference.putString(webDetails, "PDR_STORE_BUY_url", "https://bookstore.example/pdf_store/paytm/pgRedirect_app.php");
                webDetails.sharedPreference.putString(webDetails, "PDR_STORE_BUY_product_id", webDetails.productId);
                webDetails.sharedPreference.putString(webDetails, "PDR_STORE_BUY", "yes");
                webDetails.sharedPreference.putString(webDetails, "view_pdf", "yes");
                builder = ConstantHelpers.newBuilder("");
                builder.append(webDetails.amount);
                webDetails.sharedPreference.putString(webDetails, "PDR_STORE_BUY_amount", builder.toString());
                builder = ConstantHelpers.newBuilder("");
                builder.append(webDetails.discountAmount);
                webDetails.sharedPreference.putString(webDetails, "PDR_STORE_BUY_dis_amount", builder.toString());
                builder = ConstantHelpers.newBuilder("");
                builder.append(webDetails.title);
                webDetails.sharedPreference.putString(webDetails, "PDR_STORE_BUY_title", builder.toString());
                webDetails.startActivity(new Intent(webDetails, MainActivity.class));
                break;
            }
            case 3: {
                StringBuilder builder;
                SingleDetailsClickListener singleDetailsClickListener;
                SingleDetailsPaymentClickListener singleDetailsPaymentClickListener;
                PaymentOptionTapListener paymentOptionTapListener;
                PaymentOptionSelectListener paymentOptionSelectListener;
                PaymentOptionPickListener paymentOptionPickListener;
                HomamMultiClickListener closeListener;
                PaymentClickListener payListener;
                WebDetailsSingle webDetailsSingle = (WebDetailsSingle) this.activity;
                if (!QuadeVikHelper.isNetworkAvailable(webDetailsSingle)) {
                    QuadeVikHelper.showToast(webDetailsSingle, webDetailsSingle.getResources().getString(R.string.no_network_pdf));
                    break;
                }
                // Same flow as kind 2, but for the single-item details screen and with its own
                // option listeners.
                if (ConstantHelpers.textEquals(webDetailsSingle.buttonText, "View PDF")) {
                    webDetailsSingle.downloadPdf("https://www.bookstore.example/pdf_store/admin/" + webDetailsSingle.pdfPath, webDetailsSingle.pdfPath.split("/")[1], "download_pdf", webDetailsSingle.downloadParam);
                    break;
                }
                if (ConstantHelpers.textEquals(webDetailsSingle.buttonText, "View PDF1")) {
                    webDetailsSingle.downloadPdf("https://www.bookstore.example/pdf_store/admin/" + webDetailsSingle.pdfPath, webDetailsSingle.pdfPath.split("/")[1], "download_pdf", webDetailsSingle.downloadParam);
                    break;
                }
                if (!webDetailsSingle.sharedPreference.getString(webDetailsSingle, "status").equals("")) {
                    webDetailsSingle.paymentDialog = new Dialog(webDetailsSingle, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                    webDetailsSingle.paymentDialog.setContentView(R.layout.payment_dialog);
                    View[] previousPay = {null};
                    View[] selectedPay = {null};
                    ImageView[] previousTick = {null};
                    ImageView[] selectedTick = {null};
                    ImageView img_close = (ImageView) webDetailsSingle.paymentDialog.findViewById(R.id.img_close);
                    LinearLayout g_pay = (LinearLayout) webDetailsSingle.paymentDialog.findViewById(R.id.g_pay);
                    LinearLayout p_pay = (LinearLayout) webDetailsSingle.paymentDialog.findViewById(R.id.p_pay);
                    LinearLayout other_pay = (LinearLayout) webDetailsSingle.paymentDialog.findViewById(R.id.other_pay);
                    LinearLayout net_pay = (LinearLayout) webDetailsSingle.paymentDialog.findViewById(R.id.net_pay);
                    LinearLayout card_pay = (LinearLayout) webDetailsSingle.paymentDialog.findViewById(R.id.card_pay);
                    ImageView select_gpay_img = (ImageView) webDetailsSingle.paymentDialog.findViewById(R.id.select_gpay_img);
                    ImageView select_ppay_img = (ImageView) webDetailsSingle.paymentDialog.findViewById(R.id.select_ppay_img);
                    ImageView select_othpay_img = (ImageView) webDetailsSingle.paymentDialog.findViewById(R.id.select_othpay_img);
                    ImageView select_netpay_img = (ImageView) webDetailsSingle.paymentDialog.findViewById(R.id.select_netpay_img);
                    ImageView select_cardpay_img = (ImageView) webDetailsSingle.paymentDialog.findViewById(R.id.select_cardpay_img);
                    TextView intimate_text = (TextView) webDetailsSingle.paymentDialog.findViewById(R.id.intimate_text);
                    TextView btn_ok = (TextView) webDetailsSingle.paymentDialog.findViewById(R.id.btn_ok);
                    builder = ConstantHelpers.newBuilder("\u20B9 ");
                    builder.append(webDetailsSingle.discountAmount);
                    intimate_text.setText(builder.toString());
                    btn_ok.setText("PAY \u20B9 " + webDetailsSingle.discountAmount);
                    AnimationUtils.loadAnimation(webDetailsSingle, R.anim.zoom_out);
                    if (!QuadeVikHelper.isPackageInstalled("com.google.android.apps.nbu.paisa.user", webDetailsSingle)) {
                        g_pay.setVisibility(View.GONE);
                    }
                    if (!QuadeVikHelper.isPackageInstalled("com.phonepe.app", webDetailsSingle)) {
                        p_pay.setVisibility(View.GONE);
                    }
                    singleDetailsClickListener = new SingleDetailsClickListener(webDetailsSingle, selectedPay, previousPay, selectedTick, select_gpay_img, previousTick, btn_ok);
                    g_pay.setOnClickListener(singleDetailsClickListener);
                    singleDetailsPaymentClickListener = new SingleDetailsPaymentClickListener(webDetailsSingle, selectedPay, previousPay, selectedTick, select_ppay_img, previousTick, btn_ok);
                    p_pay.setOnClickListener(singleDetailsPaymentClickListener);
                    paymentOptionTapListener = new PaymentOptionTapListener(webDetailsSingle, selectedPay, previousPay, selectedTick, select_othpay_img, previousTick, btn_ok);
                    other_pay.setOnClickListener(paymentOptionTapListener);
                    paymentOptionSelectListener = new PaymentOptionSelectListener(webDetailsSingle, selectedPay, previousPay, selectedTick, select_netpay_img, previousTick, btn_ok);
                    net_pay.setOnClickListener(paymentOptionSelectListener);
                    paymentOptionPickListener = new PaymentOptionPickListener(webDetailsSingle, selectedPay, previousPay, selectedTick, select_cardpay_img, previousTick, btn_ok);
                    card_pay.setOnClickListener(paymentOptionPickListener);
                    closeListener = new HomamMultiClickListener(webDetailsSingle, 6);
                    img_close.setOnClickListener(closeListener);
                    payListener = new PaymentClickListener(webDetailsSingle, 2, selectedPay);
                    btn_ok.setOnClickListener(payListener);
                    webDetailsSingle.paymentDialog.show();
                    break;
                }
                // As in kind 2, every purchase key is stored before MainActivity starts.
                webDetailsSingle.sharedPreference.putString(webDetailsSingle, "PDR_STORE_BUY_url", "https://bookstore.example/pdf_store/paytm/pgRedirect_app.php");
                webDetailsSingle.sharedPreference.putString(webDetailsSingle, "PDR_STORE_BUY_product_id", webDetailsSingle.productId);
                webDetailsSingle.sharedPreference.putString(webDetailsSingle, "PDR_STORE_BUY", "yes");
                webDetailsSingle.sharedPreference.putString(webDetailsSingle, "view_pdf", "yes");
                builder = ConstantHelpers.newBuilder("");
                builder.append(webDetailsSingle.amount);
                webDetailsSingle.sharedPreference.putString(webDetailsSingle, "PDR_STORE_BUY_amount", builder.toString());
                builder = ConstantHelpers.newBuilder("");
                builder.append(webDetailsSingle.discountAmount);
                webDetailsSingle.sharedPreference.putString(webDetailsSingle, "PDR_STORE_BUY_dis_amount", builder.toString());
                builder = ConstantHelpers.newBuilder("");
                builder.append(webDetailsSingle.title);
                webDetailsSingle.sharedPreference.putString(webDetailsSingle, "PDR_STORE_BUY_title", builder.toString());
                webDetailsSingle.startActivity(new Intent(webDetailsSingle, MainActivity.class));
                break;
            }
            default: {
                // For example, a stored month of 12 opens the picker at month 11.
                Dateplus_MainActivity dateplus = (Dateplus_MainActivity) this.activity;
                // stored month is 1-based, the picker expects 0-based
                new DatePickerDialog(dateplus, new DatePickedListener(dateplus, 1), dateplus.year, dateplus.month - 1, dateplus.day).show();
            }
        }
    }
}
