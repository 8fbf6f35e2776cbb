/*
 * Shows, as the user types, the words for the number in an edit field: each change reparses the
 * whole field as an int, converts it with NumberToWords.convert and writes the words to the result
 * view.
 */
package qualetec.lanvomex.horoscope.calendar.smart_tools.number_to_word;

import converter.NumberToWords;


import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextWatcher for real-time number to word conversion
 */
public final class NumberTextWatcher implements TextWatcher {
    public final NW_Activity activity;
    public final AppCompatEditText input;
    public final AppCompatTextView result;

    public NumberTextWatcher(AppCompatEditText input, AppCompatTextView result, NW_Activity activity) {
        this.activity = activity;
        this.input = input;
        this.result = result;
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // An empty field clears the result instead of being parsed, since Integer.parseInt("")
        // throws.
        if (app.params.AppUtils.textLength(input) == 0) {
            result.setText("");
        } else {
            // Text that is not a valid int, such as digits beyond the int range, makes parseInt
            // throw NumberFormatException.
            String convertToWord = new StringBuilder("")
                    .append(NumberToWords.convert(Integer.parseInt(input.getText().toString())))
                    .toString();

            // Drops a trailing " and", so "one hundred and" becomes "one hundred"; requiring more
            // than four characters keeps at least one character.
            if (convertToWord.length() > 4 && convertToWord.endsWith(" and")) {
                convertToWord = convertToWord.substring(0, convertToWord.length() - 4);
            }
            result.setText(convertToWord);
        }
    }

    public void afterTextChanged(Editable editable) {
    }
}
