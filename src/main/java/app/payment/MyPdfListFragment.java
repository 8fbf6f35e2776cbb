/*
 * Shows the user's purchased PDF books in a RecyclerView. The first page loads when the view is
 * created and on each swipe-to-refresh, and later pages load as the user scrolls to the end.
 * loadPurchasedPdfs clears pdfList and asks the API for "my_product_list" from count 0 with the
 * stored mobile number. It then builds a new QuadeVikAdapter over pdfList and attaches a load-more
 * listener that hands each further page to LoadMoreCallback2. When no rows arrive, the empty
 * layout shows a buy button when online, or a no-network image with the refresh control when
 * offline.
 */
package app.payment;

import androidx.browser.helper.LayoutIds;
import androidx.browser.helper.ViewIds;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.language.QuadeVikAdapter;
import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;
import api.ApiClient;
import api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

public class MyPdfListFragment extends Fragment implements PaymentStarter {

    /**
     * Shared with the adapter and LoadMoreCallback2, which change it in place. A trailing null
     * entry stands for the loading row while the next page is fetched.
     */
    public ArrayList<HashMap<String, Object>> pdfList = new ArrayList<HashMap<String, Object>>();
    public ApiService api;
    public RelativeLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    public RecyclerView recyclerView;
    public PdfPrefs prefs;
    public QuadeVikAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public Button buyNowButton;
    public AppCompatSpinner categorySpinner;
    public static final int INITIAL_PAGE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(LayoutIds.content_main1_pdf, container, false);
        prefs = new PdfPrefs();
        recyclerView = (RecyclerView) view.findViewById(ViewIds.rc_view);
        categorySpinner = view.findViewById(ViewIds.category_spinner);
        api = ApiClient.getService();
        TextView lang_fld = view.findViewById(ViewIds.lang_img);
        String lang = prefs.getString(getActivity(), "Language_id");
        categorySpinner.setVisibility(View.GONE);

        emptyLayout = view.findViewById(ViewIds.empty_lay1);
        emptyImage = view.findViewById(ViewIds.empty_imgg1);
        emptyText = view.findViewById(ViewIds.empty_txttt1);
        buyNowButton = view.findViewById(ViewIds.puynow_but);
        swipeRefresh = view.findViewById(ViewIds.swipe_refresh_layout);
        // The buy button is shown only in the online empty states, and it gets its own click
        // handler here.
        buyNowButton.setOnClickListener(new ProductClickListener());
        swipeRefresh.setColorSchemeResources(
                android.R.color.holo_green_light,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );
        // A pull-to-refresh reruns the whole first-page load, which clears pdfList before asking
        // again.
        swipeRefresh.setOnRefreshListener(this::loadPurchasedPdfs);
        loadPurchasedPdfs();

