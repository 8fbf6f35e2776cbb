/*
 * Maps a language list reply: "LanguageList" entries become languagelists items with an id, name,
 * letter, image, mobile and state text, alongside a nullable wishlist count.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibLanguageListModel {


    /**
     * Empty list when "LanguageList" is absent, whereas wishlistCount stays null.
     */
    @SerializedName("LanguageList")
    @Expose
    var languagelist: List<languagelists> = ArrayList()

    @SerializedName("wishlist_count")
    @Expose
    var wishlistCount: Int? = null

    class languagelists {

        @SerializedName("id")
        @Expose
        var languageId: Int? = null

        @SerializedName("lname")
        @Expose
        var languageName: String? = null

        @SerializedName("l_letter")
        @Expose
        var l_letter: String? = null

        @SerializedName("lang_image")
        @Expose
        var lang_image: String? = null

        @SerializedName("mobile")
        @Expose
        var mobile: String? = null

        @SerializedName("stateText")
        @Expose
        var stateText: String? = null

        /**
         * Not annotated, so no reply key names it; it starts as an empty string.
         */
        var lang_set: String = ""

    }
}
