package brinoria.pdf.store.library;

import static start.Phone.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Language_ActivityTest {

    /** The store's languages come from the server; the current one is checked and a tap keeps the new choice;
     *  Submit makes it the store's language and closes the screen so the store's list loads again. */
    @Test
    public void listsLanguagesAndKeepsTheChoice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE).edit().putString("PDF_STORE_LIB_Language_id", "1").commit();
        Language_Activity activity = Robolectric.buildActivity(Language_Activity.class,
                new Intent(app, Language_Activity.class)).setup().get();
        waitFor(() -> activity.listView.getAdapter() != null);
        assertEquals(5, activity.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.submit.getVisibility());

        activity.listView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        activity.listView.layout(0, 0, 1080, 3000);
        RadioButton english = activity.listView.getChildAt(0).findViewById(androidx.browser.helper.ViewIds.txt_language);
        RadioButton tamil = activity.listView.getChildAt(1).findViewById(androidx.browser.helper.ViewIds.txt_language);
        assertEquals("English", english.getText().toString());
        assertEquals(true, english.isChecked());

        tamil.performClick();
        assertEquals(false, english.isChecked());
        assertEquals("2", activity.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE)
                .getString("PDF_STORE_LIB_Language_id1", ""));
        // Scrolling draws the stored language's row again: it stays unchecked and the pick stands.
        View redrawn = activity.listView.getAdapter().getView(0, null, activity.listView);
        assertEquals(false, ((RadioButton) redrawn.findViewById(androidx.browser.helper.ViewIds.txt_language)).isChecked());
        assertEquals("2", activity.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE)
                .getString("PDF_STORE_LIB_Language_id1", ""));

        activity.submit.performClick();
        assertEquals(true, activity.isFinishing());
        assertEquals("2", activity.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE)
                .getString("PDF_STORE_LIB_Language_id", ""));
        assertEquals("onload", activity.getSharedPreferences("quadevik_lib_pref", Context.MODE_PRIVATE)
                .getString("PDF_STORE_LIB_lang_set_load", ""));
    }
}
