/*
 * Declares the store client's HTTP calls for Retrofit: each method sends its map as a form-encoded
 * POST body to a path relative to the base URL of the Retrofit instance that created the
 * interface. It returns an unexecuted Call whose JSON Gson maps to the declared type. Most calls
 * share one script, so the form fields alone tell the server what to answer.
 */
package brinoria.diya_library.rectrofit;

import retrofit2.Call;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brinoria.diya_library.pojo.DiyaCartList;
import brinoria.diya_library.pojo.DiyaCartWishlist;
import brinoria.diya_library.pojo.DiyaGetPayment;
import brinoria.diya_library.pojo.DiyaGetPaymentStatus;
import brinoria.diya_library.pojo.DiyaPhonepe;
import brinoria.diya_library.pojo.DiyaGetStatus;
import brinoria.diya_library.pojo.DiyaHome;
import brinoria.diya_library.pojo.DiyaLanguage;
import brinoria.diya_library.pojo.DiyaMyAddress;
import brinoria.diya_library.pojo.DiyaOrderDetails;
import brinoria.diya_library.pojo.DiyaOrderList;
import brinoria.diya_library.pojo.DiyaOtp;
import brinoria.diya_library.pojo.DiyaOtpCheck;
import brinoria.diya_library.pojo.DiyaProduct;
import brinoria.diya_library.pojo.DiyaProductCategory;
import brinoria.diya_library.pojo.DiyaSearchList;
import brinoria.diya_library.pojo.DiyaSingleProduct;
import brinoria.diya_library.pojo.DiyaStateList;

public interface DiyaAPIInterface {
    /**
     * This method and most below post to the same path, so they differ only in the fields the
     * caller puts in the map. Retrofit throws when the call is built if that field map holds a
     * null key or value.
     */
    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaHome>> getHome(@FieldMap Map<String, String> params);

    /**
     * The response comes back as untyped maps, so JSON numbers arrive as Double and nested objects
     * as maps rather than as fields of a model class.
     */
    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<ArrayList<HashMap<String, Object>>> getHeader(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaOtp>> sendOtp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaOtpCheck.UserDtail>> addUser(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaOtpCheck>> checkOtp(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaProduct>> getProduct(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaSingleProduct>> getSingleProduct(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaCartWishlist>> getCartWishlist(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaCartList>> getCartList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaStateList>> getStateList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaMyAddress>> getMyAccount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaOrderDetails>> getOrderDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaOrderList>> getOrderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("pgRedirect.php")
    Call<List<DiyaGetPayment>> getPaymentDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaProductCategory>> getProductCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaLanguage>> getDiyaLanguage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaSearchList>> getSearchList(@FieldMap Map<String, String> params);

    /**
     * These four scripts sit outside the shared store script. Since their paths are relative, the
     * host they reach is set by the base URL of the DiyaRetrofitInstance factory used to create
     * the interface.
     */
    @FormUrlEncoded
    @POST("register.php")
    Call<List<DiyaGetStatus>> sendFcm(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("update.php")
    Call<List<DiyaGetStatus>> updateFcm(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appfeedback.php")
    Call<List<DiyaGetStatus>> sendFeedback(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("referrer.php")
    Call<List<DiyaGetStatus>> sendReferrer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("diya_store_data.php")
    Call<List<DiyaGetPaymentStatus>> getPaymentType(@FieldMap Map<String, String> params);

    /**
     * Unlike every other method, this one expects a single JSON object rather than an array, so an
     * array response fails to parse. Its path has no leading slash, so it is appended under the
     * base URL's path, not at the host root.
     */
    @FormUrlEncoded
    @POST("phonepe/pgRedirect.php")
    Call<DiyaPhonepe> getPaymentDetailsPhonePe(@FieldMap Map<String, String> params);
}
