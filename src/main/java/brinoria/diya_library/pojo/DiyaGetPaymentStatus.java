/*
 * Two public text fields that Gson fills from the JSON keys "type" and "status".
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiyaGetPaymentStatus {

    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("status")
    @Expose
    public String status;
}
