/*
 * Builds a Retrofit client that uses Gson and a logging interceptor, and exposes ApiInterface
 * through it. getInstance creates a new OkHttpClient and Retrofit on every call and returns null
 * if building throws.
 */
package com.rensazo.app

import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiUtilities {
    fun getInstance(): Retrofit? {
        var retrofit: Retrofit? = null
        try {
            val builder = OkHttpClient.Builder()

            val interceptor = HttpLoggingInterceptor()
            // NONE keeps request and response contents out of the device log.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            builder.addInterceptor(interceptor)
            retrofit = Retrofit.Builder()
                .baseUrl("https://backend.example")
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .client(builder.build())
                .build()
        } catch (e: Exception) {
            // setup failure leaves the instance null
        }
        return retrofit
    }

    /**
     * Each read calls getInstance again, so every access builds a fresh client; the !! turns a
     * failed setup into a NullPointerException.
     */
    val apiInterface: ApiInterface
        get() = getInstance()!!.create(ApiInterface::class.java)

}
