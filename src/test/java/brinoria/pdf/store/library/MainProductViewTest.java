package brinoria.pdf.store.library;

import static start.Phone.waitFor;
import static start.Phone.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.language.QuadeVikAdapter;
import app.payment.PdfListFragment;
import stubserver.PdfStoreModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainProductViewTest {

    static PdfListFragment openStore(MainProductView[] out) throws Exception {
        return openStore(out, new Intent(RuntimeEnvironment.getApplication(), MainProductView.class));
    }

    static PdfListFragment openStore(MainProductView[] out, Intent intent) throws Exception {
        MainProductView activity = Robolectric.buildActivity(MainProductView.class, intent).setup().get();
        out[0] = activity;
        PdfListFragment[] list = new PdfListFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof PdfListFragment) list[0] = (PdfListFragment) f;
            }
            return list[0] != null && list[0].recyclerView.getAdapter() != null
                    && list[0].recyclerView.getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    /** The row of the book with this title, as the list builds and binds it (waiting for the list's answer). */
    @SuppressWarnings("unchecked")
    static QuadeVikAdapter.ProductViewHolder row(RecyclerView rv, String title) throws InterruptedException {
        QuadeVikAdapter.ProductViewHolder[] found = new QuadeVikAdapter.ProductViewHolder[1];
        waitFor(() -> {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                if (adapter.getItemViewType(i) != 0) continue;
                RecyclerView.ViewHolder h = adapter.createViewHolder(rv, 0);
                adapter.bindViewHolder(h, i);
                if (((QuadeVikAdapter.ProductViewHolder) h).getTitle().getText().toString().equals(title)) {
                    found[0] = (QuadeVikAdapter.ProductViewHolder) h;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The book Bhagavatam, bought (test only: the stand-ins never pay) by the signed-in buyer 9000000001. */
    static void buyBhagavatam(PdfStoreModule store) {
        String bought = store.addProduct(Map.of("title", "Bhagavatam", "amount", "150", "discount_amount", "90",
                "pages", "300", "filename", "files/bhagavatam.pdf", "filename1", "", "spdf_filename1", ""));
        store.recordPayment("9000000001", bought);
        RuntimeEnvironment.getApplication().getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).edit()
                .putString("PDF_STORE_LIB_status", "Success").putString("PDF_STORE_LIB_mobile_no", "9000000001")
                .putString("PDF_STORE_LIB_purchased_book", bought).commit();
    }

    /** The store lists the server's categories and books; a paid book offers Buy, a free one View; Buy before login opens the login. */
    @Test
    public void listsBooksAndSendsBuyToLogin() throws Exception {
        PdfStoreModule store = PdfStoreModule.of(StubServer.start());
        store.addCategory("7", "Devotional");
        String paid = store.addProduct(Map.of("title", "Ramayana", "amount", "99", "discount_amount", "49", "category", "7",
                "pages", "120", "filename", "files/ramayana.pdf", "filename1", "", "spdf_filename1", ""));
        store.addProduct(Map.of("title", "Stotras", "amount", "0", "free_text", "Free", "category", "7",
                "pages", "12", "filename", "files/stotras.pdf", "filename1", "", "spdf_filename1", ""));

        MainProductView[] activity = new MainProductView[1];
        PdfListFragment list = openStore(activity);
        assertEquals(View.GONE, MainProductView.tabLayout.getVisibility());
        assertEquals("Devotional", list.categorySpinner.getAdapter().getItem(1).toString());

        QuadeVikAdapter.ProductViewHolder ramayana = row(list.recyclerView, "Ramayana");
        assertNotNull(ramayana);
        assertEquals("Buy PDF", ramayana.getBuyPdf().getText().toString());
        assertEquals("Pages 120", ramayana.getDiscount().getText().toString());
        assertEquals("View PDF", row(list.recyclerView, "Stotras").getBuyPdf().getText().toString());

        ramayana.getBuyPdf().performClick();
        Intent login = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(paid, activity[0].getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE)
                .getString("PDF_STORE_LIB_PDR_STORE_BUY_product_id", ""));
    }

    /** Unpaid, a signed-in buyer gets Buy PDF; once a payment is recorded (test only) and listed, the row offers View PDF. */
    @Test
    public void boughtBookShowsViewPdf() throws Exception {
        PdfStoreModule store = PdfStoreModule.of(StubServer.start());
        buyBhagavatam(store);
        store.addProduct(Map.of("title", "Upanishads", "amount", "80", "discount_amount", "60",
                "pages", "90", "filename", "files/upanishads.pdf", "filename1", "", "spdf_filename1", ""));

        MainProductView[] activity = new MainProductView[1];
        PdfListFragment list = openStore(activity);
        assertEquals(View.VISIBLE, MainProductView.tabLayout.getVisibility());
        assertEquals("View PDF", row(list.recyclerView, "Bhagavatam").getBuyPdf().getText().toString());
        assertEquals("Buy PDF", row(list.recyclerView, "Upanishads").getBuyPdf().getText().toString());
    }

    /** F1 from the home: its PDF tile sets the store up (Hindi, the home's campaign), so only Hindi books list and a shared book's link carries the campaign. */
    @Test
    public void homeOpensHindiStoreWithItsCampaign() throws Exception {
        PdfStoreModule store = PdfStoreModule.of(StubServer.start());
        store.addProduct(Map.of("title", "Ramayana", "amount", "99", "language", "4", "url", "https://books.example/pdf_store/book"));
        store.addProduct(Map.of("title", "Thirukkural", "amount", "50", "language", "2"));
        start.Phone.device();
        qualetec.lanvomex.horoscope.calendar.activity.MainActivity home =
                Robolectric.buildActivity(qualetec.lanvomex.horoscope.calendar.activity.MainActivity.class).setup().get();
        home.onItemClick("pdf_store_icon", "#ED6B87");

        MainProductView[] activity = new MainProductView[1];
        PdfListFragment list = openStore(activity, shadowOf(home).getNextStartedActivity());
        assertFalse(list.productList.toString(), list.productList.toString().contains("Thirukkural"));
        row(list.recyclerView, "Ramayana").getShareButton().performClick();
        waitFor(() -> shadowOf(activity[0]).peekNextStartedActivity() != null);
        String shared = shadowOf(activity[0]).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class)
                .getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("c%3Dhindi_calendar_image_3"));
    }

    /** Leaving "My PDFs" before its list answers: the answer comes to a closed tab and the store stays up. */
    @Test
    public void myPdfsAnswerAfterLeavingTheTab() throws Exception {
        buyBhagavatam(PdfStoreModule.of(StubServer.start()));

        MainProductView[] activity = new MainProductView[1];
        openStore(activity);
        MainProductView.tabLayout.getTabAt(1).select();
        activity[0].getSupportFragmentManager().executePendingTransactions();
        MainProductView.tabLayout.getTabAt(0).select();
        activity[0].getSupportFragmentManager().executePendingTransactions();
        long until = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertFalse(activity[0].isFinishing());
    }

    /** A paid book whose row names no sample: its View Sample tap starts no download (it crashed on the text "null"). */
    @Test
    public void viewSampleWithoutSampleDoesNothing() throws Exception {
        PdfStoreModule store = PdfStoreModule.of(StubServer.start());
        store.addProduct(Map.of("title", "Gita", "amount", "99", "discount_amount", "49", "pages", "80",
                "filename", "files/gita.pdf", "filename1", ""));
        start.Phone.device();
        MainProductView[] activity = new MainProductView[1];
        QuadeVikAdapter.ProductViewHolder gita = row(openStore(activity).recyclerView, "Gita");
        assertEquals(View.VISIBLE, gita.getViewSample().getVisibility());
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        gita.getViewSample().performClick();
        assertTrue(shown == org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    /** A pull on the book list reloads it and ends, so a category picked afterwards lists its books. */
    @Test
    public void pullRefreshEndsAndCategoryStillLoads() throws Exception {
        StubServer server = StubServer.start();
        PdfStoreModule store = PdfStoreModule.of(server);
        store.addCategory("7", "Devotional");
        store.addProduct(Map.of("title", "Ramayana", "amount", "99", "category", "7"));
        store.addProduct(Map.of("title", "Panchang", "amount", "20", "category", "8"));
        java.util.function.LongSupplier listLoads = () -> server.requests().stream().filter(r -> "get_product_list".equals(r.action())).count();
        MainProductView[] activity = new MainProductView[1];
        PdfListFragment list = openStore(activity);
        // the store loads its list more than once at open: the pull comes once no load has been asked for a second
        long[] last = {-1, 0};
        waitFor(() -> {
            if (listLoads.getAsLong() != last[0]) { last[0] = listLoads.getAsLong(); last[1] = System.currentTimeMillis(); }
            return System.currentTimeMillis() - last[1] > 1000 && list.productList.toString().contains("Panchang");
        });
        java.lang.reflect.Field pull = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pull.setAccessible(true);
        list.swipeRefresh.setRefreshing(true); // what the pull gesture does before it calls the listener
        ((SwipeRefreshLayout.OnRefreshListener) pull.get(list.swipeRefresh)).onRefresh();
        waitFor(() -> listLoads.getAsLong() > last[0] && !list.swipeRefresh.isRefreshing() && list.productList.toString().contains("Panchang"));
        list.categorySpinner.setSelection(1);
        waitFor(() -> list.productList.toString().contains("Ramayana") && !list.productList.toString().contains("Panchang"));
    }

    /** The book list's next page: offline no loading row is added, as no page is asked for. */
    @Test
    public void nextPageOfflineAddsNoLoadingRow() throws Exception {
        PdfListFragment list = settledStore();
        int rows = list.productList.size();
        qualetec.lanvomex.horoscope.calendar.activity.MainSplashTest.network(); // offline
        new app.callbacks.ForwardingCallback(list, 0).onLoadMore();
        assertEquals(rows, list.productList.size());
    }

    /** The book list's next page: an error answer to it takes its loading row away. */
    @Test
    public void nextPageErrorAnswerEndsLoadingRow() throws Exception {
        PdfListFragment list = settledStore();
        int rows = list.productList.size();
        list.productList.add(null); // the loading row of a page asked for online
        PdfListFragment.pdfAdapter.notifyItemInserted(rows);
        new app.payment.LoadMoreCallback(list).onResponse(list.getApiService().request(new java.util.HashMap<>()), serverError());
        assertEquals(rows, list.productList.size());
    }

    /** The store with one book, once its list has stopped loading. */
    static PdfListFragment settledStore() throws Exception {
        StubServer server = StubServer.start();
        PdfStoreModule.of(server).addProduct(Map.of("title", "Ramayana", "amount", "99"));
        java.util.function.LongSupplier listLoads = () -> server.requests().stream().filter(r -> "get_product_list".equals(r.action())).count();
        MainProductView[] activity = new MainProductView[1];
        PdfListFragment list = openStore(activity);
        long[] last = {-1, 0}; // the store loads its list more than once at open: wait until no load came for a second
        waitFor(() -> {
            if (listLoads.getAsLong() != last[0]) { last[0] = listLoads.getAsLong(); last[1] = System.currentTimeMillis(); }
            return System.currentTimeMillis() - last[1] > 1000 && list.productList.toString().contains("Ramayana");
        });
        return list;
    }

    /** A server's error answer to a page: status 500 with an HTML page, so Retrofit gives no body. */
    static <T> retrofit2.Response<T> serverError() {
        return retrofit2.Response.error(500, okhttp3.ResponseBody.create("<html>Server error</html>", okhttp3.MediaType.get("text/html")));
    }
}
