/*
 * Declares the HTTP calls for Retrofit to turn into a working implementation. Each method sends
 * its map as a form-encoded POST body and returns a Call whose response the configured converter
 * parses into the listed model type. A Call does nothing until execute or enqueue is invoked, and
 * each Call can run only once, so a retry needs clone().
 */
package com.brinoria.homam_services.retrofit;

import com.brinoria.homam_services.model.Homam_GetHome;
import com.brinoria.homam_services.model.Homam_GetLang;
import com.brinoria.homam_services.model.Homam_GetSubmitStatus;
import com.brinoria.homam_services.model.Homam_GetUpiModel;
import com.brinoria.homam_services.model.Homam_Get_AddDetails;
import com.brinoria.homam_services.model.Homam_Get_Checkfavourite;
import com.brinoria.homam_services.model.Homam_Get_Customermodel;
import com.brinoria.homam_services.model.Homam_Get_builkfavourite;
import com.brinoria.homam_services.model.Homam_Get_dynamicfield_list;
import com.brinoria.homam_services.model.Homam_Get_otp;
import com.brinoria.homam_services.model.Homam_Gethomam_images;
import com.brinoria.homam_services.model.Homam_Gethomam_videogallery;
import com.brinoria.homam_services.model.Homam_Getlive_homam;
import com.brinoria.homam_services.model.Homam_Getmoreservice;
import com.brinoria.homam_services.model.Homam_Getretry_id;
import com.brinoria.homam_services.model.Homam_Getstate;
import com.brinoria.homam_services.model.Homam_Getuserdetail_payment;
import com.brinoria.homam_services.model.Homam_Getverify;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Every method except getupipayment posts to the same api/data.php path, so the request path
 * cannot tell them apart; only the field map sent differs. Paths have no leading slash, so
 * Retrofit resolves them relative to the base URL's path.
 */
public interface Homam_RetrofitApiInterFace {

    /**
     * A null key or value in the field map makes Retrofit throw IllegalArgumentException when the
     * request is built.
     */
    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_GetHome>> getservice(
            @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getmoreservice>> getview(
            @FieldMap Map<String, String> fields);

    /**
     * The response body must be a top-level JSON array of Homam_Getverify records; an empty array
     * yields an empty list.
     */
    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getverify>> get_verify(
            @FieldMap Map<String, String> fields);


    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_GetSubmitStatus>> getsbmitstatus(
            @FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getstate>> getuserstate
            (@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_dynamicfield_list>> get_dynamic1
            (@FieldMap Map<String, String> fields);

    /**
     * Uses a separate path and expects one JSON object rather than an array, so its response
     * cannot be parsed with the list types the other methods use.
     */
    @FormUrlEncoded
    @POST("paytm/pgRedirect_homam_v2.php")
    Call<Homam_GetUpiModel> getupipayment(
            @FieldMap Map<String, String> fields);


    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Gethomam_images>> get_images
            (@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_Customermodel>> getcustomerview
            (@FieldMap Map<String, String> fields);


    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Gethomam_videogallery>> getvideo_homam
            (@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getlive_homam>> livehomam
            (@FieldMap Map<String, String> fields);

    /**
     * Each element of the returned array is a Homam_Getuserdetail_payment holding its own user and
     * payment lists.
     */
    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getuserdetail_payment>> getuserdetails
            (@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_GetLang>> getLanguage
            (@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_AddDetails>> getEditdetails
            (@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Getretry_id>> getretryview
            (@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_Checkfavourite>> getcheck_fav
            (@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_otp>> getotpnum
            (@FieldMap Map<String, String> fields);


    @FormUrlEncoded
    @POST("api/data.php")
    Call<ArrayList<Homam_Get_builkfavourite>> getbulk_fav
            (@FieldMap Map<String, String> fields);
}
