/*
 * Two public text fields that Gson fills from the "status" and "isvalid" keys.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiyaGetStatus {

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("isvalid")
    @Expose
    public String isvalid;

}
