/*
 * Pass-through activity that routes the urllink extra to a matching screen and then finishes.
 * Without network it shows a toast and closes. Otherwise an ordered chain of prefix and substring
 * checks sends shop links to the UseMe product or splash screens, ritual-service links to the
 * Homam screens, PDF-store links to WebDetailsSingle and other links to a custom tab. Routing
 * exceptions are caught and printed, so finish() still runs.
 */
package qualetec.lanvomex.horoscope.calendar.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.payment.QuadeVikUtils;
import app.util.CalendarUtils;

import com.brinoria.homam_services.Homam_SharedPreference;
import com.brinoria.homam_services.activity.Homam_Deep_link;
import com.brinoria.homam_services.activity.Homam_Splashscreen;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.UseMe;
import brinoria.diya_library.activity.DiyaActivitySplashScreen;
import brinoria.pdf.store.library.WebDetailsSingle;

public class Inapp_Deeplink_fordiya extends AppCompatActivity {
    /**
     * Holds the urllink extra read in onCreate.
     */
    public String notiLink = "";

    @Override // androidx.fragment.app.FragmentActivity, android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.notiLink = getIntent().getExtras().getString("urllink");
        if (!QuadeVikUtils.isNetworkAvailable(this)) {
            QuadeVikUtils.showToast(this, "कृपया अंतरजाल से जोड़ना करें ");
            finish();
            return;
        }
        try {
            if (this.notiLink.startsWith("https://shop-one.example/") || this.notiLink.startsWith("https://shop-two.example/") || this.notiLink.startsWith("https://shop-three.example/")) {
                // Product links are matched first, so a shop URL ending in index.php?id=4 opens
                // the product page because it contains "?id=" before the index.php branch is ever
                // checked.
                if (this.notiLink.contains("single-product.php") || this.notiLink.contains("?id=") || this.notiLink.contains("&id=")) {
                    if (!CalendarUtils.isNetworkAvailable(this)) {
                        CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करें ");
                    }
                    try {
                        // UseMe.insertValues is called before each UseMe entry point in this
                        // chain.
                        UseMe.insertValues(this);
                        UseMe.openProducts(this, this.notiLink, false);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (this.notiLink.contains("index.php")) {
                    if (!CalendarUtils.isNetworkAvailable(this)) {
                        CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करें ");
                    }
                    UseMe.insertValues(this);
                    // Stores the link under deeplink_url before starting the splash screen; the
                    // next branch opens the splash screen without saving a link.
                    new DiyaSharedPreference().putString(this, "deeplink_url", this.notiLink);
                    Intent intent = new Intent(this, DiyaActivitySplashScreen.class);
                    intent.putExtra("activity_from", "home");
                    startActivity(intent);
                } else if (this.notiLink.contains("https://shop-one.example") || this.notiLink.contains("https://shop-two.example") || this.notiLink.contains("https://shop-three.example")) {
                    if (!CalendarUtils.isNetworkAvailable(this)) {
                        CalendarUtils.showCenteredToast(this, "कृपया अंतरजाल से जोड़ना करें ");
                    }
                    UseMe.insertValues(this);
                    Intent intent2 = new Intent(this, DiyaActivitySplashScreen.class);
                    intent2.putExtra("activity_from", "home");
                    startActivity(intent2);
                } else {
                    try {
                        CalendarUtils.openCustomTab(this, this.notiLink);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            } else if (this.notiLink.contains("rituals.example/single_view.php?")) {
                // Both ritual branches store language "7" in Homam_SharedPreference before opening
                // a Homam screen.
                new Homam_SharedPreference().putString(this, "language", "7");
                Homam_Deep_link.Companion.openProducts(this, this.notiLink, false);
            } else if (this.notiLink.contains("rituals.example")) {
                Homam_SharedPreference homam_SharedPreference = new Homam_SharedPreference();
                homam_SharedPreference.putString(this, "language", "7");
                homam_SharedPreference.putInt(this, "design_type", 1);
                startActivity(new Intent(this, Homam_Splashscreen.class));
            } else if (this.notiLink.contains("pdfshop.example/pdf_store")) {
                // Calls setColorCode, setCampaign, setOpenToParentActivity, setAppLocale with "hi"
                // and clearCategory before opening the single PDF page.
                QuadeVikUtils.setColorCode(this, "#ED6B87");
                QuadeVikUtils.setCampaign(this);
                QuadeVikUtils.setOpenToParentActivity(this);
                QuadeVikUtils.setAppLocale(this, "hi");
                QuadeVikUtils.clearCategory(this);
                // close=0 is appended with "&", so the link must already carry a query string.
                startActivity(new Intent(this, WebDetailsSingle.class).putExtra("url", this.notiLink + "&close=0"));
            } else {
                QuadeVikUtils.openCustomTab(this, this.notiLink);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
        // Every path after the network check ends here, so the activity only hands off and never
        // stays open.
        finish();
    }
}
