/*
 * Loads the list of available languages from the server and shows them for the user to pick one.
 * onCreate reads an optional "from" extra and checks the network, then either calls loadLanguages
 * or shows the no-network panel. loadLanguages hides the list and submit button, posts action
 * "language" and, on a non-null body, binds the rows to a LanguageAdapter and reveals them. Any
 * other result shows the check_internet panel with a message that depends on whether the network
 * is reachable.
 */
package brinoria.pdf.store.library;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiService;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import com.brinoria.homam_services.activity.ClickDispatcher;

import java.util.ArrayList;
import java.util.HashMap;

import app.language.LanguageAdapter;

import api.ApiClient;

import androidx.browser.helper.LayoutIds;
import app.payment.PdfPrefs;
import app.payment.QuadeVikUtils;
import app.payment.PdfStringIds;
import androidx.browser.helper.ViewIds;

public class Language_Activity extends AppCompatActivity {
    public Button submit;
    public ListView listView;
    public ApiService api;
    public PdfPrefs prefs;
    public TextView retry, in_txt;
    /**
     * Holds the "from" extra, or "" when the extra is absent or the intent has no extras.
     */
    public String from = "";
    public LinearLayout lang_lay;
    public RelativeLayout check_internet;
    /**
     * Rows from the language request, shared with languageAdapter. They are kept for the whole
     * life of the activity.
     */
    public ArrayList<HashMap<String, Object>> response = new ArrayList<>();
    public LanguageAdapter languageAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.languageselection_layout_pdf);
        prefs = new PdfPrefs();
        api = ApiClient.getService();
        listView = findViewById(ViewIds.language_listview);
        listView.setDivider(null);
        retry = findViewById(ViewIds.txt_retry);
        submit = findViewById(ViewIds.submit_language);
        lang_lay = findViewById(ViewIds.lang_lay);
        check_internet = findViewById(ViewIds.check_internet);
        in_txt = findViewById(ViewIds.in_txt);

        Bundle extras = getIntent().getExtras();
        // getExtras() returns null when no extras were sent, and the catch turns that failure into
        // an empty "from".
        try {
            from = extras.getString("from");
        } catch (Exception e) {
            from = "";
        }

        // Without a network no request is made. lang_lay is hidden and check_internet shows the
        // no-network text, so the retry view is the way forward.
        if (QuadeVikUtils.isNetworkAvailable(Language_Activity.this)) {
            loadLanguages();
        } else {
            QuadeVikUtils.showToast(Language_Activity.this, getResources().getString(PdfStringIds.no_network_text_pdf));
            lang_lay.setVisibility(View.GONE);
            in_txt.setText(getResources().getString(PdfStringIds.no_network_text_pdf));
            check_internet.setVisibility(View.VISIBLE);
        }

        submit.setOnClickListener(new ClickDispatcher(this, 14));

        retry.setOnClickListener(new ClickDispatcher(this, 15));

    }


    /**
     * Can run more than once, from onCreate and from the listener set on retry. It resets the
     * views to the loading state before each request: list and submit hidden, lang_lay shown,
     * error panel hidden.
     */
    public final void loadLanguages() {
        submit.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        lang_lay.setVisibility(View.VISIBLE);
        check_internet.setVisibility(View.GONE);
        HashMap<String, String> map = new HashMap<>();
        map.put("action", "language");
        QuadeVikUtils.showProgressDialog(Language_Activity.this, getResources().getString(PdfStringIds.loading_page_pdf), false).show();
        api.request(map).enqueue(new Callback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void onResponse(Call<ArrayList<HashMap<String, Object>>> a, Response<ArrayList<HashMap<String, Object>>> r) {
                if (r.body() != null) {

                    // The dialog is held in a static field, so it is null-checked and
                    // isShowing-checked before dismissing.
                    if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing())
                        QuadeVikUtils.progressDialog.dismiss();
                    // Rows are appended to response, which this method does not clear, and a new
                    // adapter is created over the whole list each time.
                    response.addAll(r.body());
                    languageAdapter = new LanguageAdapter(Language_Activity.this, response);
                    listView.setAdapter(languageAdapter);
                    submit.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);

                } else {
                    if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing())
                        QuadeVikUtils.progressDialog.dismiss();

                    // A null body is reported as "No Data Found" while the network is up, and as
                    // the no-network message when it is down.
                    if (QuadeVikUtils.isNetworkAvailable(Language_Activity.this)) {
                        in_txt.setText("No Data Found");
                        lang_lay.setVisibility(View.GONE);
                        check_internet.setVisibility(View.VISIBLE);
                    } else {
                        QuadeVikUtils.showToast(Language_Activity.this, getResources().getString(PdfStringIds.no_network_text_pdf));
                        lang_lay.setVisibility(View.GONE);
                        in_txt.setText(getResources().getString(PdfStringIds.no_network_text_pdf));
                        check_internet.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HashMap<String, Object>>> a, Throwable t) {
                if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing())
                    QuadeVikUtils.progressDialog.dismiss();

                // On a transport failure the network is checked again, to tell a server problem
                // ("Please Try Again Later...") from lost connectivity.
                if (QuadeVikUtils.isNetworkAvailable(Language_Activity.this)) {
                    in_txt.setText("Please Try Again Later...");
                    lang_lay.setVisibility(View.GONE);
                    check_internet.setVisibility(View.VISIBLE);
                } else {
                    QuadeVikUtils.showToast(Language_Activity.this, getResources().getString(PdfStringIds.no_network_text_pdf));
                    lang_lay.setVisibility(View.GONE);
                    in_txt.setText(getResources().getString(PdfStringIds.no_network_text_pdf));
                    check_internet.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        QuadeVikUtils.setAppLocale(Language_Activity.this, QuadeVikUtils.language);
    }

}
