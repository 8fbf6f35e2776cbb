package com.brinoria.diya_library.mvvm

import com.brinoria.diya_library.model.DiyaLibAccountDelet
import com.brinoria.diya_library.model.DiyaLibBlogModeNew
import com.brinoria.diya_library.model.DiyaLibBlogModeSingleViewNew
import com.brinoria.diya_library.model.DiyaLibCartWishlist
import com.brinoria.diya_library.model.DiyaLibCategoryModelNew
import com.brinoria.diya_library.model.DiyaLibCodResponse
import com.brinoria.diya_library.model.DiyaLibCouponApply
import com.brinoria.diya_library.model.DiyaLibExploreModel
import com.brinoria.diya_library.model.DiyaLibGetAddress
import com.brinoria.diya_library.model.DiyaLibGetMergeProductFullView
import com.brinoria.diya_library.model.DiyaLibGetPaymentStatus
import com.brinoria.diya_library.model.DiyaLibGetProductFullView
import com.brinoria.diya_library.model.DiyaLibGetProductList
import com.brinoria.diya_library.model.DiyaLibGetStatus
import com.brinoria.diya_library.model.DiyaLibGetStatusFCM
import com.brinoria.diya_library.model.DiyaLibGetWishListStatus
import com.brinoria.diya_library.model.DiyaLibHomePageDynamic
import com.brinoria.diya_library.model.DiyaLibLanguageListModel
import com.brinoria.diya_library.model.DiyaLibNotifySave
import com.brinoria.diya_library.model.DiyaLibOTPVerify
import com.brinoria.diya_library.model.DiyaLibOrderList
import com.brinoria.diya_library.model.DiyaLibPhonepe
import com.brinoria.diya_library.model.DiyaLibPlaceOrder
import com.brinoria.diya_library.model.DiyaLibShortUrl

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The shop's server calls. Every call posts its form (the map, whose "action" names the operation) to the store API
 * of the base URL it is made on, with the device and user values as headers.
 */
interface DiyaLibRetrofitInterface {

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getHomeDynamic(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<ArrayList<DiyaLibHomePageDynamic>>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getCategoryListNew(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibCategoryModelNew>

    /** The blog list comes a page at a time; page is the page number. */
    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getBlogListNew(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @Query("page") page: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibBlogModeNew>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getBlogSingleViewNew(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibBlogModeSingleViewNew>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getWishListStatus(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibGetWishListStatus>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun cartCount(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibCartWishlist>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getMergeProductFullView(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibGetMergeProductFullView>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getAddressList(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibGetAddress>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun addAddress(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibGetStatus>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun deleteAddress(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<ArrayList<DiyaLibGetStatus>>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getSingleAddress(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<ArrayList<DiyaLibGetAddress.GetUserAddress>>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getStateList(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibGetAddress>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun placeorder(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibPlaceOrder>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun myOrder(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<List<DiyaLibOrderList>>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getProductList(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<ArrayList<DiyaLibGetProductList>>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getProductFullView(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibGetProductFullView>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun languageList(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibLanguageListModel>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun getExploreData(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<ArrayList<DiyaLibExploreModel>>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun addCart(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibGetStatus>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun removeCart(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibGetStatus>

    @FormUrlEncoded
    @POST(STORE_API)
    suspend fun accountdelete(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, String>
    ): Response<DiyaLibAccountDelet>

    @FormUrlEncoded
    @POST(STORE_API)
    fun updateCart(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<DiyaLibGetStatus>

    @FormUrlEncoded
    @POST(STORE_API)
    fun getNotifySave(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<DiyaLibNotifySave>

    @FormUrlEncoded
    @POST(STORE_API)
    fun getRateUsSubmit(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<DiyaLibNotifySave>

    @FormUrlEncoded
    @POST(STORE_API)
    fun getOTP(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<DiyaLibNotifySave>

    @FormUrlEncoded
    @POST(STORE_API)
    fun checkOTP(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<DiyaLibOTPVerify>

    @FormUrlEncoded
    @POST(STORE_API)
    fun getApplyCoupon(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<DiyaLibCouponApply?>

    @FormUrlEncoded
    @POST(STORE_API)
    fun shorturl(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<DiyaLibShortUrl>

    @FormUrlEncoded
    @POST(STORE_API)
    fun sendFcmToken(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<List<DiyaLibGetStatusFCM>>

    /** Made on diyapaymentType: which payment way the order goes. */
    @FormUrlEncoded
    @POST(STORE_API)
    fun getPaymentType(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<List<DiyaLibGetPaymentStatus>?>

    /** Made on diyaphonepeURL: opens an online payment and answers its order id and page. */
    @FormUrlEncoded
    @POST(PAYMENT_API)
    fun getPaymentDetailsPhonePe(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<DiyaLibPhonepe?>

    /** Made on diyaCodURL: places a cash-on-delivery order. */
    @FormUrlEncoded
    @POST(PAYMENT_API)
    fun codresponse(
        @Header("android-id") androidId: String, @Header("version-code") versionCode: String,
        @Header("version-name") versionName: String, @Header("from-app") fromApp: String,
        @Header("lang-id") langId: String, @FieldMap map: Map<String, @JvmSuppressWildcards Any?>
    ): Call<DiyaLibCodResponse?>

    companion object {
        const val STORE_API = "store_data.php"
        const val PAYMENT_API = "payment/store_order.php"
    }
}
