/*
 * Lists the products the server returns for the mobile number saved in PdfPrefs, with an empty
 * panel in place of the list when there are none or the call fails. onCreateView inflates
 * content_main1_pdf, stores its views in fields, attaches the buy-button and refresh listeners,
 * and then calls loadMyProducts. That method clears products, shows the shared QuadeVikUtils
 * progress dialog and enqueues a my_product_list request. The Retrofit callback fills products,
 * sets a new ProductAdapter on it, and picks the empty panel's image, text and buttons by
 * isNetworkAvailable. The refresh and adapter listeners receive this fragment with codes 15 and
 * 16.
 */
package androidx.browser.helper;

import app.payment.QuadeVikUtils;
import app.payment.PdfPrefs;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.language.ProductAdapter;
import api.ApiService;
import app.callbacks.CallbackDispatcher;
import app.callbacks.CallbackRouter;
import app.lanvomex.NavClickListener;
import api.ApiClient;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyPdfListFragment extends androidx.fragment.app.Fragment implements Tagged {
    public RelativeLayout emptyLayout;
    public ImageView emptyImage;
    public TextView emptyText;
    public Button buyNowButton;
    public RecyclerView recyclerView;
    public AppCompatSpinner categorySpinner;
    public SwipeRefreshLayout swipeRefresh;
    public ProductAdapter adapter;
    /**
     * Each ProductAdapter built in onResponse receives this same list object; loadMyProducts
     * clears it before every request and onResponse appends the whole response body.
     */
    public final ArrayList<HashMap<String,Object>> products = new ArrayList<>();
    public ApiService apiService;
    public PdfPrefs prefs;

    @Override

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because a fragment returns its view and the FragmentManager adds
        // it to container itself.
        View view = inflater.inflate(LayoutIds.content_main1_pdf, container, false);

        prefs = new PdfPrefs();

        recyclerView = view.findViewById(ViewIds.rc_view);

        categorySpinner = view.findViewById(ViewIds.category_spinner);

        apiService = ApiClient.getService();

        TextView langTxt = view.findViewById(ViewIds.lang_img);

        String langId = prefs.getString(getActivity(), "Language_id");

        categorySpinner.setVisibility(View.GONE);

        emptyLayout = view.findViewById(ViewIds.empty_lay1);
        emptyImage = view.findViewById(ViewIds.empty_imgg1);
        emptyText = view.findViewById(ViewIds.empty_txttt1);
        buyNowButton = view.findViewById(ViewIds.puynow_but);
        swipeRefresh = view.findViewById(ViewIds.swipe_refresh_layout);

        buyNowButton.setOnClickListener(new NavClickListener(4));

        swipeRefresh.setColorSchemeResources(android.R.color.holo_green_light, android.R.color.holo_blue_dark, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // CallbackDispatcher gets this fragment and code 15; what a pull-to-refresh does is
        // whatever that class runs for that code.
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 15));

        // Called only after every field it uses, recyclerView, prefs, apiService and the
        // empty-panel views, has been assigned above.
        loadMyProducts();

        return view;
    }

    /**
     * Needs onCreateView to have run first: it dereferences recyclerView, prefs and apiService,
     * which are null before that. Each call sends a new request.
     */
    public final void loadMyProducts() {

        products.clear();
        HashMap<String,Object> map = new HashMap<>();
        map.put("action", "my_product_list");
        // Computed right after clear(), so count is sent as "0" on every call; a refresh with 5
        // rows on screen still sends "0".
        map.put("count",""+products.size());
        map.put("mobile",prefs.getString(getActivity(), "mobile_no"));

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each callback branch dismisses QuadeVikUtils.progressDialog if it is still showing.
        QuadeVikUtils.showProgressDialog(getActivity(), getActivity().getResources().getString(StringIds.loading_page_pdf), Boolean.FALSE).show();


        // Retrofit on Android runs onResponse and onFailure on the main thread, so they update
        // views directly, but they can run after the fragment has left its activity, which is why
        // both check getActivity.
        apiService.request(map).enqueue(new Callback<ArrayList<HashMap<String, Object>>>() {
            @Override
            public final void onResponse(Call<ArrayList<HashMap<String, Object>>> call, Response<ArrayList<HashMap<String, Object>>> response) {
                // Detached: only the static dialog is dismissed, because the getActivity-based
                // calls below would be made on null.
                if (getActivity() == null) {
                    if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
                        QuadeVikUtils.progressDialog.dismiss();
                    }
                    return;
                }

                // Retrofit gives a null body for a non-2xx response, which takes the else branch;
                // a 2xx reply with an empty array takes this branch.
                if (response.body()!=null){
                    ArrayList<HashMap<String, Object>> data_array = response.body();
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    // The list was cleared in loadMyProducts, so it now holds exactly the
                    // response: an array of 3 maps gives 3 rows.
                    products.addAll(data_array);

                    System.out.println("response MY view : "+data_array);

                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                    adapter = new ProductAdapter(getActivity(), products,recyclerView,"mypdf",MyPdfListFragment.this);
                    recyclerView.setAdapter(adapter);
                    swipeRefresh.setRefreshing(false);
                    if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
                        QuadeVikUtils.progressDialog.dismiss();
                    }
                    // Reached for a 2xx empty array: the adapter stays attached, but the list is
                    // hidden behind the empty panel.
                    if (products.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        if (QuadeVikUtils.progressDialog != null && QuadeVikUtils.progressDialog.isShowing()) {
                            QuadeVikUtils.progressDialog.dismiss();
                        }
                        // Online, the buy button shows and swipeRefresh hides; offline, the
                        // no-internet image and message show and swipeRefresh stays visible.
                        if (QuadeVikUtils.isNetworkAvailable(getActivity())) {
                            emptyImage.setVisibility(View.GONE);
                            buyNowButton.setVisibility(View.VISIBLE);
                            swipeRefresh.setVisibility(View.GONE);
                            emptyText.setText("You Are Not Purchase Any PDF Books.");
                        } else {
                            emptyImage.setVisibility(View.VISIBLE);
                            buyNowButton.setVisibility(View.GONE);
                            swipeRefresh.setVisibility(View.VISIBLE);
                            emptyImage.setImageResource(DrawableIds.quadevik_no_internet_pdf);
                            emptyText.setText(getActivity().getResources().getString(StringIds.no_network_text_pdf));
                        }
                    }
                    // Set after the adapter is replaced, so it attaches to the adapter now shown;
                    // the empty case gets it too.
                    adapter.setListener(new CallbackRouter(MyPdfListFragment.this, 16));
                }else {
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
                        emptyImage.setImageResource(DrawableIds.quadevik_no_internet_pdf);
                        emptyText.setText(getActivity().getResources().getString(StringIds.no_network_text_pdf));
                    }

                }
            }

            @Override
            public final void onFailure(Call<ArrayList<HashMap<String, Object>>> call, Throwable t) {
                // Reached on a network error or an unusable response; these view calls come before
                // the getActivity check, which guards only the calls that need the activity.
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
                    emptyImage.setImageResource(DrawableIds.quadevik_no_internet_pdf);
                    emptyText.setText(getActivity().getResources().getString(StringIds.no_network_text_pdf));
                }
                // A Throwable without a message prints as error===null, since concatenating a null
                // String yields "null".
                System.out.println("error===" + t.getMessage());
            }

            });



    }





}
