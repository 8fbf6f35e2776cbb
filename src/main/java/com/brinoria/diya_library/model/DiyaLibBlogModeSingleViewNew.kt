/*
 * Maps a single blog post: "blogSingleView" fills a Blog that holds a title, a description and two
 * URLs, each an empty string when its key is absent.
 */
package com.brinoria.diya_library.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiyaLibBlogModeSingleViewNew {

    @SerializedName("blogSingleView")
    @Expose
    var blogSingleView = Blog()

    class Blog {

        @SerializedName("title")
        @Expose
        var title: String = ""

        @SerializedName("description")
        @Expose
        var description: String = ""

        @SerializedName("url1")
        @Expose
        var url1: String = ""

        @SerializedName("url2")
        @Expose
        var url2: String = ""
    }
}
