/*
 * Drives an on-screen KeyboardView in place of the system soft keyboard for the activity's text
 * fields. The constructor loads the key layout and tells the window to keep the system keyboard
 * hidden. attachToEditText then wires each field so that a click or touch shows this keyboard and
 * closes the system one. Each key reaches the action listener, which edits whichever
 * AppCompatEditText has focus at that moment, at its cursor. The listener callbacks share
 * shiftPending: delete-type keys set it to 1, and the next key, press or release clears it.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

import qualetec.lanvomex.horoscope.calendar.R;

import java.util.List;

public final class CustomKeyboardController {

    public final Activity activity;
    public final KeyboardView keyboardView;
    /**
     * Only 0 and 1 are ever written. It becomes 1 after a delete-type key and goes back to 0
     * through resetShiftKey.
     */
    public int shiftPending = 0;
    /**
     * Set to 1 by the touch listener just before that listener reads it. Nothing else in this
     * class changes it.
     */
    public int touchFocused = 0;

    public CustomKeyboardController(Activity activity) {

        this.activity = activity;
        // The activity's content must already be set and must contain a KeyboardView with this id,
        // or the following calls fail.
        keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard);
        keyboardView.setKeyboard(new Keyboard(activity, R.xml.number_pad));
        keyboardView.setPreviewEnabled(false);
        // Field initialisers run before the constructor body, so the listener field is already
        // assigned here.
        keyboardView.setOnKeyboardActionListener(onKeyboardActionListener);
        // Asks the window to keep the system soft keyboard hidden when it gains focus, so only the
        // custom keys appear.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN|
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * The single listener for the key view. Every callback reads or writes shiftPending and acts
     * only on the view focused at the time of the key.
     */
    private KeyboardView.OnKeyboardActionListener onKeyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {

            System.out.println("======== :" + primaryCode);
            // Each key starts with the flag at 0. Only the delete branch and the fallback delete
            // path set it back to 1.
            resetShiftKey();

            // The target is looked up on every key, so moving focus between attached fields needs
            // no rewiring.
            View locus = activity.getWindow().getCurrentFocus();

            // The runtime class must match exactly. A subclass of AppCompatEditText, any other
            // focused view, or no focus at all makes the key do nothing.
            if (locus != null && locus.getClass() == AppCompatEditText.class) {
                AppCompatEditText editText = (AppCompatEditText) locus;
                Editable editable = editText.getText();
                // Edits are made at the selection start. With a range selected, the range itself
                // is not replaced.
                int start = editText.getSelectionStart();

                // Code -5 removes the single character before the cursor. For text "123" with the
                // cursor at 3, it deletes range 2..3 and leaves "12". At position 0 or with no
                // text nothing is removed, but the flag is still raised.
                if (primaryCode == -5) {
                    if (editable != null && start > 0) {
                        editable.delete(start - 1, start);

                        shiftPending = 1;
                        shiftActionPending();
                    } else {
                        shiftPending = 1;
                        shiftActionPending();
                    }

                } else if (primaryCode == 55005) {
                    // Moves focus to the next focusable view in forward order. If there is none,
                    // focus stays where it is.
                    View nextView = editText.focusSearch(View.FOCUS_FORWARD);
                    if (nextView != null) {
                        nextView.requestFocus();
                    }

                } else if (primaryCode == 32) {
                    // Code 32 inserts one space at the cursor.
                    editable.insert(start, Character.toString((char) primaryCode));
                } else if (primaryCode == 66) {
                    // Code 66 closes the custom keyboard rather than inserting a line break.
                    hideKeyboard();
                } else if (primaryCode == -55000) {
                    // Code -55000 restores the number labels on the first twelve keys.
                    showNumberLabels();
                } else if (primaryCode == -55001) {
                    // this key has no action
                } else if (primaryCode != 46 &&
                        primaryCode != 44 &&
                        primaryCode != 48 &&
                        primaryCode != 49 &&
                        primaryCode != 50 &&
                        primaryCode != 126 &&
                        primaryCode != 96 &&
                        primaryCode != 33 &&
                        primaryCode != 64 &&
                        primaryCode != 35 &&
                        primaryCode != 36 &&
                        primaryCode != 51 &&
                        primaryCode != 52 &&
                        primaryCode != 53 &&
                        primaryCode != 37 &&
                        primaryCode != 94 &&
                        primaryCode != 38 &&
                        primaryCode != 40 &&
                        primaryCode != 41 &&
                        primaryCode != 63 &&
                        primaryCode != 54 &&
                        primaryCode != 55 &&
                        primaryCode != 56 &&
                        primaryCode != 43 &&
                        primaryCode != 45 &&
                        primaryCode != 42 &&
                        primaryCode != 47 &&
                        primaryCode != 92 &&
                        primaryCode != 124 &&
                        primaryCode != 57 &&
                        primaryCode != 95 &&
                        primaryCode != 91 &&
                        primaryCode != 93 &&
                        primaryCode != 123 &&
                        primaryCode != 125 &&
                        primaryCode != 34 &&
                        primaryCode != 39) {


                    // Reached only by codes outside the printable list above. The listed negative
                    // codes, including -10402 given to the relabelled DELETE key, take the first
                    // path. Any other unlisted code takes the second path, which dispatches a
                    // delete key-down event to the field and raises the flag.
                    if (primaryCode == -10001 ||
                            primaryCode == -10002 ||
                            primaryCode == -10003 ||
                            primaryCode == -10004 ||
                            primaryCode == -10005 ||
                            primaryCode == -10006 ||
                            primaryCode == -10007 ||
                            primaryCode == -10008 ||
                            primaryCode == -10009 ||
                            primaryCode == -10010 ||
                            primaryCode == -10011 ||
                            primaryCode == -10012 ||
                            primaryCode == -10013 ||
                            primaryCode == -10014 ||
                            primaryCode == -10041 ||
                            primaryCode == -10042 ||
                            primaryCode == -10043 ||
                            primaryCode == -10044 ||
                            primaryCode == -10045 ||
                            primaryCode == -10046 ||
                            primaryCode == -10047 ||
                            primaryCode == -10048 ||
                            primaryCode == -10049 ||
                            primaryCode == -10050 ||
                            primaryCode == -10051 ||
                            primaryCode == -10052 ||
                            primaryCode == -10053 ||
                            primaryCode == -10054 ||
                            primaryCode == -10055 ||
                            primaryCode == -10056 ||
                            primaryCode == -10057 ||
                            primaryCode == -10058 ||
                            primaryCode == -10059 ||
                            primaryCode == -10060 ||
                            primaryCode == -10061 ||
                            primaryCode == -10062 ||
                            primaryCode == -10063 ||
                            primaryCode == -10402) {
                        Editable editablet = editText.getEditableText();
                        if (primaryCode == -10402 && start > 0) {
                            editablet.delete(start - 1, start);
                        }
                    } else {
                        // The synthesized KEYCODE_DEL down event reaches the field as if it came
                        // from a hardware key, so the field's own key handling performs the
                        // deletion.
                        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        Editable editablet;
                        editablet = editText.getEditableText();
                        if (start > 0) {
                            editablet.insert(start - 1, "");
                        }
                        shiftPending = 1;
                        shiftActionPending();
                    }

                } else {
                    // Listed codes are inserted as the character with that value: 48 becomes "0",
                    // 57 becomes "9" and 43 becomes "+".
                    editable.insert(start, Character.toString((char) primaryCode));

                }

            }
        }

        @Override
        public void onPress(int primaryCode) {

            // Both branches call shiftActionPending. The only difference is that a pending flag is
            // cleared first, so shiftPending is 0 after any press.
            if (shiftPending == 1) {
                resetShiftKey();
                shiftActionPending();
            } else {
                shiftActionPending();
            }
        }

        @Override
        public void onRelease(int primaryCode) {

            // Releasing -55000 applies the number labels again, and -55001 does nothing. Every
            // other release clears a pending flag, just as onPress does.
            if (primaryCode == -55000) {
                showNumberLabels();
            } else if (primaryCode == -55001) {
                // this key has no action
            } else {
                if (shiftPending == 1) {
                    resetShiftKey();
                    shiftActionPending();
                }  else {
                    shiftActionPending();
                }
            }
        }

        // The text and swipe callbacks do nothing, so multi-character key output and swipe
        // gestures are ignored.
        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }

    };

    /**
     * GONE removes the view from layout, and disabling it stops it from handling input.
     * showKeyboard reverses both steps.
     */
    public void hideKeyboard() {
        keyboardView.setVisibility(View.GONE);
        keyboardView.setEnabled(false);
    }


    /**
     * Rewrites the first twelve keys of the current layout in place. Keys 0 to 9 get labels "0" to
     * "9" with codes 48 to 57, key 10 becomes DELETE with -10402, and key 11 becomes Next with 55005.
     * The layout must have at least twelve keys, and only codes[0] of each key changes. Each
     * invalidateKey call marks one key index for redraw.
     */
    public void showNumberLabels() {

        List<Keyboard.Key> number = keyboardView.getKeyboard().getKeys();

        keyboardView.invalidateKey(0);
        number.get(0).label = "0";
        number.get(0).codes[0] = 48;

        keyboardView.invalidateKey(1);
        number.get(1).label = "1";
        number.get(1).codes[0] = 49;
        keyboardView.invalidateKey(2);
        number.get(2).label = "2";
        number.get(2).codes[0] = 50;
        keyboardView.invalidateKey(3);
        number.get(3).label = "3";
        number.get(3).codes[0] = 51;
        keyboardView.invalidateKey(4);
        number.get(4).label = "4";
        number.get(4).codes[0] = 52;
        keyboardView.invalidateKey(5);
        number.get(5).label = "5";
        number.get(5).codes[0] = 53;
        keyboardView.invalidateKey(6);

        number.get(6).label = "6";
        number.get(6).codes[0] = 54;
        keyboardView.invalidateKey(7);
        number.get(7).label = "7";
        number.get(7).codes[0] = 55;
        keyboardView.invalidateKey(8);
        number.get(8).label = "8";
        number.get(8).codes[0] = 56;
        keyboardView.invalidateKey(9);
        number.get(9).label = "9";
        number.get(9).codes[0] = 57;


        keyboardView.invalidateKey(10);
        number.get(10).label = "DELETE";
        number.get(10).codes[0] = -10402;
        keyboardView.invalidateKey(11);
        number.get(11).label = "Next";
        number.get(11).codes[0] = 55005;


    }


    /**
     * The id must name an AppCompatEditText in the activity's layout. The custom keyboard starts
     * hidden and appears only once that field is clicked or touched.
     */
    public void attachToEditText(int editext_id) {
        AppCompatEditText editText = (AppCompatEditText) activity.findViewById(editext_id);
        hideKeyboard();
        // A click shows the custom keyboard and closes any system keyboard for that field's
        // window.
        editText.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showKeyboard(v);
                    }
                }
        );


        // Runs on every touch event of the field, not only on the first one.
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                touchFocused = 1;
                EditText edittext_temp = (EditText) v;
                int showSoftInputOnFocus = edittext_temp.getInputType();
                // The input type is TYPE_NULL only while the field handles this touch, so the
                // touch can place the cursor and focus without the field asking for the system
                // keyboard. The saved type is restored straight after.
                edittext_temp.setInputType(InputType.TYPE_NULL);
                edittext_temp.onTouchEvent(event);

                edittext_temp.setInputType(showSoftInputOnFocus);
                if (touchFocused == 1) {

                    showKeyboard(v);
                } else {
                    hideKeyboard();
                }
                // Closes any system keyboard the touch may have opened, using the field's window
                // token.
                if (v != null)
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);

                // Returning true consumes the touch, so the framework does not handle it a second
                // time. The field's own handling above still detects clicks, so the click listener
                // can fire as well.
                return true;
            }
        });

        // Adds the no-suggestions flag to the field's existing input type bits and leaves the rest
        // unchanged. For example, a number-class field stays a number field.
        editText.setInputType(editText.getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

    }


    /**
     * Makes the custom keys visible and enabled. When a view is passed, its window token is used
     * to close any system soft keyboard, so only one keyboard shows.
     */
    public void showKeyboard(View v) {
        keyboardView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
        if (v != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
    }


    private void shiftActionPending() {


    }




    /**
     * Only clears the flag. It is called at the start of onKey, and from onPress and onRelease
     * when the flag is set.
     */
    private void resetShiftKey() {
        shiftPending = 0;




    }
}
