package com.brinoria.diya_library.networking.accessToken

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/** Trades the sign-in service's authorization code (with the PKCE code verifier) for an access token. */
interface DiyaLibOAuthAccessTokenService {
    @FormUrlEncoded
    @POST("oauth/token")
    fun fetchAccessToken(
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("code") code: String,
        @Field("code_verifier") codeVerifier: String
    ): Call<DiyaLibOAuthAccessTokenResponse>
}
