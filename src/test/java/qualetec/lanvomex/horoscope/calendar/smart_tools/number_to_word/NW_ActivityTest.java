package qualetec.lanvomex.horoscope.calendar.smart_tools.number_to_word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import qualetec.lanvomex.horoscope.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class NW_ActivityTest {

    /** Typing a number shows it in words (Indian grouping); the two buttons share and copy number and words. */
    @Test
    public void typesNumberSharesAndCopiesWords() {
        NW_Activity activity = Robolectric.buildActivity(NW_Activity.class).setup().get();
        EditText input = activity.findViewById(R.id.edt_number_input);
        TextView output = activity.findViewById(R.id.txt_output);

        input.setText("1234567");
        assertEquals("Twelve Lakh Thirty Four Thousand Five Hundred and Sixty Seven", output.getText().toString());

        activity.findViewById(R.id.iv_copy).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        Intent sent = Intent.ACTION_CHOOSER.equals(started.getAction())
                ? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(
                "Number : 1234567\n\nWord : Twelve Lakh Thirty Four Thousand Five Hundred and Sixty Seven"));

        activity.findViewById(R.id.iv_clear).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("Number : 1234567\n\nWord : Twelve Lakh"));
    }

    /** A number beyond the int range shows no words instead of closing the app. */
    @Test
    public void tooLongNumberShowsNoWords() {
        NW_Activity activity = Robolectric.buildActivity(NW_Activity.class).setup().get();
        EditText input = activity.findViewById(R.id.edt_number_input);
        TextView output = activity.findViewById(R.id.txt_output);

        input.setText("12");
        input.setText("12345678901");
        assertEquals("", output.getText().toString());
    }
}
