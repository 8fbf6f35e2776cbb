/*
 * Maps a paged blog reply: the top-level "blog" object gives a page number and a "data" array, and
 * each array entry becomes a BlogList. Because of the defaults, a missing "blog" or "data" key
 * still yields an empty list, not null.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibBlogModeNew {

    @SerializedName("blog")
    @Expose
    var blog = Blog()

    class Blog {

        // Stays 0 when the reply omits "current_page".
        @SerializedName("current_page")
        @Expose
        var current_page = 0

        @SerializedName("data")
        @Expose
        var data: ArrayList<BlogList> = arrayListOf()
    }

    /**
     * Every field is nullable and starts null, so any key an entry lacks reads as null.
     */
    class BlogList {

        @SerializedName("blog_url_title")
        @Expose
        var blogUrlTitle: String? = null

        @SerializedName("creator_name")
        @Expose
        var creatorName: String? = null

        @SerializedName("id")
        @Expose
        var id: Int? = null

        @SerializedName("post_date")
        @Expose
        var postDate: String? = null

        @SerializedName("short_desc")
        @Expose
        var shortDesc: String? = null

        @SerializedName("title")
        @Expose
        var title: String? = null

        @SerializedName("url2")
        @Expose
        var url2: String? = null

    }
}
