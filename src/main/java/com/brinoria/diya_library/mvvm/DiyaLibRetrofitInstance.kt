package com.brinoria.diya_library.mvvm

import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit per base URL, made on first use and kept.
 */
object DiyaLibRetrofitInstance {
    private val instances = HashMap<String, Retrofit>()

    @JvmStatic
    @Synchronized
    fun getRetrofitInstance(baseUrl: String): Retrofit? {
        return instances.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
                .build()
        }
    }
}
