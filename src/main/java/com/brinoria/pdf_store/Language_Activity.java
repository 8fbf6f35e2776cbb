/*
 * Fetches the list of languages from the server and shows it for selection, falling back to a
 * message panel when offline or when the fetch fails. onCreate reads the optional "from" extra. It
 * then either calls loadLanguages or shows the offline panel at once. loadLanguages switches to
 * the loading layout and sends the "language" action. On data it fills get_lang_list and attaches
 * a LanguageAdapter. Otherwise it swaps in the check_internet panel, with text chosen by whether
 * the network is up at that moment. The submit and retry controls delegate to listener classes
 * that receive this activity.
 */
package com.brinoria.pdf_store;

import app.payment.PdfPrefs;
import api.ApiClient;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;

import api.ApiService;

import app.language.LanguageAdapter;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.ArrayList;
import java.util.HashMap;

import com.brinoria.homam_services.activity.ScreenClickListener;

import listener.ActionClickListener;

import app.payment.QuadeVikUtils;

public class Language_Activity extends AppCompatActivity {

    public LanguageAdapter languageAdapter;

    public TextView txt_retry;
    public Button submit_language;

    public RelativeLayout check_internet;

    public LinearLayout language_lay;

    public ListView language_listview;

    public TextView iin_txt;

    /**
     * Rows are appended with addAll, so a second successful load adds to the earlier rows rather
     * than replacing them.
     */
    public ArrayList<HashMap<String, Object>> get_lang_list = new ArrayList<>();

    public PdfPrefs prefs;

    public String from_screen = "";

    public ApiService apiService;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.languageselection_layout_pdf);

        prefs = new PdfPrefs();

        apiService = ApiClient.getService();

        language_listview = (ListView) findViewById(R.id.language_listview);
        language_listview.setDivider(null);

        txt_retry = (TextView) findViewById(R.id.txt_retry);

        submit_language = (Button) findViewById(R.id.submit_language);

        language_lay = (LinearLayout) findViewById(R.id.lang_lay);

        check_internet = (RelativeLayout) findViewById(R.id.check_internet);

        iin_txt = (TextView) findViewById(R.id.in_txt);

        Bundle bundle = getIntent().getExtras();
        // A null extras bundle throws here and is caught, leaving from_screen empty. A bundle
        // without "from" gives null instead.
        try {
            from_screen = bundle.getString("from");
        } catch (Exception unused) {
            from_screen = "";
        }

        // Checked before any request, so opening offline goes straight to the message panel
        // without showing a dialog.
        if (QuadeVikUtils.isNetworkAvailable(this)) {
            loadLanguages();
        } else {
            QuadeVikUtils.showToast(this, getResources().getString(R.string.no_network_text_pdf));

            language_lay.setVisibility(View.GONE);
            iin_txt.setText(getResources().getString(R.string.no_network_text_pdf));
            check_internet.setVisibility(View.VISIBLE);
        }

        // The submit and retry listeners each take this activity and a numeric code.
        submit_language.setOnClickListener(new ScreenClickListener(this, 5));

        txt_retry.setOnClickListener(new ActionClickListener(this, 4));
    }

    @Override
    public final void onResume() {
        super.onResume();
        QuadeVikUtils.setAppLocale(this, QuadeVikUtils.language);
    }

    /**
     * Resets to the loading state: the list and submit button stay hidden until data arrives, and
     * the message panel is hidden. It is public, so the fetch can be started again from outside
     * onCreate.
     */
    public final void loadLanguages() {
        submit_language.setVisibility(View.GONE);
        language_listview.setVisibility(View.GONE);
        language_lay.setVisibility(View.VISIBLE);
        check_internet.setVisibility(View.GONE);

        HashMap<String, String> obj = new HashMap<>();
        obj.put("action", "language");

        // The callbacks close the dialog through the static QuadeVikUtils.progressDialog rather
        // than this local variable.
        Dialog alertDialog = QuadeVikUtils.showProgressDialog(this, getResources().getString(R.string.loading_page_pdf), Boolean.FALSE);
        alertDialog.show();

        Call<ArrayList<HashMap<String, Object>>> call = apiService.request(obj);
        call.enqueue(new Callback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void onResponse(Call<ArrayList<HashMap<String, Object>>> call, Response<ArrayList<HashMap<String, Object>>> response) {
                if (response.body() != null) {
                    // The null and isShowing checks let the dismiss run safely when the shared
                    // dialog was never created or is already closed.
                    if (QuadeVikUtils.progressDialog != null) {
                        if (QuadeVikUtils.progressDialog.isShowing()) {
                            QuadeVikUtils.progressDialog.dismiss();
                        }
                    }
                    get_lang_list.addAll(response.body());

                    languageAdapter = new LanguageAdapter(Language_Activity.this, get_lang_list);
                    language_listview.setAdapter(languageAdapter);

                    // Submit only appears once there are languages to choose from.
                    submit_language.setVisibility(View.VISIBLE);
                    language_listview.setVisibility(View.VISIBLE);
                } else {
                    if (QuadeVikUtils.progressDialog != null) {
                        if (QuadeVikUtils.progressDialog.isShowing()) {
                            QuadeVikUtils.progressDialog.dismiss();
                        }
                    }
                    // A null body with the network up is reported as no data. Without a network,
                    // the offline text and a toast are shown instead. Both cases reuse the
                    // check_internet panel, with iin_txt carrying the text.
                    if (QuadeVikUtils.isNetworkAvailable(Language_Activity.this)) {
                        iin_txt.setText("No Data Found");

                        language_lay.setVisibility(View.GONE);
                        check_internet.setVisibility(View.VISIBLE);
                    } else {
                        QuadeVikUtils.showToast(Language_Activity.this, getResources().getString(R.string.no_network_text_pdf));

                        language_lay.setVisibility(View.GONE);
                        iin_txt.setText(getResources().getString(R.string.no_network_text_pdf));
                        check_internet.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HashMap<String, Object>>> call, Throwable t) {
                if (QuadeVikUtils.progressDialog != null) {
                    if (QuadeVikUtils.progressDialog.isShowing()) {
                        QuadeVikUtils.progressDialog.dismiss();
                    }
                }
                // Failure splits the same way: network up means the server could not answer, and
                // network down shows the offline text.
                if (QuadeVikUtils.isNetworkAvailable(Language_Activity.this)) {
                    iin_txt.setText("Please Try Again Later...");

                    language_lay.setVisibility(View.GONE);
                    check_internet.setVisibility(View.VISIBLE);
                } else {
                    QuadeVikUtils.showToast(Language_Activity.this, getResources().getString(R.string.no_network_text_pdf));

                    language_lay.setVisibility(View.GONE);
                    iin_txt.setText(getResources().getString(R.string.no_network_text_pdf));
                    check_internet.setVisibility(View.VISIBLE);
                }
            }
        });

    }

}
