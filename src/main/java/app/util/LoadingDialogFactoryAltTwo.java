/*
 * Creates, on each invoke, a loading dialog bound to loading_dialog_lay on the WebView's context,
 * with a transparent window background and no way for the user to cancel it. The dialog comes back
 * unshown, ready to serve as the value of a kotlin.Lazy<Dialog>.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.databinding.LoadingBaseBinding;

public final class LoadingDialogFactoryAltTwo extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final WebView webView;

    public LoadingDialogFactoryAltTwo(WebView webView) {
        super(0);
        this.webView = webView;
    }

    @Override
    public final Object invoke() {
        Context context = this.webView.getContext();
        Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar_MinWidth);
        // Turning off both cancel options means the user cannot close the dialog by tapping
        // outside or pressing back; it stays until code dismisses it.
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
