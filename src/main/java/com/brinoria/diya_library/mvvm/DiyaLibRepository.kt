/*
 * Wraps each call of DiyaLibRetrofitInterface in a suspend function that takes an Android Context
 * and an optional map of request fields. Every method reads the same five context-derived values,
 * from getAndroidId, getVersionCode, getVersionName, getUserFromApp and getUserLanguage. It passes
 * them in that order, ahead of the map, to the matching interface method and returns the Retrofit
 * Response unchanged. Apart from the injected interface no state is kept, so the context values
 * are re-read on each request. Callers run these from a coroutine and check isSuccessful and
 * body() themselves.
 */
package com.brinoria.diya_library.mvvm

import android.content.Context

import com.brinoria.diya_library.model.DiyaLibAccountDelet
import com.brinoria.diya_library.model.DiyaLibBlogModeNew
import com.brinoria.diya_library.model.DiyaLibBlogModeSingleViewNew
import com.brinoria.diya_library.model.DiyaLibCartWishlist
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew
import com.brinoria.diya_library.model.DiyaLibExploreModel
import com.brinoria.diya_library.model.DiyaLibGetAddress
import com.brinoria.diya_library.model.DiyaLibGetMergeProductFullView
import com.brinoria.diya_library.model.DiyaLibGetProductFullView
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.model.DiyaLibGetWishListStatus
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.model.DiyaLibLanguageListModel
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.model.DiyaLibPlaceOrder
import com.brinoria.diya_library.support.getAndroidId
import com.brinoria.diya_library.support.getVersionCode
import com.brinoria.diya_library.support.getVersionName
import com.brinoria.diya_library.support.getUserFromApp
import com.brinoria.diya_library.support.getUserLanguage

import retrofit2.Response

/**
 * The constructor-injected interface is the only dependency. No caching, retry or error mapping is
 * added here, so argument order and return types must agree exactly with the interface
 * declarations.
 */
class DiyaLibRepository(private val retrofitInterface: DiyaLibRetrofitInterface) {

    /**
     * The body deserializes straight into an ArrayList of DiyaLibHomePageDynamic, with no wrapper
     * object around the list.
     */
    suspend fun getHomeDynamic(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<ArrayList<DiyaLibHomePageDynamic>> {

        // The first three values go through toString(), so they are always sent as text. If a
        // helper's result is nullable and null, Kotlin's toString() yields the string "null"
        // instead of failing. getUserFromApp and getUserLanguage are passed as returned. With the
        // default empty HashMap, a call given only a context still sends the five values.
        return retrofitInterface.getHomeDynamic(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    suspend fun getCategoryListNew(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibCategoryModelNew> {

        return retrofitInterface.getCategoryListNew(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Takes an extra string s, forwarded just after the language value and before the map. Because
     * s follows the defaulted map and has no default itself, a caller who wants the empty map must
     * pass s by name, for example getBlogListNew(ctx, s = value).
     */
    suspend fun getBlogListNew(
        context: Context,
        map: Map<String, String> = HashMap(),
        s: String
    ): Response<DiyaLibBlogModeNew> {

        return retrofitInterface.getBlogListNew(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),s,
            map
        )
    }

    /**
     * Same argument path as the other methods; only the endpoint and the
     * DiyaLibBlogModeSingleViewNew result differ.
     */
    suspend fun getBlogSingleViewNew(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibBlogModeSingleViewNew> {

        return retrofitInterface.getBlogSingleViewNew(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    suspend fun getWishListStatus(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibGetWishListStatus> {

        return retrofitInterface.getWishListStatus(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Its body is a DiyaLibCartWishlist model rather than a plain number, so callers read the
     * count out of that object.
     */
    suspend fun cartCount(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibCartWishlist> {

        return retrofitInterface.cartCount(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Uses a separate result model from getProductFullView, so the two product views cannot share
     * parsing code without changing one model.
     */
    suspend fun getMergeProductFullView(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibGetMergeProductFullView> {

        return retrofitInterface.getMergeProductFullView(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Shares the DiyaLibGetAddress result type with getStateList, so a change to that model
     * affects both calls.
     */
    suspend fun getAddressList(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibGetAddress> {

        return retrofitInterface.getAddressList(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Expects a single status object, while deleteAddress expects a list of them.
     */
    suspend fun addAddress(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibGetStatus> {

        return retrofitInterface.addAddress(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * The body is a JSON array of DiyaLibGetStatus, unlike addAddress, so callers read entries
     * from a list.
     */
    suspend fun deleteAddress(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<ArrayList<DiyaLibGetStatus>> {

        return retrofitInterface.deleteAddress(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Returns a list of the nested GetUserAddress type directly, not the DiyaLibGetAddress wrapper
     * that getAddressList returns.
     */
    suspend fun getSingleAddress(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<ArrayList<DiyaLibGetAddress.GetUserAddress>> {

        return retrofitInterface.getSingleAddress(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Parsed into the same DiyaLibGetAddress model as the address list, so state data and address
     * data share one class.
     */
    suspend fun getStateList(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibGetAddress> {

        return retrofitInterface.getStateList(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }


    /**
     * The public name differs from the interface method it calls. The result carries the payment
     * options, postal entries and coupon list defined in DiyaLibPlaceOrder.
     */
    suspend fun getPlaceOrder(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibPlaceOrder> {

        return retrofitInterface.placeorder(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Forwards to myOrder and is typed as a read-only List, not the ArrayList used by several
     * other methods.
     */
    suspend fun getMyorder(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<List<DiyaLibOrderList>> {

        return retrofitInterface.myOrder(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * The body is an ArrayList of DiyaLibGetProductList, so the response must be a JSON array at
     * the top level.
     */
    suspend fun getProductList(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<ArrayList<DiyaLibGetProductList>> {

        return retrofitInterface.getProductList(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Same five context values plus the map; the map carries whatever request fields the caller
     * puts in it.
     */
    suspend fun getProductFullView(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibGetProductFullView> {

        return retrofitInterface.getProductFullView(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * The user language is sent on this call as on every other, so the server receives the current
     * language even when fetching the language list.
     */
    suspend fun languageList(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibLanguageListModel> {

        return retrofitInterface.languageList(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Like getProductList, it expects a top-level JSON array, here of DiyaLibExploreModel.
     */
    suspend fun getExploreData(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<ArrayList<DiyaLibExploreModel>> {

        return retrofitInterface.getExploreData(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }


    /**
     * addCart and removeCart share the DiyaLibGetStatus result type, so the response shape does
     * not show which operation ran.
     */
    suspend fun addCart(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibGetStatus> {

        return retrofitInterface.addCart(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    suspend fun removeCart(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibGetStatus> {

        return retrofitInterface.removeCart(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }

    /**
     * Forwards to accountdelete. Its result model is DiyaLibAccountDelet, not the shared
     * DiyaLibGetStatus used by the other write calls here.
     */
    suspend fun accountDelete(
        context: Context,
        map: Map<String, String> = HashMap()
    ): Response<DiyaLibAccountDelet> {

        return retrofitInterface.accountdelete(
            getAndroidId(context).toString(),
            getVersionCode(context).toString(),
            getVersionName(context).toString(), getUserFromApp(context), getUserLanguage(context),
            map
        )
    }
}
