/*
 * Gson model of an OAuth token reply; only accessToken is renamed, the other keys match their
 * property names.
 */
package com.brinoria.diya_library.networking.accessToken

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DiyaLibOAuthAccessTokenResponse(
    @SerializedName("access_token") val accessToken:String,
    val expires_in:Int,
    val scope:String,
    val token_type:String
)
