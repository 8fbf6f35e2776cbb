/*
 * Maps an address reply that holds the user's saved addresses and a list of states. The outer
 * class and both nested classes implement Serializable, so instances can go through Java
 * serialization. GetStateList also implements Searchable and supplies its state name as the title.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brinoria.diya_library.search_dialog.core.Searchable
import java.io.Serializable

class DiyaLibGetAddress : Serializable {
    /**
     * Both lists are val and default to null, so a missing key leaves null rather than an empty
     * list; Gson still sets them by reflection.
     */
    @SerializedName("getUserAddress")
    @Expose
    val getUserAddress: List<GetUserAddress>? = null

    @SerializedName("getStateList")
    @Expose
    val getStateList: List<GetStateList>? = null

    class GetStateList : Searchable, Serializable {
        @SerializedName("id")
        @Expose
        var id: String? = "0"

        @SerializedName("english")
        @Expose
        var statename: String? = ""

        /**
         * Returns statename with !!, so it throws a NullPointerException when the reply carried a
         * null "english" value.
         */
        override fun getTitle(): String {
            return statename!!
        }


    }

    class GetUserAddress : Serializable {
        /**
         * Not annotated, so no key in the reply names it; it starts false.
         */
        var isSelect = false

        @SerializedName("id")
        @Expose
        var id: String? = "0"

        @SerializedName("name")
        @Expose
        var name: String? = ""

        @SerializedName("mobile")
        @Expose
        var mobile: String? = ""

        @SerializedName("state")
        @Expose
        var state: String? = ""

        @SerializedName("statename")
        @Expose
        var statename: String? = ""

        @SerializedName("address")
        @Expose
        var address: String? = ""

        @SerializedName("pincode")
        @Expose
        var pincode: String? = ""

        @SerializedName("DoorNo")
        @Expose
        var doorNo: String? = ""

        @SerializedName("street")
        @Expose
        var street: String? = ""

        @SerializedName("city")
        @Expose
        var city: String? = ""

        @SerializedName("district")
        @Expose
        var district: String? = ""

        @SerializedName("landmark")
        @Expose
        var landmark: String? = ""
    }
}
