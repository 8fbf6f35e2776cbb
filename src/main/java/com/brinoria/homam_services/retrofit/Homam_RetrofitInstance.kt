package com.brinoria.homam_services.retrofit

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for the homam server (poojaservice.example); Homam_RetrofitApiInterFace posts its forms to it.
 */
object Homam_RetrofitInstance {

    private const val BASE_URL = "https://poojaservice.example/"
    private var retrofit: Retrofit? = null

    @JvmStatic
    fun getRetrofitInstance(): Retrofit? {
        if (retrofit == null) {
            retrofit = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit
    }
}
