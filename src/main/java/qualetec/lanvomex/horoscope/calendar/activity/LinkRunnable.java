/*
 * Runs on the UI thread with the text fetched by UrlFetchThread and decides which screen opens it.
 * It first dismisses the shared progress dialog, then tests the link against a chain of prefixes
 * and substrings. The first match wins, so narrower patterns are checked before broader ones. Shop
 * links go to DiyaActivitySplashScreen or a product deep link, pdf store links to
 * WebDetailsSingle, ritual links to the Homam screens, one apps path to Webview_Activity1, and
 * anything else to a custom tab. Any exception ends in a retry toast.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.os.Message;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_Splashscreen;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.WebDetailsSingle;

import app.payment.QuadeVikUtils;
import app.util.CalendarUtils;

/**
 * Opens the link delivered by {@link LinkHandler} in the matching store, homam, pdf store or web screen.
 */
public final class LinkRunnable implements Runnable {

    public final LinkHandler handler;
    public final Message message;

    public LinkRunnable(LinkHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        // The dialog is dismissed first, whatever branch follows.
        CalendarUtils.progressDialog.dismiss();
        System.out.println("url : " + message.obj.toString());
        try {
            if ((message.obj.toString() != null)) {
                // Links that start with one of the three shop prefixes are split into product
                // links and others; the same hosts without these exact prefixes are caught by
                // later branches.
                if (message.obj.toString().startsWith("https://shop-one.example/") || message.obj.toString().startsWith("https://shop-two.example/") || message.obj.toString().startsWith("https://shop-three.example/")) {
                    // A link counts as a product link when it names single-product.php or has an
                    // id parameter after ? or &. Such links take the else branch below; for
                    // example, a second-shop link ending in ?id=5 does.
                    if (!message.obj.toString().contains("single-product.php") && !message.obj.toString().contains("?id=") && !message.obj.toString().contains("&id=")) {
                        // index.php links are stored in DiyaSharedPreference under deeplink_url
                        // before DiyaActivitySplashScreen opens; other shop links open that screen
                        // without storing anything.
                        if (message.obj.toString().contains("index.php")) {
                            // These shop paths need the network; when offline, a toast is shown
                            // and nothing opens.
                            if (CalendarUtils.isNetworkAvailable(handler.activity)) {
                                UseMe.insertValues(handler.activity);

                                new DiyaSharedPreference().putString(handler.activity, "deeplink_url", message.obj.toString());
                                Intent intent = new Intent(handler.activity, DiyaActivitySplashScreen.class).putExtra("activity_from", "home");
                                handler.activity.startActivity(intent);
                            } else {
                                CalendarUtils.showCenteredToast(handler.activity, "कृपया अंतरजाल से जोड़ना करें ");
                            }
                        } else if (message.obj.toString().contains("https://shop-one.example/") || message.obj.toString().contains("https://shop-two.example/") || message.obj.toString().contains("https://shop-three.example/")) {
                            if (CalendarUtils.isNetworkAvailable(handler.activity)) {
                                UseMe.insertValues(handler.activity);
                                Intent intent = new Intent(handler.activity, DiyaActivitySplashScreen.class).putExtra("activity_from", "home");
                                handler.activity.startActivity(intent);
                            } else {
                                CalendarUtils.showCenteredToast(handler.activity, "कृपया अंतरजाल से जोड़ना करें ");
                            }
                        } else {
                            try {
                                CalendarUtils.openCustomTab(handler.activity, message.obj.toString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Product links open through UseMe.openProducts with the full URL when
                        // online; a failure there is only printed and does not reach the retry
                        // toast.
                        if (CalendarUtils.isNetworkAvailable(handler.activity)) {
                            try {
                                UseMe.insertValues(handler.activity);
                                UseMe.openProducts(handler.activity, message.obj.toString(), false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            CalendarUtils.showCenteredToast(handler.activity, "कृपया अंतरजाल से जोड़ना करें ");
                        }
                    }
                } else if (message.obj.toString().contains("shop-one.example/single-product.php")) {
                    // Outside the exact prefixes, a first-shop product path still opens as a
                    // product, here without a network check. It must come before the broader
                    // first-shop test below, which would also match it.
                    UseMe.insertValues(handler.activity);
                    UseMe.openProducts(handler.activity, message.obj.toString(), false);
                } else if (message.obj.toString().contains("shop-one.example/index.php") || message.obj.toString().contains("shop-one.example")) {
                    // Any other link that mentions the first shop is stored as deeplink_url and
                    // opens DiyaActivitySplashScreen, again without a network check.
                    UseMe.insertValues(handler.activity);
                    new DiyaSharedPreference().putString(handler.activity, "deeplink_url", message.obj.toString());
                    Intent intent = new Intent(handler.activity, DiyaActivitySplashScreen.class).putExtra("activity_from", "home");
                    handler.activity.startActivity(intent);
                } else if (message.obj.toString().contains("books.example/pdf_store")) {
                    // PDF store links set the QuadeVikUtils options, including the hi locale and a
                    // colour code, before WebDetailsSingle opens with the link as its url extra.
                    QuadeVikUtils.setColorCode(handler.activity, "#ED6B87");
                    QuadeVikUtils.setCampaign(handler.activity);
                    QuadeVikUtils.setOpenToParentActivity(handler.activity);
                    QuadeVikUtils.setAppLocale(handler.activity, "hi");
                    QuadeVikUtils.clearCategory(handler.activity);
                    Intent intent = new Intent(handler.activity, WebDetailsSingle.class).putExtra("url", message.obj.toString());
                    handler.activity.startActivity(intent);
                } else if (message.obj.toString().contains("rituals.example/single_view.php?")) {
                    // single_view links are tested before the general ritual host, which also
                    // matches them; both paths first set language 7 and design_type 1 in
                    // Homam_SharedPreference.
                    Homam_SharedPreference prf = new Homam_SharedPreference();
                    prf.putString(handler.activity, "language", "7");
                    prf.putInt(handler.activity, "design_type", 1);

                    Homam_Deep_link.Companion.openProducts(handler.activity, message.obj.toString(), false);

                } else if (message.obj.toString().contains("rituals.example")) {
                    Homam_SharedPreference prf = new Homam_SharedPreference();
                    prf.putString(handler.activity, "language", "7");
                    prf.putInt(handler.activity, "design_type", 1);
                    Intent intent = new Intent(handler.activity, Homam_Splashscreen.class);
                    handler.activity.startActivity(intent);

                } else if (message.obj.toString().contains("https://apps.example/jathagam")) {
                    // This path opens in Webview_Activity1 with an empty title and the link passed
                    // as the message extra.
                    Intent intent = new Intent(handler.activity, Webview_Activity1.class);
                    intent.putExtra("title", "");
                    intent.putExtra("message", message.obj.toString());
                    handler.activity.startActivity(intent);
                } else {
                    // Any link that matches no pattern above opens in a custom tab.
                    CalendarUtils.openCustomTab(handler.activity, "" + message.obj.toString());
                }
            }
        } catch (Exception e) {
            System.out.println("linkkkk : " + e);
            // Any exception in the chain is printed, and a Try again toast is posted; the link is
            // not retried automatically.
            handler.activity.runOnUiThread(new RetryToastRunnable(this));
        }
    }
}
