/*
 * Holds a status string and a short URL, both Gson-mapped and empty until filled.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibShortUrl {

    @SerializedName("status")
    @Expose
    var status = ""

    @SerializedName("shorturl")
    @Expose
    var shorturl = ""
}
