/*
 * Runs on the UI thread with a message from MainActivityOld2LinkHandler, whose obj holds the line
 * fetched by UrlFetchThread2. It closes the shared progress dialog, then routes the link by
 * substring match to the product screen, the store splash screen, the PDF store viewer or a custom
 * tab. Any exception is logged and becomes a "Try again..." toast.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.os.Message;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.WebDetailsSingle;
import app.payment.QuadeVikUtils;
import app.util.CalendarUtils;

public final class LinkOpenTask2 implements Runnable {

    public final Message message;

    public final MainActivityOld2LinkHandler handler;

    public LinkOpenTask2(MainActivityOld2LinkHandler mainActivityOld2LinkHandler, Message message) {
        this.handler = mainActivityOld2LinkHandler;
        this.message = message;
    }

    // Opens the fetched link in the store, the PDF store or a browser tab, depending on its address.
    @Override // java.lang.Runnable
    public final void run() {
        // This runs before the try, so the progress dialog closes on every outcome, including
        // failures.
        CalendarUtils.progressDialog.dismiss();
        try {
            if (this.message.obj.toString() == null) {
                return;
            }
            // This check comes first because product links also contain "shop.example" and would
            // otherwise take the next branch.
            if (this.message.obj.toString().contains("shop.example/single-product.php")) {
                UseMe.insertValues(this.handler.activity);
                UseMe.openProducts(this.handler.activity, this.message.obj.toString(), false);
            } else if (this.message.obj.toString().contains("shop.example/index.php") || this.message.obj.toString().contains("shop.example")) {
                UseMe.insertValues(this.handler.activity);
                new DiyaSharedPreference().putString(this.handler.activity, "deeplink_url", this.message.obj.toString());
                Intent intent = new Intent(this.handler.activity, DiyaActivitySplashScreen.class);
                intent.putExtra("activity_from", "home");
                this.handler.activity.startActivity(intent);
            } else if (this.message.obj.toString().contains("reader.example/pdf_store")) {
                // QuadeVikUtils gets the color, campaign, parent-activity setting and the "hi"
                // locale, and its category is cleared. This happens before WebDetailsSingle starts
                // with the link as its "url" extra.
                QuadeVikUtils.setColorCode(this.handler.activity, "#ED6B87");
                QuadeVikUtils.setCampaign(this.handler.activity);
                QuadeVikUtils.setOpenToParentActivity(this.handler.activity);
                QuadeVikUtils.setAppLocale(this.handler.activity, "hi");
                QuadeVikUtils.clearCategory(this.handler.activity);
                this.handler.activity.startActivity(new Intent(this.handler.activity, WebDetailsSingle.class).putExtra("url", this.message.obj.toString()));
            } else {
                // Links matching none of the patterns open in a custom tab.
                CalendarUtils.openCustomTab(this.handler.activity, "" + this.message.obj.toString());
            }
        } catch (Exception e) {
            System.out.println("linkkkk : " + e);
            // run already executes on the UI thread, so runOnUiThread shows LinkRetryRunnable2's
            // toast immediately. A null message obj also ends up here.
            this.handler.activity.runOnUiThread(new LinkRetryRunnable2(this));
        }
    }
}
