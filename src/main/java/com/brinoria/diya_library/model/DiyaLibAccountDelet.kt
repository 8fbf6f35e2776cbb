/*
 * Gson target for a reply's "status" and "msg" keys; message reads "msg", and an absent key leaves
 * an empty string.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibAccountDelet {
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("msg")
    @Expose
    var message: String = ""
}
