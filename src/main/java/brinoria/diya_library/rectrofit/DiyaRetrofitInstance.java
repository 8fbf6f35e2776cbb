/*
 * Builds Retrofit clients that share one setup: an OkHttp client with two-minute connect and read
 * timeouts, a pass-through interceptor and a lenient Gson converter, each aimed at a different
 * base URL from UseString. Only the main store instance is cached in a static field. The
 * registration, feedback, payment and referrer factories build a new client and Retrofit on every
 * call, and the PhonePe factory reuses the payment one. Callers turn a returned Retrofit into the
 * API interface, and the base URL it was built with decides where that interface's relative paths
 * go.
 */
package brinoria.diya_library.rectrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import brinoria.diya_library.UseString;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class DiyaRetrofitInstance {
    /**
     * Holds the cached store instance. It starts null and is filled by the first getInstance call.
     * Being public and non-final, it is rebuilt on the next call if anything sets it back to null.
     */
    public static Retrofit retrofit;
    /**
     * Copied from UseString when this class is initialised. Retrofit throws while building if a
     * base URL with a path does not end in a slash.
     */
    public static final String BASE_URL = UseString.BASE_URL;

    public static Retrofit getInstance() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Two minutes apply both to opening the connection and to waiting for response data. The
        // write timeout is left at OkHttp's default.
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(2L, unit);
        clientBuilder.readTimeout(2L, unit);
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // passes on a rebuilt copy of each request
                Request original = chain.request();
                // The new builder starts from the original URL, headers, method and body, so the
                // request that proceeds matches the one Retrofit made.
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.method(original.method(), original.body());
                return chain.proceed(requestBuilder.build());
            }
        };
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient httpClient = clientBuilder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        // lenient parsing
        gsonBuilder.setLenient();
        // Lenient mode lets Gson accept JSON it would otherwise reject, such as unquoted names or
        // single-quoted strings, instead of throwing a syntax error.
        Gson gson = gsonBuilder.create();

        // The client and Gson above are built on every call, but only the first call's pair is
        // kept. Later calls return the cached instance and drop the newly built pair.
        if (retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.client(httpClient);
            retrofitBuilder.baseUrl(BASE_URL);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }

    public static Retrofit getInstanceFcmReg() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(2L, unit);
        clientBuilder.readTimeout(2L, unit);
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.method(original.method(), original.body());
                return chain.proceed(requestBuilder.build());
            }
        };
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient httpClient = clientBuilder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        // There is no cache here, so each call returns a separate Retrofit with its own OkHttp
        // client. A caller that keeps one instance avoids building a new connection pool per
        // request.
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        retrofitBuilder.baseUrl(UseString.BASE_URL_FCM_REG);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        return retrofitBuilder.build();
    }

    public static Retrofit getInstanceFeedback() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(2L, unit);
        clientBuilder.readTimeout(2L, unit);
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.method(original.method(), original.body());
                return chain.proceed(requestBuilder.build());
            }
        };
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient httpClient = clientBuilder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        retrofitBuilder.baseUrl(UseString.BASE_URL_FEEDBACK);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        return retrofitBuilder.build();
    }

    public static Retrofit getInstancePayment() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(2L, unit);
        clientBuilder.readTimeout(2L, unit);
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.method(original.method(), original.body());
                return chain.proceed(requestBuilder.build());
            }
        };
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient httpClient = clientBuilder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        // Services created from this instance resolve paths such as pgRedirect.php and
        // phonepe/pgRedirect.php under this base URL.
        retrofitBuilder.baseUrl(UseString.BASE_URL_PAYMENT);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        return retrofitBuilder.build();
    }

    public static Retrofit getInstanceReferrer() {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        clientBuilder.connectTimeout(2L, unit);
        clientBuilder.readTimeout(2L, unit);
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder requestBuilder = original.newBuilder();
                requestBuilder.method(original.method(), original.body());
                return chain.proceed(requestBuilder.build());
            }
        };
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient httpClient = clientBuilder.build();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();
        Gson gson = gsonBuilder.create();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.client(httpClient);
        retrofitBuilder.baseUrl(UseString.BASE_URL_REFERRER);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        return retrofitBuilder.build();
    }

    /** The PhonePe page lives on the payment site too. */
    public static Retrofit getInstancePaymentPhonepe() {
        // Returns a fresh payment instance, so the PhonePe path in the API interface resolves
        // under the payment base URL like the other payment call.
        return getInstancePayment();
    }
}
