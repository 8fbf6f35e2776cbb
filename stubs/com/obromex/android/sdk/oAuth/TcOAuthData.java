// Stand-in for the sign-in SDK's com.obromex.android.sdk.oAuth.TcOAuthData: what a sign-in hands back.
// The stand-in never signs in, so no instance is ever made by it.
package com.obromex.android.sdk.oAuth;

public final class TcOAuthData {
    private final String authorizationCode;

    public TcOAuthData(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public String getAuthorizationCode() {
        return authorizationCode;
    }
}
