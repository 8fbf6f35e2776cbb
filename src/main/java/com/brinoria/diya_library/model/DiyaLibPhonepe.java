/*
 * Holds the url and orderid strings Gson reads from a JSON object; neither has an initializer, so
 * each is null when its key is absent and should be checked before use.
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DiyaLibPhonepe {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("orderid")
    @Expose
    private String orderid;

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getOrderid() {
        return this.orderid;
    }

    public final void setOrderid(String orderid) {
        this.orderid = orderid;
    }
}
