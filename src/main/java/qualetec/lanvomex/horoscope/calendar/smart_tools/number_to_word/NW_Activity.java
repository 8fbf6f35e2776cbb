/*
 * Spells out in words the whole number typed into the input, refreshing the output on every text
 * change. The text watcher parses the input as an int, passes it to NumberToWords.convert and
 * strips a trailing " and" from the result. Empty or unparsable input clears the output. The clear
 * and copy icons get listener objects holding the output, the input and the codes 8 and 7. Both
 * the back key and the toolbar up arrow finish the activity.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.number_to_word;

import app.util.CalendarUtils;

import util.EditTextUtil;
import converter.NumberToWords;
import app.cashbook.listeners.DialogActionClickListener;
import app.cashbook.listeners.DialogClickListener2;
import app.prefs.SharedPrefs;

import qualetec.lanvomex.horoscope.calendar.R;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

public class NW_Activity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public Toolbar toolbar;
    public AppBarLayout appBarLayout;
    public SharedPrefs localizer;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_number_to_word);
        localizer = new SharedPrefs();
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.appbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setTitle(localizer.getString(this, "fess_title")+ "");
        getSupportActionBar().setTitle(localizer.getString(this, "fess_title")+ "");
        AppCompatEditText numberInput = (AppCompatEditText) findViewById(R.id.edt_number_input);
        AppCompatTextView output = (AppCompatTextView) findViewById(R.id.txt_output);
        ImageView clear = (ImageView) findViewById(R.id.iv_clear);
        ImageView copy = (ImageView) findViewById(R.id.iv_copy);
        numberInput.requestFocus();
        // The numbers 8 and 7 are passed to the listeners as given; what they select is up to
        // those listener classes.
        clear.setOnClickListener(new DialogActionClickListener(this, output, numberInput, 8));
        copy.setOnClickListener(new DialogClickListener2(this, output, numberInput, 7));

        numberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int j, int k) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int j, int k) {
                // A length of zero means the field is empty, so the output is cleared without any
                // attempt to parse.
                if (EditTextUtil.getTextLength(numberInput) != 0) {
                    // Example: if the converter returned "one hundred and" (15 characters), the
                    // check below cuts the last 4 to give "one hundred". The length > 4 guard
                    // keeps a bare " and" from being reduced to an empty string.
                    String words;
                    try {
                        // parseInt throws on text such as "-", "1.5" or any value beyond
                        // 2147483647, and the catch then clears the output instead of leaving
                        // stale words.
                        words = NumberToWords.convert(Integer.parseInt(numberInput.getText().toString()));
                    } catch (NumberFormatException e) {
                        output.setText("");
                        return;
                    }
                    // Drop a trailing " and" left by the conversion
                    output.setText(new StringBuilder("").append(words.length() > 4 && words.endsWith(" and")
                            ? words.substring(0, words.length() - 4) : words).toString());
                    return;
                }
                output.setText("");
            }


        });

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.ll_ad);
        // The toolbar and the app bar are both tinted with the same theme color.
        toolbar.setBackgroundColor(CalendarUtils.getThemeColor(this));
        appBarLayout.setBackgroundColor(CalendarUtils.getThemeColor(this));
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Back closes the activity and is consumed; every other key goes to super.
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
        }
        finish();
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity, and the item is still handed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
