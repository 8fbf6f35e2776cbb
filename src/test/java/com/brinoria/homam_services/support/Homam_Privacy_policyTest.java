package com.brinoria.homam_services.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static start.Phone.device;

import android.content.Intent;
import android.app.Dialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brinoria.homam_services.R;
import com.brinoria.homam_services.activity.Homam_Home_screen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Homam_Privacy_policyTest {

    /** The drawer's policy item opens the policy page, which loads the policy address. */
    @Test
    public void drawerOpensThePolicyPage() throws Exception {
        device();
        Homam_Home_screen home = Robolectric.buildActivity(Homam_Home_screen.class).setup().get();
        home.findViewById(R.id.nav_policy).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Homam_Privacy_policy.class.getName(), opened.getComponent().getClassName());

        Homam_Privacy_policy policy = Robolectric.buildActivity(Homam_Privacy_policy.class, opened).setup().get();
        WebView page = policy.findViewById(R.id.wekipedia_webview);
        assertEquals(Homam_AppString.URL_POLICY, shadowOf(page).getLastLoadedUrl());
    }

    /** A policy address that redirects once leaves no loading dialog over the page when it finishes. */
    @Test
    public void redirectLeavesNoLoadingDialog() {
        device();
        Homam_Privacy_policy policy = Robolectric.buildActivity(Homam_Privacy_policy.class,
                new Intent().putExtra("URL_TERMS", Homam_AppString.URL_POLICY)).setup().get();
        WebView page = policy.findViewById(R.id.wekipedia_webview);
        WebViewClient client = shadowOf(page).getWebViewClient();
        client.onPageStarted(page, Homam_AppString.URL_POLICY, null);
        client.onPageStarted(page, Homam_AppString.URL_POLICY + "/", null);
        client.onPageFinished(page, Homam_AppString.URL_POLICY + "/");
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }
}
