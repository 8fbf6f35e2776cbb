// Stand-in for the sign-in SDK's com.obromex.android.sdk.oAuth.TcSdkOptions: the options the app passes at init.
package com.obromex.android.sdk.oAuth;

import android.content.Context;

public final class TcSdkOptions {
    final Context context;
    final TcOAuthCallback callback;

    TcSdkOptions(Builder builder) {
        this.context = builder.context;
        this.callback = builder.callback;
    }

    public static final class Builder {
        final Context context;
        final TcOAuthCallback callback;

        public Builder(Context context, TcOAuthCallback callback) {
            this.context = context;
            this.callback = callback;
        }

        public Builder buttonColor(int color) { return this; }

        public Builder buttonTextColor(int color) { return this; }

        public Builder loginTextPrefix(int prefix) { return this; }

        public Builder ctaText(int text) { return this; }

        public Builder buttonShapeOptions(int shape) { return this; }

        public Builder footerType(int footer) { return this; }

        public Builder sdkOptions(int options) { return this; }

        public TcSdkOptions build() { return new TcSdkOptions(this); }
    }
}
