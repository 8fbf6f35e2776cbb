package com.brinoria.diya_library.networking.profile

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header

/** Reads the signed-in user's profile (phone number and its country code) with the access token. */
interface DiyaLibOAuthProfileService {
    @GET("userinfo")
    fun fetchProfile(@Header("Authorization") bearerToken: String): Call<ResponseBody>
}
