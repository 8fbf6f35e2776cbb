/*
 * Holds the orderid and url strings of a JSON object for Gson. The class and all accessors are
 * final, so it cannot be subclassed and none of its methods can be overridden.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DiyaPhonepe {
    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("url")
    @Expose
    private String url;

    public final String getOrderid() {
        return this.orderid;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
