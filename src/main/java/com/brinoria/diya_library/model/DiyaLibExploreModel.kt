/*
 * Maps a card with one "image" URL and a "list" array whose entries carry an image URL, button
 * text, id, action, url and three keys named c, s and m, all copied as strings that default to
 * empty.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibExploreModel {
    @SerializedName("image")
    @Expose
    var imageCard: String = ""

    /**
     * Empty list, not null, when "list" is absent.
     */
    @SerializedName("list")
    @Expose
    var listinside: ArrayList<listInside> = arrayListOf()

    class listInside {
        @SerializedName("image_url")
        @Expose
        var image_url: String = ""

        @SerializedName("button_text")
        @Expose
        var button_text: String = ""

        @SerializedName("id")
        @Expose
        var id: String = ""

        @SerializedName("action")
        @Expose
        var action: String = ""

        @SerializedName("url")
        @Expose
        var url: String = ""

        @SerializedName("c")
        @Expose
        var c: String = ""

        @SerializedName("s")
        @Expose
        var s: String = ""

        @SerializedName("m")
        @Expose
        var m: String = ""
    }

}
