package brinoria.budget.cashbook.cashbook_lib_new.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.expense.ExpenseFragment;
import brinoria.budget.cashbook.cashbook_lib_new.R;

@RunWith(RobolectricTestRunner.class)
public class Expense_Cashbook_FilterTest {

    /** The cash-in filter lists the income only; export writes the account's CSV with a running balance and opens it. */
    @Test
    public void filtersAndExportsCsv() throws Exception {
        Expense_MainActivityTest.seedBook();
        Expense_MainActivity main = Expense_MainActivityTest.open().get();
        main.binding.filterBtn.performClick();
        Intent filter = shadowOf(main).getNextStartedActivity();
        Expense_Cashbook_Filter activity = Robolectric.buildActivity(Expense_Cashbook_Filter.class, filter).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Expense Manager", activity.binding.toolbarTitle.getText().toString());

        activity.binding.cashinFilter.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ExpenseFragment list = (ExpenseFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, list.getTransactionEntries().size());
        assertEquals("Pay", list.getTransactionEntries().get(0).description);
        assertEquals(View.VISIBLE, activity.binding.pdfBtn.getVisibility());

        activity.binding.pdfBtn.performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.exportExcel).performClick();

        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/csv", view.getType());
        File[] csv = new File(activity.getFilesDir(), "Expense Manager").listFiles();
        assertEquals(1, csv.length);
        String text = new String(Files.readAllBytes(csv[0].toPath()), StandardCharsets.UTF_8);
        assertTrue(text, text.contains("\"2\",\"01/01/1970\",\"Milk\",\"Expense\",\"Food\",\"30.0\",\"70.00\""));
        assertTrue(text, !text.contains("Other"));

        // a tap on the "Month" label reaches the month filter
        int[] at = new int[2];
        activity.binding.monthTxt.getLocationInWindow(at);
        View root = activity.getWindow().getDecorView();
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + 2, at[1] + 2, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, at[0] + 2, at[1] + 2, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("Month", list.getFilter());
    }
}
