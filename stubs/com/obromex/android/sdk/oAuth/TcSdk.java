// Stand-in for the sign-in SDK's com.obromex.android.sdk.oAuth.TcSdk. The sign-in service is not available here:
// isOAuthFlowUsable() is false, so the app takes its own mobile-number and OTP path; a sign-in asked for anyway fails.
package com.obromex.android.sdk.oAuth;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import java.util.Locale;

public final class TcSdk {
    private static TcSdk instance;
    private final TcSdkOptions options;

    private TcSdk(TcSdkOptions options) {
        this.options = options;
    }

    public static synchronized void init(TcSdkOptions options) {
        instance = new TcSdk(options);
    }

    public static synchronized void clear() {
        instance = null;
    }

    public static synchronized TcSdk getInstance() {
        if (instance == null) throw new IllegalStateException("TcSdk is not initialised");
        return instance;
    }

    public boolean isOAuthFlowUsable() {
        return false;
    }

    public void setLocale(Locale locale) {}

    public void setCodeChallenge(String codeChallenge) {}

    public void setOAuthState(String state) {}

    public void setOAuthScopes(String[] scopes) {}

    public void getAuthorizationCode(FragmentActivity activity) {
        options.callback.onFailure(new TcOAuthError(0, "sign-in is not available"));
    }

    public void onActivityResultObtained(FragmentActivity activity, int requestCode, int resultCode, Intent data) {}
}
