/*
 * Function0 whose invoke builds a new loading dialog from the WebView's context, with a
 * transparent window and the loading_dialog_lay layout. Its shape fits the kotlin.Lazy<Dialog>
 * taken by the WebViewClients in this package. Each invoke makes a fresh Dialog, so any caching is
 * left to the Lazy holding it.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LoadingBaseBinding;

public final class LoadingDialogFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final WebView webView;

    public LoadingDialogFactory(WebView webView) {
        super(0);
        this.webView = webView;
    }

    @Override
    public final Object invoke() {
        Context context = this.webView.getContext();
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        // With touch-outside and back-press cancelling both off, the dialog closes only when code
        // calls dismiss, as onPageFinished does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        ViewDataBinding binding = DataBindingUtil.inflate(dialog.getLayoutInflater(),
                qualetec.lanvomex.horoscope.calendar.R.layout.loading_dialog_lay, null, false);
        dialog.setContentView(((LoadingBaseBinding) binding).getRoot());

        return dialog;
    }
}
