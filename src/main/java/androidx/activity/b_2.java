/*
 * Packs several unrelated deferred UI actions into one Runnable. The constructor stores a target
 * and a kind, and run() casts the target to the type that kind expects before acting on it. Kinds
 * 0 to 4 return from the switch. Any other kind falls through to the payment-failure branch, which
 * needs a MainProductView.PaymentTask. A kind paired with the wrong target type throws
 * ClassCastException when run.
 */
package androidx.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.search.SearchView;

import contextcompat.ContextHelper;

import loading.LoadingDialog;

import brinoria.pdf.store.library.MainProductView;

import viewcompat.InsetsController;
import viewcompat.ViewHelper;

public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (kind) {
            case 0 ->{
                ((ComponentActivity) target).invalidateMenu();
                return;
            }
            case 1 ->{
                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) target;
                System.currentTimeMillis();
                progressBar.setVisibility(View.VISIBLE);
                return;
            }
            case 2 ->{
                // Clear the search field's focus and hide the keyboard.
                SearchView searchView = (SearchView) target;
                // Focus is cleared from the field and then moved to K when present, so the text
                // field does not keep it.
                searchView.C.clearFocus();
                View focusView = searchView.K;
                if (focusView != null) {
                    focusView.requestFocus();
                }
                EditText editText = searchView.C;
                // When P is set, the insets controller is tried first and its success returns
                // early. A null controller falls back to InputMethodManager.
                if (searchView.P) {
                    InsetsController controller = ViewHelper.getInsetsController(editText);
                    if (controller != null) {
                        controller.impl.hide();
                        return;
                    }
                }
                Context context = editText.getContext();
                InputMethodManager manager = ContextHelper.Services.getSystemService(context, InputMethodManager.class);
                if (manager != null) {
                    // Hiding is keyed to the edit text's window token, with flags 0.
                    manager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                return;
            }
            case 3 ->{
                ((Button)target).setText("There was a problem in getting Host Location. Try again later.");
                return;
            }
            case 4 ->{
                ((WebView)target).getUrl();
                return;
            }
        }
        MainProductView.PaymentTask task2 = (MainProductView.PaymentTask) target;
        System.out.println("onPostExecute");
        try {
            // Any exception from dismissing the shared dialog, including when it is not set, is
            // caught and printed, so the failure toast still appears.
            LoadingDialog.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Toast.makeText(task2.owner,
                "Your transaction is failure... Please try again", Toast.LENGTH_SHORT).show();
    }

    public b_2(Object it, int kind) {
        this.kind=kind;
        this.target=it;
    }

}
