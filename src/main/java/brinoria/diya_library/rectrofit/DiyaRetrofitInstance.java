package brinoria.diya_library.rectrofit;

import el.b0_2;

import java.util.concurrent.TimeUnit;

import brinoria.diya_library.UseString;

import nk.c0_2;
import nk.u_2;
import nk.x_2;
import nk.z_2;

import app.json.i_2;
import app.json.j_2;

/**
 * Five factory methods with the same client and parser setup. They differ only in the base URL
 * taken from UseString and in whether the result is cached.
 */
public class DiyaRetrofitInstance {
    /**
     * Set only by getInstance and reused after that; the other methods never touch it. It is
     * public and mutable, so setting it to null makes the next getInstance call build a new one.
     */
    public static b0_2 retrofit;
    public static final String BASE_URL = UseString.BASE_URL;

    public static b0_2 getInstance() {
        x_2.a_2 clientBuilder = new x_2.a_2();
        // Both calls below use 2 minutes each, which is 120 seconds.
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.a(2L, unit);
        clientBuilder.b(2L, unit);
        u_2 interceptor = new u_2() {
            @Override
            public c0_2 intercept(u_2.a_2 chain) {
                // passes on a rebuilt copy of each request
                z_2 original = chain.k();
                z_2.a_2 requestBuilder = new z_2.a_2(original);
                requestBuilder.a();
                return chain.a(new z_2(requestBuilder));
            }
        };
        clientBuilder.c.add(interceptor);
        x_2 httpClient = new x_2(clientBuilder);
        j_2 gsonBuilder = new j_2();
        // lenient parsing
        gsonBuilder.j = true;
        i_2 gson = gsonBuilder.a();

        // Only the first call's client and parser are kept. Later calls build both again, discard
        // them, and return the cached instance.
        if (retrofit == null) {
            b0_2.b_2 retrofitBuilder = new b0_2.b_2();
            retrofitBuilder.b = httpClient;
            retrofitBuilder.b(BASE_URL);
            retrofitBuilder.a(fl.a_2.c(gson));
            retrofit = retrofitBuilder.c();
        }
        return retrofit;
    }

    /**
     * Unlike getInstance, this builds a new instance on every call, against
     * UseString.BASE_URL_FCM_REG. Callers who want reuse must keep the result.
     */
    public static b0_2 getInstanceFcmReg() {
        x_2.a_2 clientBuilder = new x_2.a_2();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.a(2L, unit);
        clientBuilder.b(2L, unit);
        u_2 interceptor = new u_2() {
            @Override
            public c0_2 intercept(u_2.a_2 chain) {
                z_2 original = chain.k();
                z_2.a_2 requestBuilder = new z_2.a_2(original);
                requestBuilder.a();
                return chain.a(new z_2(requestBuilder));
            }
        };
        clientBuilder.c.add(interceptor);
        x_2 httpClient = new x_2(clientBuilder);
        j_2 gsonBuilder = new j_2();
        // This is the same parser setting as in getInstance.
        gsonBuilder.j = true;
        i_2 gson = gsonBuilder.a();
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        retrofitBuilder.b = httpClient;
        retrofitBuilder.b(UseString.BASE_URL_FCM_REG);
        retrofitBuilder.a(fl.a_2.c(gson));
        b0_2 retrofit = retrofitBuilder.c();
        return retrofit;
    }

    /**
     * Same setup as getInstanceFcmReg, against UseString.BASE_URL_FEEDBACK, with a new instance on
     * each call.
     */
    public static b0_2 getInstanceFeedback() {
        x_2.a_2 clientBuilder = new x_2.a_2();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.a(2L, unit);
        clientBuilder.b(2L, unit);
        u_2 interceptor = new u_2() {
            @Override
            public c0_2 intercept(u_2.a_2 chain) {
                z_2 original = chain.k();
                z_2.a_2 requestBuilder = new z_2.a_2(original);
                requestBuilder.a();
                return chain.a(new z_2(requestBuilder));
            }
        };
        clientBuilder.c.add(interceptor);
        x_2 httpClient = new x_2(clientBuilder);
        j_2 gsonBuilder = new j_2();
        gsonBuilder.j = true;
        i_2 gson = gsonBuilder.a();
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        retrofitBuilder.b = httpClient;
        retrofitBuilder.b(UseString.BASE_URL_FEEDBACK);
        retrofitBuilder.a(fl.a_2.c(gson));
        b0_2 retrofit = retrofitBuilder.c();
        return retrofit;
    }

    /**
     * Same setup as getInstanceFcmReg, against UseString.BASE_URL_PAYMENT, with a new instance on
     * each call.
     */
    public static b0_2 getInstancePayment() {
        x_2.a_2 clientBuilder = new x_2.a_2();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.a(2L, unit);
        clientBuilder.b(2L, unit);
        u_2 interceptor = new u_2() {
            @Override
            public c0_2 intercept(u_2.a_2 chain) {
                z_2 original = chain.k();
                z_2.a_2 requestBuilder = new z_2.a_2(original);
                requestBuilder.a();
                return chain.a(new z_2(requestBuilder));
            }
        };
        clientBuilder.c.add(interceptor);
        x_2 httpClient = new x_2(clientBuilder);
        j_2 gsonBuilder = new j_2();
        gsonBuilder.j = true;
        i_2 gson = gsonBuilder.a();
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        retrofitBuilder.b = httpClient;
        retrofitBuilder.b(UseString.BASE_URL_PAYMENT);
        retrofitBuilder.a(fl.a_2.c(gson));
        b0_2 retrofit = retrofitBuilder.c();
        return retrofit;
    }

    /**
     * Same setup as getInstanceFcmReg, against UseString.BASE_URL_REFERRER, with a new instance on
     * each call.
     */
    public static b0_2 getInstanceReferrer() {
        x_2.a_2 clientBuilder = new x_2.a_2();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.a(2L, unit);
        clientBuilder.b(2L, unit);
        u_2 interceptor = new u_2() {
            @Override
            public c0_2 intercept(u_2.a_2 chain) {
                z_2 original = chain.k();
                z_2.a_2 requestBuilder = new z_2.a_2(original);
                requestBuilder.a();
                return chain.a(new z_2(requestBuilder));
            }
        };
        clientBuilder.c.add(interceptor);
        x_2 httpClient = new x_2(clientBuilder);
        j_2 gsonBuilder = new j_2();
        gsonBuilder.j = true;
        i_2 gson = gsonBuilder.a();
        b0_2.b_2 retrofitBuilder = new b0_2.b_2();
        retrofitBuilder.b = httpClient;
        retrofitBuilder.b(UseString.BASE_URL_REFERRER);
        retrofitBuilder.a(fl.a_2.c(gson));
        b0_2 retrofit = retrofitBuilder.c();
        return retrofit;
    }
}
