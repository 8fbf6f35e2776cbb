/*
 * Lambda of zero arguments that creates a non-cancellable loading dialog on the context of the
 * stored WebView and returns it. The dialog is never shown here. It fits as the initializer behind
 * a kotlin.Lazy<Dialog> that a WebViewClient shows and dismisses around page loads.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LoadingBaseBinding;

public final class LoadingDialogFactoryAlt extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final WebView webView;

    public LoadingDialogFactoryAlt(WebView webView) {
        super(0);
        this.webView = webView;
    }

    @Override
    public final Object invoke() {
        Context context = this.webView.getContext();
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        // Both cancel paths are disabled, so back presses and outside taps cannot close it
        // mid-load; only an explicit dismiss can.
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