        return view;
    }

    public final void loadPurchasedPdfs() {
        // Clearing first makes the count below 0, so each load asks from the start and the new
        // adapter holds only this response's rows.
        pdfList.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "my_product_list");
        params.put("count", "" + pdfList.size());
        params.put("mobile", prefs.getString(getActivity(), "mobile_no"));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // showProgressDialog keeps the dialog in the static QuadeVikUtils.progressDialog. The
        // callbacks below dismiss it through that field, so only the most recently created dialog
        // is ever dismissed.
        QuadeVikUtils.showProgressDialog(getActivity(), getActivity().getResources().getString(R.string.loading_page_pdf), false).show();
        // Retrofit on Android runs the request off the main thread and delivers both callbacks on
        // the main thread, so they may touch views directly.
        api.request(params).enqueue(new Callback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public void onResponse(Call<ArrayList<HashMap<String, Object>>> call, Response<ArrayList<HashMap<String, Object>>> response) {
                // If the fragment has been detached in the meantime, only the dialog is closed and
                // no view is touched.
                if (getActivity() == null) {
                    if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
                        QuadeVikUtils.progressDialog.dismiss();
                    }
                    return;
                }
                // Any body, even an empty list, takes this path. A missing body shows the
                // not-found or offline state instead.
                if (response.body() != null) {
                    ArrayList<HashMap<String, Object>> productList = response.body();
                    // The list is made visible before the rows are checked, and it is hidden again
                    // below if none came.
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    pdfList.addAll(productList);
                    System.out.println("response MY view : " + productList);


                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Each load makes a fresh adapter over the same pdfList, so a listener or
                    // state set on an older adapter no longer applies.
                    adapter = new QuadeVikAdapter(getActivity(), pdfList, recyclerView, "mypdf", MyPdfListFragment.this);
                    recyclerView.setAdapter(adapter);
                    swipeRefresh.setRefreshing(false);
                    if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
                        QuadeVikUtils.progressDialog.dismiss();
                    }
                    // An empty first page replaces the list with the empty layout.
                    if (pdfList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
                            QuadeVikUtils.progressDialog.dismiss();
                        }
                        // Online, an empty result shows the buy button in place of the list and
                        // hides the refresh control. Offline, the no-network image and the refresh
                        // control are shown so the user can pull to retry.
                        if (QuadeVikUtils.isNetworkAvailable(getActivity())) {
                            emptyImage.setVisibility(View.GONE);
                            buyNowButton.setVisibility(View.VISIBLE);
                            swipeRefresh.setVisibility(View.GONE);
                            emptyText.setText("You Are Not Purchase Any PDF Books.");
                        } else {
                            emptyImage.setVisibility(View.VISIBLE);
                            buyNowButton.setVisibility(View.GONE);
                            swipeRefresh.setVisibility(View.VISIBLE);
                            emptyImage.setImageResource(R.drawable.quadevik_no_internet_pdf);
                            emptyText.setText(getActivity().getResources().getString(R.string.no_network_text_pdf));
                        }
                    }
                    // The load-more listener is attached even when the list is empty. It must come
                    // after the adapter is created, because each load replaces the adapter.
                    // Scrolled to the end, a loading row is added and the next page is asked for
                    // from the count of rows shown; LoadMoreCallback2 appends it. Offline neither.
                    adapter.setListener(() -> {
                        // A null last row means a loading row is already in place, so a second one
                        // is not added. The request below still goes out whenever the device is
                        // online.
                        if (pdfList.get(pdfList.size() - 1) != null && QuadeVikUtils.isNetworkAvailable(getActivity())) {
                            pdfList.add(null);
                            adapter.notifyItemInserted(pdfList.size() - 1);
                        }
                        if (QuadeVikUtils.isNetworkAvailable(getActivity())) {
                            HashMap<String, String> more = new HashMap<>();
                            more.put("action", "my_product_list");
                            // Subtracting one leaves out the loading row. For example, 10 book
                            // rows plus the null give a count of 10, which is the offset of the
                            // next page.
                            more.put("count", "" + (pdfList.size() - 1));
                            more.put("mobile", prefs.getString(getActivity(), "mobile_no"));
                            // Each request gets its own LoadMoreCallback2, which removes the
                            // loading row and appends that page to this same pdfList.
                            api.request(more).enqueue(new LoadMoreCallback2(MyPdfListFragment.this));
                        }
                    });
                } else {
                    // An answer without a body shows the same empty states as an empty list, but
                    // with the not-found text in place of the not-purchased text.
                    if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
                        QuadeVikUtils.progressDialog.dismiss();
                    }
                    swipeRefresh.setRefreshing(false);
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    if (QuadeVikUtils.isNetworkAvailable(getActivity())) {
                        emptyImage.setVisibility(View.GONE);
                        buyNowButton.setVisibility(View.VISIBLE);
                        swipeRefresh.setVisibility(View.GONE);
                        emptyText.setText("PDF Books Not Found.");
                    } else {
                        emptyImage.setVisibility(View.VISIBLE);
                        buyNowButton.setVisibility(View.GONE);
                        swipeRefresh.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.drawable.quadevik_no_internet_pdf);
                        emptyText.setText(getActivity().getResources().getString(R.string.no_network_text_pdf));
                    }
                }
            }

            @Override
            public void onFailure(Call<ArrayList<HashMap<String, Object>>> call, Throwable t) {
                // These resets touch only this fragment's own views, so they run before the detach
                // check. The texts and images below need the activity.
                swipeRefresh.setRefreshing(false);
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
                    QuadeVikUtils.progressDialog.dismiss();
                }
                if (getActivity() == null) {
                    return;
                }
                if (QuadeVikUtils.isNetworkAvailable(getActivity())) {
                    emptyImage.setVisibility(View.GONE);
                    buyNowButton.setVisibility(View.VISIBLE);
                    swipeRefresh.setVisibility(View.GONE);
                    emptyText.setText("PDF Books Not Found.");
                } else {
                    emptyImage.setVisibility(View.VISIBLE);
                    buyNowButton.setVisibility(View.GONE);
                    swipeRefresh.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.drawable.quadevik_no_internet_pdf);
                    emptyText.setText(getActivity().getResources().getString(R.string.no_network_text_pdf));
                }
                System.out.println("error===" + t.getMessage());
            }
        });
    }


    /**
     * Bought books are not bought again: this list starts no payment.
     */
    @Override
    public void startUpiPayment(String productId) {

    }
}
