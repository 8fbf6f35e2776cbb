/*
 * Holds the status and isvalid strings Gson reads from a JSON object; neither field has an
 * initializer, so each is null when its key is missing, and callers compare the raw text
 * themselves.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DiyaLibGetStatusFCM {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("isvalid")
    @Expose
    private String isvalid;

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getIsvalid() {
        return this.isvalid;
    }

    public final void setIsvalid(String isvalid) {
        this.isvalid = isvalid;
    }
}
