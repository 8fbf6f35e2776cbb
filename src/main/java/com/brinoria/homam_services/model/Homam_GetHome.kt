/*
 * Gson model for the home response, holding three lists under the "slider", "service" and
 * "lang_mobile" keys. Each is a plain nested class, not inner, so Gson can create its instances
 * without an outer object; any list whose key is missing stays null, so readers must check before
 * iterating.
 */
package com.brinoria.homam_services.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Homam_GetHome {
    /**
     * One slider entry; besides the image fields it carries cip, mip, mdate, cdate, cby and mby as
     * raw strings.
     */
    class Slider {
        @SerializedName("id")
        @Expose
        var id: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("slider_image")
        @Expose
        var sliderImage: String? = null

        @SerializedName("language")
        @Expose
        var language: String? = null

        @SerializedName("msg")
        @Expose
        var msg: String? = null

        @SerializedName("click_image")
        @Expose
        var clickImage: String? = null

        @SerializedName("cip")
        @Expose
        var cip: String? = null

        @SerializedName("mip")
        @Expose
        var mip: String? = null

        @SerializedName("mdate")
        @Expose
        var mdate: String? = null

        @SerializedName("cdate")
        @Expose
        var cdate: String? = null

        @SerializedName("cby")
        @Expose
        var cby: String? = null

        @SerializedName("mby")
        @Expose
        var mby: String? = null


    }

    /**
     * One service entry; amounts, dates and the check flag are all kept as strings, so comparing
     * min_amount with max_amount needs parsing first.
     */
    class Service {
        @SerializedName("sid")
        @Expose
        var sid: String? = null

        @SerializedName("services")
        @Expose
        var services: String? = null

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("max_amount")
        @Expose
        var maxAmount: String? = null

        @SerializedName("min_amount")
        @Expose
        var minAmount: String? = null

        @SerializedName("banner_image")
        @Expose
        var bannerImage: String? = null

        @SerializedName("tumbnail_image")
        @Expose
        var tumbnailImage: String? = null

        @SerializedName("lang_title")
        @Expose
        var langTitle: String? = null

        @SerializedName("check")
        @Expose
        var check: String? = null

        @SerializedName("homam_date")
        @Expose
        var homamDate: String? = null

        @SerializedName("place")
        @Expose
        var place: String? = null

        @SerializedName("msg")
        @Expose
        var msg: String? = null

        @SerializedName("closed_date")
        @Expose
        var closedDate: String? = null

        @SerializedName("language_name")
        @Expose
        var languageName: String? = null

        @SerializedName("mobile")
        @Expose
        var mobile: String? = null

        @SerializedName("language")
        @Expose
        var language: String? = null


    }

    /**
     * status defaults to an empty string rather than null, so when the key is absent it reads as
     * "".
     */
    class LangMobile {
        @SerializedName("mobile")
        @Expose
        var mobile: String? = null


        @SerializedName("status")
        @Expose
        var status: String = ""

    }


    /**
     * An empty JSON array yields an empty list, which differs from the null left when the key is
     * absent.
     */
    @SerializedName("slider")
    @Expose
    var slider: List<Slider>? = null

    @SerializedName("service")
    @Expose
    var service: List<Service>? = null

    @SerializedName("lang_mobile")
    @Expose
    var langMobile: List<LangMobile>? = null
}
