package com.brinoria.homam_services.model;

import java.util.ArrayList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of check_fav: the favourite flag of a service, or the favourite services of a user.
 */
public final class Homam_Get_Checkfavourite {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    @SerializedName("check")
    @Expose
    private String check;

    @SerializedName("service")
    @Expose
    private ArrayList<Homam_GetHome.Service> service;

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

    public final String getCheck() {
        return this.check;
    }

    public final void setCheck(String check) {
        this.check = check;
    }

    public final ArrayList<Homam_GetHome.Service> getService() {
        return this.service;
    }

    public final void setService(ArrayList<Homam_GetHome.Service> service) {
        this.service = service;
    }
}
