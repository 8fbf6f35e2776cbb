/*
 * Shows the signed-in mobile number and how many PDFs that number has bought, and offers two links
 * onward. onCreate fills the views and then calls checkActiveStatus, which asks the server for the
 * number's purchases. The answer is saved under the "purchased_book" preference as a
 * comma-separated list, and that list is counted for the label. If the request fails, the count
 * comes from whatever list an earlier run saved.
 */
package brinoria.pdf.store.library;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiService;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import app.clicks.ClickRouter;

import com.brinoria.homam_services.activity.HomamClickDispatcher;

import java.util.ArrayList;
import java.util.HashMap;

import api.ApiClient;

import androidx.browser.helper.LayoutIds;
import app.payment.PdfPrefs;
import app.payment.QuadeVikUtils;
import app.payment.PdfStringIds;
import androidx.browser.helper.ViewIds;

public class GroupActivity extends AppCompatActivity {
    public PdfPrefs prefs;
    public TextView mobile_number,purchasedpdf_count;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activity_group_pdf);
        // The mobile number comes from the "mobile_no" preference, so it must have been stored
        // before this screen opens.
        mobile_number=(TextView) findViewById(ViewIds.mobile_number);
        purchasedpdf_count=(TextView) findViewById(ViewIds.purchasedpdf_count);
        prefs = new PdfPrefs();
        mobile_number.setText(prefs.getString(GroupActivity.this,"mobile_no"));
        // The count label stays blank until the request in checkActiveStatus returns or fails.
        purchasedpdf_count.setText("");
        checkActiveStatus();

        TextView purchasedpdf = (TextView) findViewById(ViewIds.purchasedpdf);
        TextView allpdf=(TextView) findViewById(ViewIds.allpdf);

        purchasedpdf.setOnClickListener(new ClickRouter(this, 16));

        allpdf.setOnClickListener(new HomamClickDispatcher(this, 17));

    }




    /**
     * Posts action "check" with the stored mobile and send_otp "0" while a non-cancelable progress
     * dialog is shown, then fills purchasedpdf_count in the callback. Both callbacks dismiss the
     * dialog through the shared QuadeVikUtils.progressDialog field.
     */
    private void checkActiveStatus() {
        ApiService api = ApiClient.getService();
        QuadeVikUtils.showProgressDialog(this, getResources().getString(PdfStringIds.loading_page_pdf), false).show();
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "check");
        // Prefixing with "" turns a missing number into the text "null" rather than passing null
        // to the map.
        map.put("mobile", "" + prefs.getString(GroupActivity.this, "mobile_no"));
        map.put("send_otp", "0");

        api.request(map).enqueue(new Callback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void onResponse(Call<ArrayList<HashMap<String, Object>>> a, Response<ArrayList<HashMap<String, Object>>> r) {
                System.out.println("response  " + r.body());
                if (r.body() != null) {
                    // Only the first row's "purchased_books" value is read, and it replaces the
                    // stored list instead of adding to it.
                    prefs.putString(GroupActivity.this, "purchased_book", "" + r.body().get(0).get("purchased_books").toString());
                    int purchased_lang = 0;
                    // An empty list gives a count of zero. Otherwise the count is the number of
                    // comma-separated parts, so "3,7,9" gives 3 and the label reads you_pdf, 3,
                    // you_purchase_pdf.
                    if (!prefs.getString(GroupActivity.this, "purchased_book").equals(""))
                        purchased_lang = prefs.getString(GroupActivity.this, "purchased_book").split(",").length;

                    if (purchased_lang != 0)
                        purchasedpdf_count.setText(getResources().getString(PdfStringIds.you_pdf) + " " + purchased_lang + " " + getResources().getString(PdfStringIds.you_purchase_pdf));
                    else purchasedpdf_count.setText(getResources().getString(PdfStringIds.no_pdf_pdf));

                    QuadeVikUtils.progressDialog.dismiss();
                } else {
                    QuadeVikUtils.progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HashMap<String, Object>>> a, Throwable t) {
                System.out.println("failure response   " + t.getMessage());
                // With no server answer, the count is rebuilt from the list saved on an earlier
                // visit or by a payment screen, using the same rule as onResponse.
                int purchased_lang = 0;
                if (!prefs.getString(GroupActivity.this, "purchased_book").equals(""))
                    purchased_lang = prefs.getString(GroupActivity.this, "purchased_book").split(",").length;

                if (purchased_lang != 0)
                    purchasedpdf_count.setText(getResources().getString(PdfStringIds.you_pdf) + " " + purchased_lang + " " + getResources().getString(PdfStringIds.you_purchase_pdf));
                else purchasedpdf_count.setText(getResources().getString(PdfStringIds.no_pdf_pdf));

                QuadeVikUtils.progressDialog.dismiss();
            }
        });
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Re-applies the app-wide language on each resume, so a language chosen on another screen
        // shows up when the user comes back.
        QuadeVikUtils.setAppLocale(GroupActivity.this, QuadeVikUtils.language);

    }


}
