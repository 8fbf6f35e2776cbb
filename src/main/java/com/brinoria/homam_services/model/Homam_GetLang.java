/*
 * Represents one language entry read through Gson: an id, a language name, a lang_image reference
 * and a status, plus mobile and msg strings carried in the same object.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Homam_GetLang {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * Kept as a plain string; this class neither loads nor checks the image reference.
     */
    @SerializedName("lang_image")
    @Expose
    private String langImage;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * msg and mobile share the object with the language fields and are filled only when the JSON
     * includes those keys; otherwise they stay null.
     */
    @SerializedName("msg")
    @Expose
    private String msg;

    public final String getId() {
        return this.id;
    }

    public final String getLangImage() {
        return this.langImage;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setLangImage(String langImage) {
        this.langImage = langImage;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

}
