/*
 * Builds a Retrofit proxy for a given service interface, backed by its own OkHttpClient with a
 * logging interceptor and Gson to convert JSON bodies. Each call builds a fresh client and
 * Retrofit instance, and nothing is cached between calls.
 */
package com.brinoria.diya_library.networking;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitAdapter {
    public static <T> T createService(String baseUrl, Class<T> serviceClass) {

        // Retrofit rejects a base URL that is malformed or whose path lacks a trailing slash, so
        // baseUrl must end with a slash.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create());

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // NONE keeps headers, request and response bodies of calls made through this client out of
        // the device log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        okHttpClientBuilder.addInterceptor(interceptor);

        OkHttpClient okHttpClient = okHttpClientBuilder.build();
        builder.client(okHttpClient);

        Retrofit retrofit = builder.build();
        return retrofit.create(serviceClass);
    }
}
