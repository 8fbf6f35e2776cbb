package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.brinoria.homam_services.search_dialog.core.Searchable;

/**
 * One state of the state_master list; the booking forms show stateName and send stateId.
 */
public final class Homam_Getstate implements Searchable {

    @SerializedName("state_id")
    @Expose
    private String stateId;

    @SerializedName("state_name")
    @Expose
    private String stateName;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("msg")
    @Expose
    private String msg;

    public final String getStateId() {
        return this.stateId;
    }

    public final void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public final String getStateName() {
        return this.stateName;
    }

    public final void setStateName(String stateName) {
        this.stateName = stateName;
    }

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

    /** The state dialog lists and searches states by name. */
    @Override
    public String getTitle() {
        return this.stateName;
    }
}
