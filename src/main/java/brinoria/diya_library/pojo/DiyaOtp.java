/*
 * Carries one JSON object with the keys mobile, otp, status and user_id. Gson fills and reads
 * these through the annotated fields, and the accessors only copy values in and out.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiyaOtp {
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * The field is a boxed Integer, so an absent or null otp key leaves it null, and unboxing that
     * to int throws NullPointerException.
     */
    @Expose
    @SerializedName("otp")
    private Integer otp;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("user_id")
    private String user_id;

    public String getMobile() {
        return mobile;
    }

    public Integer getOtp() {
        return otp;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOtp(Integer otp) {
        this.otp = otp;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
