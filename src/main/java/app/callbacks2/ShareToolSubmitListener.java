/*
 * Submit handler for the smart-tool share dialog in SmartTools. It validates the name field and
 * hides the keyboard. When the network is available, it starts SmartToolsSaveThread with both
 * inputs and a SmartToolsUiHandler, shows a thank-you toast and closes the dialog. Without network
 * it shows a short toast and leaves the dialog open.
 */
package app.callbacks2;

public final class ShareToolSubmitListener implements android.view.View.OnClickListener {

    public final qualetec.lanvomex.horoscope.calendar.activity.SmartTools smartTools;
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    public final androidx.appcompat.widget.AppCompatEditText contactInput;
    public final android.app.Dialog shareDialog;

    public ShareToolSubmitListener(qualetec.lanvomex.horoscope.calendar.activity.SmartTools smartTools, androidx.appcompat.widget.AppCompatEditText nameInput,
                                   androidx.appcompat.widget.AppCompatEditText contactInput, android.app.Dialog shareDialog) {
        this.smartTools = smartTools;
        this.nameInput = nameInput;
        this.contactInput = contactInput;
        this.shareDialog = shareDialog;
    }

    @Override
    public final void onClick(android.view.View v) {
        qualetec.lanvomex.horoscope.calendar.activity.SmartTools smartTools = this.smartTools;
        androidx.appcompat.widget.AppCompatEditText nameInput = this.nameInput;
        androidx.appcompat.widget.AppCompatEditText emailInput = this.contactInput;
        android.app.Dialog shareDialog = this.shareDialog;

        int i = qualetec.lanvomex.horoscope.calendar.activity.SmartTools.DEFAULT_POS;
        // Trimming means input made only of spaces counts as empty. The method returns here, so
        // the dialog stays open for another try and no thread is started.
        if (nameInput.getText().toString().trim().length() == 0) {
            app.util.CalendarUtils.showCenteredToast(smartTools, "\u0906\u092a\u0915\u094b \u091c\u093f\u0938 \u0938\u094d\u092e\u093e\u0930\u094d\u091f \u091f\u0942\u0932 \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u0948 \u0909\u0938\u0947 \u091f\u093e\u0907\u092a \u0915\u0930\u0947\u0902");
            return;
        }
        // The keyboard is hidden through the name field's window token before any network check,
        // so it closes on both outcomes below.
        Object systemService = smartTools.getSystemService("input_method");
        ((android.view.inputmethod.InputMethodManager) systemService).hideSoftInputFromWindow(nameInput.getWindowToken(), 0);
        if (app.util.CalendarUtils.isNetworkAvailable(smartTools)) {
            // The handler is bound to the looper of the thread handling the click. That is the UI
            // thread for view click listeners, so messages from the save thread are handled there.
            SmartToolsUiHandler handler = new SmartToolsUiHandler(smartTools, android.os.Looper.myLooper());
            SmartToolsSaveThread saveThread = new SmartToolsSaveThread(smartTools, nameInput, emailInput, handler);
            // The thread is started before the dialog is dismissed. It is given the EditText
            // objects themselves rather than copies of their text.
            saveThread.start();
            app.util.CalendarUtils.showCenteredToast(smartTools, "\u0905\u092a\u0928\u0947 \u092a\u0938\u0902\u0926\u0940\u0926\u093e \u0938\u094d\u092e\u093e\u0930\u094d\u091f \u091f\u0942\u0932 \u0939\u092e\u093e\u0930\u0947 \u0938\u093e\u0925 \u0938\u093e\u091d\u093e \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0927\u0928\u094d\u092f\u0935\u093e\u0926\u0964");
            shareDialog.dismiss();
        } else {
            // No save is attempted and the dialog is not dismissed, so the user can retry once
            // connected.
            app.util.CalendarUtils.showShortToast(smartTools, "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
        }
    }
}
