package brinoria.pdf.store.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.Phone.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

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
public class WebDetailsTest {

    /** A book's details open from its row with its title, samples and Buy; Buy before login opens the login with the book kept; share sends the book's link. */
    @Test
    public void showsBookDetailsAndBuys() throws Exception {
        start.Phone.device();
        PdfStoreModule store = PdfStoreModule.of(StubServer.start());
        String id = store.addProduct(Map.of("title", "Puranas", "amount", "70", "discount_amount", "35", "pages", "40",
                "description", "<p>Stories</p>", "filename", "files/puranas.pdf", "filename1", "",
                "spdf_filename", "files/puranas_s.pdf", "spdf_filename1", "", "url", "https://books-site.example/pdf_store/puranas"));
        MainProductView[] shop = new MainProductView[1];
        PdfListFragment list = MainProductViewTest.openStore(shop);
        QuadeVikAdapter.ProductViewHolder row = MainProductViewTest.row(list.recyclerView, "Puranas");
        row.getShareButton().performClick();
        waitFor(() -> shadowOf(shop[0]).peekNextStartedActivity() != null);
        Intent shared = shadowOf(shop[0]).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://calendar-app-links.example"
                + "?apn=qualetec.lanvomex.horoscope.calendar&link=https%3A%2F%2Fbooks-site.example%2Fpdf_store%2Fpuranas"));
        row.getDetailButton().performClick();
        Intent details = shadowOf(shop[0]).getNextStartedActivity();
        assertEquals(WebDetails.class.getName(), details.getComponent().getClassName());

        WebDetails activity = Robolectric.buildActivity(WebDetails.class, details).setup().get();
        assertEquals("Puranas", activity.getTxtDetailBook().getText().toString());
        assertEquals("Buy PDF", activity.getTxtBuyBook().getText().toString());
        assertEquals(View.VISIBLE, activity.getTxtViewBook().getVisibility());

        activity.getTxtBuyBook().performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(id, activity.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE)
                .getString("PDF_STORE_LIB_PDR_STORE_BUY_product_id", ""));
    }

    /** A shared book's link opens its own page, not the store's first book. */
    @Test
    public void singleBookShowsTheAskedBook() throws Exception {
        PdfStoreModule store = PdfStoreModule.of(StubServer.start());
        store.addProduct(Map.of("title", "Vedas", "amount", "50", "filename", "files/vedas.pdf", "filename1", ""));
        String id = store.addProduct(Map.of("title", "Gita", "amount", "40", "filename", "files/gita.pdf", "filename1", ""));
        Intent link = new Intent(RuntimeEnvironment.getApplication(), WebDetailsSingle.class)
                .putExtra("url", "https://books-site.example/pdf_store/gita?c=share&id=" + id + "&close=1");
        WebDetailsSingle single = Robolectric.buildActivity(WebDetailsSingle.class, link).setup().get();
        waitFor(() -> "Gita".equals(single.txt_detailbook.getText().toString()));
    }
}
