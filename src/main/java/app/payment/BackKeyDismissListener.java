/*
 * Key listener for a dialog of MainActivity: a Back press clears the "view_pdf" preference, sets
 * "but_click_load" to "onload", refreshes the static PDF adapter of PdfListFragment, then finishes
 * the activity and dismisses its payment dialog. Other keys cause no action, but they are still
 * consumed.
 */
package app.payment;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import brinoria.pdf.store.library.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final MainActivity activity;

    public BackKeyDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onKey(DialogInterface _dialog, int _keyCode, KeyEvent _event) {
        int integer = MainActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (_keyCode == KeyEvent.KEYCODE_BACK) {
            activity.getPref().putString(activity, "view_pdf", "");

            activity.getPref().putString(activity, "but_click_load", "onload");
            RecyclerView.Adapter pdfAdapter = PdfListFragment.pdfAdapter;
            // The static adapter may be null, and then the refresh is skipped.
            if (pdfAdapter != null) {
                pdfAdapter.notifyDataSetChanged();
            }
            activity.finish();
            activity.getPaymentDialog().dismiss();
        }

        // Every key event is consumed
        return true;
    }
}
