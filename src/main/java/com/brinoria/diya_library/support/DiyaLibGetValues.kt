/*
 * Typed wrappers over DiyaLibSharedPreference that save and load per-user session values under
 * fixed key strings. Each call creates a fresh helper and passes the given context through. A
 * getter and its matching put function must use the same key, or values written by one will not be
 * found by the other. The language code is stored as text and translated here, either to a default
 * code or to a short language tag.
 */
package com.brinoria.diya_library.support

import android.content.Context

//get value for local
fun getUserMobile(context: Context): String {
    // Only the "USER_MOBILE" key links this function to putUserMobile.
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    return sharedpreferencesHelper.getString(context, "USER_MOBILE")
}

fun getUserName(context: Context): String {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    return sharedpreferencesHelper.getString(context, "USER_NAME")
}

fun getUserId(context: Context): String {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    return sharedpreferencesHelper.getString(context, "USER_ID")
}

fun getUserFromApp(context: Context): String {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    return sharedpreferencesHelper.getString(context, "USER_APP")
}

/**
 * Returns whatever string was last passed to putUserLoginStatus; no parsing is done here.
 */
fun getUserLoginStatus(context: Context): String {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    return sharedpreferencesHelper.getString(context, "LOGIN_STATUS")
}

fun getCustomerCareNumber(context: Context): String {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    return sharedpreferencesHelper.getString(context, "CUSTOMER_CARE_NUMBER")
}

fun getUserAddressId(context: Context): String {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    return sharedpreferencesHelper.getString(context, "DIYA_USER_ADDRESS_ID")
}

fun getAppFCMToken(context: Context): String {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    return sharedpreferencesHelper.getString(context, "APP_FCM_TOKEN")
}

/**
 * An empty stored value falls back to "1". Any other value is read a second time and returned
 * unchanged.
 */
fun getUserLanguage(context: Context): String {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    return if (sharedpreferencesHelper.getString(context, "USER_LANGUAGE") == "") {
        "1"
    } else {
        return sharedpreferencesHelper.getString(context, "USER_LANGUAGE")
    }
}

/**
 * Maps "1" to "en", "2" to "ta", "3" to "te" and "4" to "hi". Any other value, including an empty
 * one, gives "kn". For example, a stored "3" returns "te".
 */
fun getUserLanguageHeading(context: Context): String {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    val output: String
    if (sharedpreferencesHelper.getString(context, "USER_LANGUAGE") == "1") {
        output = "en"
    } else if (sharedpreferencesHelper.getString(context, "USER_LANGUAGE") == "2") {
        output = "ta"
    } else if (sharedpreferencesHelper.getString(context, "USER_LANGUAGE") == "3") {
        output = "te"
    } else if (sharedpreferencesHelper.getString(context, "USER_LANGUAGE") == "4") {
        output = "hi"
    } else {
        output = "kn"
    }
    return output
}

fun getUserWishList(context: Context): MutableSet<String> {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    // A null stored set becomes a new empty HashSet. Otherwise a copy of the stored set is returned.
    return if (sharedpreferencesHelper.getStringSet(context, "DIYA_USER_WISHLIST_ID") == null) {
        HashSet<String>()
    } else {
        // The result is a new set, so a caller's edits to it are not stored until the set is
        // passed to putUserWishList.
        return HashSet<String>(sharedpreferencesHelper.getStringSet(context, "DIYA_USER_WISHLIST_ID"))
    }
}

fun putUserMobile(context: Context, value: String) {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    sharedpreferencesHelper.putString(context, "USER_MOBILE", value)
}

fun putUserName(context: Context, value: String) {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    sharedpreferencesHelper.putString(context, "USER_NAME", value)
}

fun putUserId(context: Context, value: String) {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    sharedpreferencesHelper.putString(context, "USER_ID", value)
}

fun putUserLoginStatus(context: Context, value: String) {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    sharedpreferencesHelper.putString(context, "LOGIN_STATUS", value)
}

fun putCustomerCareNumber(context: Context, value: String) {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    sharedpreferencesHelper.putString(context, "CUSTOMER_CARE_NUMBER", value)
}

fun putUserAddressId(context: Context, value: String) {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    sharedpreferencesHelper.putString(context, "DIYA_USER_ADDRESS_ID", value)
}

fun putAppFCMToken(context: Context, value: String) {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    sharedpreferencesHelper.putString(context, "APP_FCM_TOKEN", value)
}

/**
 * Values should follow the codes that getUserLanguageHeading recognises, or the heading will fall
 * back to "kn".
 */
fun putUserLanguage(context: Context, value: String) {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    sharedpreferencesHelper.putString(context, "USER_LANGUAGE", value)
}

/**
 * Replaces the whole stored wishlist with the given set, so callers should pass the full updated
 * set and not just the changed entries.
 */
fun putUserWishList(context: Context, value: MutableSet<String>) {
    val sharedpreferencesHelper = DiyaLibSharedPreference()
    sharedpreferencesHelper.putStringSet(context, "DIYA_USER_WISHLIST_ID", value)
}
