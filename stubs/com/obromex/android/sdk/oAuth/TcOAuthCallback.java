// Stand-in for the sign-in SDK's com.obromex.android.sdk.oAuth.TcOAuthCallback (the SDK is not served by any registry).
package com.obromex.android.sdk.oAuth;

public interface TcOAuthCallback {
    void onSuccess(TcOAuthData tcOAuthData);

    void onFailure(TcOAuthError tcOAuthError);

    void onVerificationRequired(TcOAuthError tcOAuthError);
}
