/*
 * Maps a slider entry from JSON, under the keys id, lid, image_url, stext and link, to five string
 * fields with getters and setters. Each field starts as an empty string, so absent keys read as
 * empty strings instead of null. The class implements Serializable so instances can go through
 * Java object serialization.
 */
package com.brinoria.diya_library.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, which is itself serializable, so the whole object serializes without
 * further work.
 */
@Keep
@SuppressWarnings("serial")
public final class DiyaLibGetImageSlider implements Serializable {
    public DiyaLibGetImageSlider() {
    }

    @SerializedName("id")
    @Expose
    private String id = "";

    @SerializedName("lid")
    @Expose
    private String lid = "";

    @SerializedName("image_url")
    @Expose
    private String image_url = "";

    @SerializedName("stext")
    @Expose
    private String stext = "";

    @SerializedName("link")
    @Expose
    private String link = "";

    public final String getId() {
        return this.id;
    }

    public final String getImage_url() {
        return this.image_url;
    }

    public final String getLid() {
        return this.lid;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getStext() {
        return this.stext;
    }

    /**
     * Each setter stores the given reference as is, so passing null replaces the empty default
     * with null and the matching getter then returns null.
     */
    public final void setId(String str) {
        this.id = str;
    }

    public final void setImage_url(String str) {
        this.image_url = str;
    }

    public final void setLid(String str) {
        this.lid = str;
    }

    public final void setLink(String str) {
        this.link = str;
    }

    public final void setStext(String str) {
        this.stext = str;
    }
}
