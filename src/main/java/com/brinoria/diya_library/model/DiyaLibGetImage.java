/*
 * Maps an image entry from JSON, under the keys src, alt and img_id, onto fields with getters and
 * setters.
 */
package com.brinoria.diya_library.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public final class DiyaLibGetImage {
    public DiyaLibGetImage() {
    }

    @SerializedName("src")
    @Expose
    private String src = "";

    @SerializedName("alt")
    @Expose
    private String alt = "";

    /**
     * The key img_id maps to imgId, and the boxed default of 0 means a missing key reads as 0
     * rather than null.
     */
    @SerializedName("img_id")
    @Expose
    private Integer imgId = 0;

    public final String getAlt() {
        return this.alt;
    }

    public final Integer getImgId() {
        return this.imgId;
    }

    public final String getSrc() {
        return this.src;
    }

    public final void setAlt(String str) {
        this.alt = str;
    }

    public final void setImgId(Integer num) {
        this.imgId = num;
    }

    public final void setSrc(String str) {
        this.src = str;
    }
}
