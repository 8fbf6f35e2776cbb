package brinoria.pdf.store.library;

import static start.Phone.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.language.QuadeVikAdapter;
import app.payment.MyPdfListFragment;
import stubserver.PdfStoreModule;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {

    /** The account page counts the bought books from the server; My PDFs lists them; View PDF downloads the file and opens the viewer. */
    @Test
    public void myPdfsDownloadAndOpen() throws Exception {
        PdfStoreModule store = PdfStoreModule.of(StubServer.start());
        String bought = store.addProduct(Map.of("title", "Mahabharata", "amount", "200", "discount_amount", "120",
                "pages", "900", "filename", "files/mahabharata.pdf", "filename_size", "9", "filename1", "", "spdf_filename1", ""));
        byte[] pdf = "%PDF-1.4\n".getBytes(StandardCharsets.UTF_8);
        store.putFile("files/mahabharata.pdf", pdf);
        store.recordPayment("9000000002", bought); // test only: the stand-ins never pay
        RuntimeEnvironment.getApplication().getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).edit()
                .putString("PDF_STORE_LIB_status", "Success").putString("PDF_STORE_LIB_mobile_no", "9000000002").commit();

        ActivityController<MainProductView> storeScreen = Robolectric.buildActivity(MainProductView.class,
                new Intent(RuntimeEnvironment.getApplication(), MainProductView.class)).setup();
        GroupActivity group = Robolectric.buildActivity(GroupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class)).setup().get();
        assertEquals("9000000002", group.mobile_number.getText().toString());
        waitFor(() -> group.purchasedpdf_count.getText().toString().contains(" 1 "));

        group.findViewById(androidx.browser.helper.ViewIds.purchasedpdf).performClick();
        assertTrue(group.isFinishing());
        storeScreen.pause().resume();
        MainProductView activity = storeScreen.get();
        assertEquals(1, MainProductView.tabLayout.getSelectedTabPosition());

        MyPdfListFragment[] mine = new MyPdfListFragment[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof MyPdfListFragment) mine[0] = (MyPdfListFragment) f;
            }
            return mine[0] != null;
        });
        QuadeVikAdapter.ProductViewHolder row = MainProductViewTest.row(mine[0].recyclerView, "Mahabharata");
        assertEquals("View PDF", row.getBuyPdf().getText().toString());

        row.getBuyPdf().performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("PdfViewer", viewer.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        File file = new File(viewer.getStringExtra("full_path"));
        assertArrayEquals(pdf, Files.readAllBytes(file.toPath()));
    }

    /** My PDFs at its list's end offline: no loading row is added, as no page is asked for. */
    @Test
    public void myPdfsOfflineAddsNoLoadingRow() throws Exception {
        MyPdfListFragment mine = myPdfs();
        int rows = mine.pdfList.size();
        qualetec.lanvomex.horoscope.calendar.activity.MainSplashTest.network(); // offline
        mine.adapter.getListener().onLoadMore();
        assertEquals(rows, mine.pdfList.size());
    }

    /** My PDFs' next page: an error answer to it takes its loading row away. */
    @Test
    public void myPdfsErrorAnswerEndsLoadingRow() throws Exception {
        MyPdfListFragment mine = myPdfs();
        int rows = mine.pdfList.size();
        mine.pdfList.add(null); // the loading row of a page asked for online
        mine.adapter.notifyItemInserted(rows);
        new app.payment.LoadMoreCallback2(mine).onResponse(mine.api.request(new java.util.HashMap<>()), MainProductViewTest.serverError());
        assertEquals(rows, mine.pdfList.size());
    }

    /** The store's "My PDFs" tab, listing a bought book. */
    static MyPdfListFragment myPdfs() throws Exception {
        MainProductViewTest.buyBhagavatam(PdfStoreModule.of(StubServer.start()));
        MainProductView[] activity = new MainProductView[1];
        MainProductViewTest.openStore(activity);
        MainProductView.tabLayout.getTabAt(1).select();
        MyPdfListFragment[] mine = new MyPdfListFragment[1];
        waitFor(() -> {
            for (Fragment f : activity[0].getSupportFragmentManager().getFragments()) {
                if (f instanceof MyPdfListFragment) mine[0] = (MyPdfListFragment) f;
            }
            return mine[0] != null && mine[0].adapter != null && mine[0].adapter.getListener() != null && !mine[0].pdfList.isEmpty();
        });
        return mine[0];
    }
}
