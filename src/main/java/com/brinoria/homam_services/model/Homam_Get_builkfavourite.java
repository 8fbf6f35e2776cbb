package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the bulk favourite upload after login: the favourite ids the server holds, comma separated.
 */
public final class Homam_Get_builkfavourite {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("fav_id")
    @Expose
    private String favId;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final String getFavId() {
        return this.favId;
    }

    public final void setFavId(String favId) {
        this.favId = favId;
    }
}
