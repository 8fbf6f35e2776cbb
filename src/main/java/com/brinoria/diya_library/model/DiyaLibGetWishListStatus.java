/*
 * Holds the status, msg and is_rem strings Gson reads from a JSON reply, each left at "" when its
 * key is absent, plus a wishListItemId field that starts at "0".
 */
package com.brinoria.diya_library.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class DiyaLibGetWishListStatus {
    @SerializedName("status")
    @Expose
    private String status = "";
    @SerializedName("msg")
    @Expose
    private String msg = "";

    public final String getWishListItemId() {
        return this.wishListItemId;
    }

    public final void setWishListItemId(String wishListItemId) {
        this.wishListItemId = wishListItemId;
    }

    private String wishListItemId = "0";

    @SerializedName("is_rem")
    @Expose
    private String is_rem = "";

    /**
     * Returns the is_rem text itself, not a boolean.
     */
    public final String is_rem() {
        return this.is_rem;
    }

    public final void set_rem(String is_rem) {
        this.is_rem = is_rem;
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
}
