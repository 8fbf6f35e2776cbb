/*
 * Shows the stored mobile number and how many PDFs were bought, refreshing the purchase list from
 * the server each time the screen is created. A "check" request is sent for the stored number. On
 * a reply, the first row's purchased_books value is saved under "purchased_book" in PdfPrefs and
 * its comma-separated entries are counted. On failure, the count comes from whatever list was
 * saved earlier. Both callbacks close the shared QuadeVikUtils progress dialog. The two buttons
 * hand their clicks to listener classes.
 */
package com.brinoria.pdf_store;

import app.payment.PdfPrefs;
import api.ApiClient;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brinoria.homam_services.activity.HomamMultiClickListener;
import com.brinoria.homam_services.activity.ServiceClickListener;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import api.ApiService;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.payment.QuadeVikUtils;

public class GroupActivity extends AppCompatActivity {

    public PdfPrefs prefs;
    public TextView mobileNumberText, purchasedPdfCountText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_pdf);

        mobileNumberText = (TextView) findViewById(R.id.mobile_number);
        purchasedPdfCountText = (TextView) findViewById(R.id.purchasedpdf_count);

        prefs = new PdfPrefs();

        mobileNumberText.setText(prefs.getString(this, "mobile_no"));

        // The count label stays blank until a callback fills it, and it stays blank if the reply
        // has no body.
        purchasedPdfCountText.setText("");

        ApiService apiInterface = ApiClient.getService();

        // The callbacks close the dialog through the static QuadeVikUtils.progressDialog, not
        // through this local variable.
        Dialog alertDialog = QuadeVikUtils.showProgressDialog(this, getResources().getString(R.string.loading_page_pdf), Boolean.FALSE);
        alertDialog.show();

        HashMap<String, String> obj = new HashMap<>();
        obj.put("action", "check");
        obj.put("mobile", "" + prefs.getString(this, "mobile_no"));
        obj.put("send_otp", "0");

        Call<ArrayList<HashMap<String, Object>>> call = apiInterface.request(obj);
        call.enqueue(new Callback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void onResponse(Call<ArrayList<HashMap<String, Object>>> call, Response<ArrayList<HashMap<String, Object>>> response) {
                System.out.println("" + "response  " + response.body());

                // With a null body the saved list is left untouched, but the dialog is still
                // dismissed below.
                if (response.body() != null) {

                    // Only the first element of the reply is read, and its purchased_books key
                    // must be present because requireNonNull throws otherwise.
                    prefs.putString(GroupActivity.this, "purchased_book", "" + Objects.requireNonNull(response.body().get(0).get("purchased_books")).toString());

                    // The empty-string check is needed because "".split(",") has length 1, not 0.
                    // For example, "12,40,7" gives 3 and "" gives 0.
                    int pdf_c = prefs.getString(GroupActivity.this, "purchased_book").equals("") ? 0 : prefs.getString(GroupActivity.this, "purchased_book").split(",").length;

                    if (pdf_c != 0) {
                        purchasedPdfCountText.setText(getResources().getString(R.string.you_pdf) + " " + pdf_c + " " + getResources().getString(R.string.you_purchase_pdf));
                    } else {
                        purchasedPdfCountText.setText(getResources().getString(R.string.no_pdf_pdf));
                    }
                }

                QuadeVikUtils.progressDialog.dismiss();
            }

            @Override
            public void onFailure(Call<ArrayList<HashMap<String, Object>>> call, Throwable t) {
                System.out.println("" + "failure response   " + t.getMessage());

                // The network call failed, so the count uses the list saved by an earlier reply or
                // purchase.
                int pdf_c = prefs.getString(GroupActivity.this, "purchased_book").equals("") ? 0 : prefs.getString(GroupActivity.this, "purchased_book").split(",").length;

                if (pdf_c != 0) {
                    purchasedPdfCountText.setText(getResources().getString(R.string.you_pdf) + " " + pdf_c + " " + getResources().getString(R.string.you_purchase_pdf));
                } else {
                    purchasedPdfCountText.setText(getResources().getString(R.string.no_pdf_pdf));
                }

                QuadeVikUtils.progressDialog.dismiss();
            }
        });

        TextView purchased = (TextView) findViewById(R.id.purchasedpdf);
        TextView all = (TextView) findViewById(R.id.allpdf);

        // Each listener gets this activity and a numeric code.
        purchased.setOnClickListener(new ServiceClickListener(5, this));

        all.setOnClickListener(new HomamMultiClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplies the chosen locale every time the screen comes back to the front.
        QuadeVikUtils.setAppLocale(this, QuadeVikUtils.language);
    }
}
