/*
 * Routes a tap on a banner page according to the link of the item at the stored position. A view
 * tagged "no_image" is ignored. Any other link goes through a chain of prefix and substring tests
 * that picks one target: a product page via UseMe.openProducts, DiyaActivitySplashScreen (in one
 * case after saving the link), WebDetailsSingle after QuadeVikUtils setup, a Homam deep link or
 * splash screen, Webview_Activity1, or a custom tab. Most store and Homam routes first check the
 * network and show a toast when offline. Every lookup goes through holder.adapter, so the
 * adapter's items must hold an entry at position when the tap happens.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_Splashscreen;

import app.payment.QuadeVikUtils;
import app.util.CalendarUtils;

import qualetec.lanvomex.horoscope.calendar.activity.Webview_Activity1;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.WebDetailsSingle;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerAdapter.BannerHolder holder;
    public final int  position;

    public BannerClickListener(BannerAdapter.BannerHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {

        // The tag is compared with equals, so every view this listener is attached to needs a
        // non-null tag, or the click throws NullPointerException.
        if (view.getTag().equals("no_image")) {
            // do nothing

        } else {
            //first check whether the deep link is a store link
            if (holder.adapter.items.get(position).link.startsWith("https://shop.example/")
                || holder.adapter.items.get(position).link.startsWith("https://shop-mirror.example/")
                || holder.adapter.items.get(position).link.startsWith("")){
                //then check whether the deep link is a single product
                if (holder.adapter.items.get(position).link.contains("single-product.php")
                   || holder.adapter. items.get(position).link.contains("")
                    || holder.adapter. items.get(position).link.contains("")){
                    //for single product
                    if (CalendarUtils.isNetworkAvailable(holder.adapter. context)) {
                        // Any exception from UseMe is caught and printed, so a failed product open
                        // leaves the user on the current screen instead of crashing the click.
                        try {
                            UseMe.insertValues(holder.adapter. context);
                            // The adapter's context is cast to Activity, so this route needs the
                            // adapter to have been built with an Activity; the MainActivity
                            // constructor meets this.
                            UseMe.openProducts((Activity) holder.adapter. context,
                                    holder.adapter. items.get(position).link, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        // Every offline branch in this listener shows this same fixed message;
                        // only the toast helper differs in one branch further down.
                        CalendarUtils.showCenteredToast(holder.adapter. context,
                                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                    }
                } else if (holder.adapter. items.get(position).link.contains("index.php")) {
                    //store page: remember the link and open the store splash screen
                    if (CalendarUtils.isNetworkAvailable(holder.adapter. context)) {
                        // The link is written to preferences under "deeplink_url" before the
                        // splash screen is started, so it is already stored when that activity
                        // launches.
                        UseMe.insertValues(holder.adapter. context);
                        DiyaSharedPreference preference = new DiyaSharedPreference();
                        preference.putString(holder.adapter. context, "deeplink_url",
                                holder.adapter. items.get(position).link);
                        Intent diyaintent = new Intent(holder.adapter. context, DiyaActivitySplashScreen.class);
                        // The "activity_from" extra is set to "home" on every route that opens
                        // DiyaActivitySplashScreen.
                        diyaintent.putExtra("activity_from", "home");
                        holder.adapter. context.startActivity(diyaintent);
                    } else {

                        CalendarUtils.showCenteredToast(holder.adapter. context,
                                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                    }
                } else if (!holder.adapter. items.get(position).link.contains("https://shop.example/")
                        && !holder.adapter. items.get(position).link.contains("https://shop-mirror.example/")
                        && !holder.adapter. items.get(position).link.contains("")) {
                    // The custom tab gets the raw link, and exceptions from opening it are caught
                    // and printed.
                    try {
                        CalendarUtils.openCustomTab(holder.adapter. context,holder.adapter. items.get(position).link);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                //common store deep link
                    if (CalendarUtils.isNetworkAvailable(holder.adapter. context)) {

                            // Same launch as the index.php route, but no link is saved to
                            // preferences first.
                            UseMe.insertValues(holder.adapter. context);
                            Intent diyaintent = new Intent(holder.adapter. context, DiyaActivitySplashScreen.class);
                            diyaintent.putExtra("activity_from", "home");
                            holder.adapter. context.startActivity(diyaintent);

                    } else {

                        CalendarUtils.showCenteredToast(holder.adapter. context,
                                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                    }
                }
            } else {
                if (holder.adapter. items.get(position).link.contains("shop.example/single-product.php?")) {
                    //for single product
                    if (CalendarUtils.isNetworkAvailable(holder.adapter. context)) {
                        UseMe.insertValues(holder.adapter. context);
                        // Unlike the product route above, this call has no try/catch, so
                        // exceptions from openProducts propagate out of onClick.
                        UseMe.openProducts((Activity) holder.adapter. context,
                                holder.adapter. items.get(position).link, false);
                    } else {

                        // This offline branch uses showShortToast, whereas the other offline
                        // branches use showCenteredToast.
                        CalendarUtils.showShortToast(holder.adapter. context,
                                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                    }
                } else if (holder.adapter. items.get(position).link.contains("shop.example")) {
                    // Reached for shop.example links that are not single-product links; it opens
                    // the store splash without saving the link.
                    if (CalendarUtils.isNetworkAvailable(holder.adapter. context)) {
                        UseMe.insertValues(holder.adapter. context);
                        Intent diyaintent = new Intent(holder.adapter. context, DiyaActivitySplashScreen.class);
                        diyaintent.putExtra("activity_from", "home");
                        holder.adapter. context.startActivity(diyaintent);
                    } else {

                        CalendarUtils.showCenteredToast(holder.adapter. context,
                                "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                    }
                //then check the deep link is pdf store
                } else if (holder.adapter. items.get(position).link.contains("books.example/pdf_store")){
                    // QuadeVikUtils state is set up in this order before the activity starts. This
                    // route does no network check.
                    QuadeVikUtils.setColorCode(holder.adapter. context, "");
                    QuadeVikUtils.setCampaign(holder.adapter. context);
                    QuadeVikUtils.setOpenToParentActivity(holder.adapter. context);
                    QuadeVikUtils.setAppLocale((Activity)holder.adapter. context,"");
                    QuadeVikUtils.clearCategory(holder.adapter. context);
                    // The full link is passed to WebDetailsSingle under the "url" extra.
                    holder.adapter. context.startActivity(new Intent(holder.adapter. context, WebDetailsSingle.class).putExtra("url", holder.adapter. items.get(position).link));
                } else{
                    //then check the deep link is homam
                    if (holder.adapter. items.get(position).link.contains("")){
                        if (CalendarUtils.isNetworkAvailable(holder.adapter.  context)) {
                            // Prints the link to standard output before the Homam deep link opens.
                            System.out.println("url for store : " + holder.adapter.items.get(position).link);
                            // Both Homam preferences are written before Homam_Deep_link opens the
                            // link, so they are in place when that code runs.
                            Homam_SharedPreference preference = new Homam_SharedPreference();
                            preference.putString(holder.adapter. context, "language", "7");
                            preference.putInt(holder.adapter. context, "design_type", 1);
                            Homam_Deep_link.Companion.openProducts((Activity) holder.adapter. context,
                                    holder.adapter. items.get(position).link, false);
                        } else {

                            CalendarUtils.showCenteredToast(holder.adapter. context,
                                    "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                        }
                    } else if (holder.adapter. items.get(position).link.contains("")) {
                        // Writes the same two Homam preferences as the deep-link route, then opens
                        // Homam_Splashscreen without passing the link.
                        if (CalendarUtils.isNetworkAvailable(holder.adapter.  context)) {
                            Homam_SharedPreference preference = new Homam_SharedPreference();
                            preference.putString(holder.adapter. context, "language", "7");
                            preference.putInt(holder.adapter. context, "design_type", 1);
                            Intent homamintent = new Intent(holder.adapter. context, Homam_Splashscreen.class);
                            holder.adapter. context.startActivity(homamintent);
                        } else {

                            CalendarUtils.showCenteredToast(holder.adapter. context,
                                    "\u0915\u0943\u092a\u092f\u093e \u0905\u0902\u0924\u0930\u091c\u093e\u0932 \u0938\u0947 \u091c\u094b\u0921\u093c\u0928\u093e \u0915\u0930\u0947\u0902 ");
                        }
                    }
                    else if (holder.adapter. items.get(position).link.contains("https://apps.example/jathagam")) {
                        // Webview_Activity1 receives the link under the "message" extra, not
                        // "url".
                        Intent diyaintent = new Intent(holder.adapter. context, Webview_Activity1.class);
                        diyaintent.putExtra("title",  "");
                        diyaintent.putExtra("message", holder.adapter. items.get(position).link);
                        holder.adapter. context.startActivity(diyaintent);
                    } else {
                        //for other common link to open
                        CalendarUtils.openCustomTab(holder.adapter. context,holder.adapter. items.get(position).link);
                    }
                }
            }
        }
    }
}
