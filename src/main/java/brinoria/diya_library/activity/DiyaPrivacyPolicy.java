/*
 * Shows a web page in a WebView, taking its address from the launching intent's "url" extra.
 * onCreate sets up a loading image through Glide and clears the WebView's cache and history. It
 * then enables JavaScript, matches page darkening to the app's dark mode, loads the address, and
 * installs DiyaPrivacyPolicy$onCreate$2, which routes link taps and toggles the loading image.
 * Back navigation checks the DIYA_OTHERS preference to decide whether to rebuild DiyaMainPage as a
 * fresh task or just close.
 */
package brinoria.diya_library.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import brinoria.diya_library.DiyaSharedPreference;
import brinoria.diya_library.R;
import brinoria.diya_library.UseMe;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public final class DiyaPrivacyPolicy extends AppCompatActivity {
    /**
     * Set in onCreate from R.id.loading; the WebViewClient shows it when a page starts and hides
     * it when the page finishes.
     */
    public ImageView loading;
    /**
     * Starts empty and is replaced in onCreate by the intent's "url" extra.
     */
    private String url = "";
    private DiyaSharedPreference diyaSharedPreference = new DiyaSharedPreference();

    // Long presses on the page are consumed
    public static boolean handleLongClick(View view) {
        return true;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final DiyaSharedPreference getDiyaSharedPreference() {
        return this.diyaSharedPreference;
    }

    public final void setDiyaSharedPreference(DiyaSharedPreference diyaSharedPreference) {
        this.diyaSharedPreference = diyaSharedPreference;
    }

    public final ImageView getLoading() {
        return this.loading;
    }

    public final void setLoading(ImageView loading) {
        this.loading = loading;
    }

    @Override
    public void onBackPressed() {
        // When DIYA_OTHERS is 1, the flag is reset to 0 so this runs only once, and DiyaMainPage
        // is started as a new task with the old task cleared and activity_from set to "deeplink".
        // Any other value gets the default back behaviour.
        if (this.diyaSharedPreference.getInt(this, "DIYA_OTHERS") == 1) {
            this.diyaSharedPreference.putInt(this, "DIYA_OTHERS", 0);
            Intent intent = new Intent(this, DiyaMainPage.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("activity_from", "deeplink");
            startActivity(intent);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.diya_layout_privacy_policy);
        Intent intent = getIntent();
        if (intent != null) {
            // getStringExtra returns null when the extra is absent, which makes the requireNonNull
            // below throw; if the intent is null, url stays "".
            this.url = intent.getStringExtra("url");
        }
        View loadingView = findViewById(R.id.loading);
        setLoading((ImageView) loadingView);
        // Hidden until the client's onPageStarted makes it visible.
        getLoading().setVisibility(View.GONE);
        Glide.with(this).load(R.drawable.diya_icon_loading)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(getLoading());
        WebView webView = (WebView) findViewById(R.id.web);
        // Passing true also clears the disk-cached files, not only the in-memory cache.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (UseMe.isDarkModeOn(this)) {
            // On API 33 and up the first call is tried, with the second as fallback if it throws.
            // Below 33 only the second runs. The dark branch passes true and 2, the light branch
            // false and 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {
                    webView.getSettings().setAlgorithmicDarkeningAllowed(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    androidx.webkit.WebSettingsCompat.setForceDark(webView.getSettings(), 2);
                }
            } else {
                // 2 and 0 match WebSettingsCompat.FORCE_DARK_ON and FORCE_DARK_OFF.
                androidx.webkit.WebSettingsCompat.setForceDark(webView.getSettings(), 2);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                webView.getSettings().setAlgorithmicDarkeningAllowed(false);
            } catch (Exception e) {
                e.printStackTrace();
                androidx.webkit.WebSettingsCompat.setForceDark(webView.getSettings(), 0);
            }
        } else {
            androidx.webkit.WebSettingsCompat.setForceDark(webView.getSettings(), 0);
        }
        String url = this.url;
        // Throws NullPointerException when the launching intent carried no "url" extra.
        Objects.requireNonNull(url);
        webView.loadUrl(url);
        webView.setOnLongClickListener(DiyaPrivacyPolicy::handleLongClick);
        DiyaPrivacyPolicy$onCreate$2 diyaPrivacyPolicy$onCreate$2 = new DiyaPrivacyPolicy$onCreate$2(this, webView);
        // Without this client, link taps would not be routed to the dialer or kept in this
        // WebView, and the loading image would never be shown or hidden.
        webView.setWebViewClient(diyaPrivacyPolicy$onCreate$2);
    }
}
