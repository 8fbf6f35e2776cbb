/*
 * Holds payment request values as public Gson-mapped fields with no accessors, so code reads and
 * writes them directly.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiyaGetPayment {

    /**
     * Gson keys are case-sensitive, so "MID" here and "mid" below fill two separate fields.
     */
    @SerializedName("MID")
    @Expose
    public String mID;
    @SerializedName("ORDER_ID")
    @Expose
    public String oRDERID;
    @SerializedName("CUST_ID")
    @Expose
    public String cUSTID;
    @SerializedName("MSISDN")
    @Expose
    public String mSISDN;
    @SerializedName("INDUSTRY_TYPE_ID")
    @Expose
    public String iNDUSTRYTYPEID;
    /**
     * Declared as Integer, so a fractional JSON amount such as 12.5 cannot be read and makes
     * Gson's parsing fail; a missing key leaves null, which throws if unboxed.
     */
    @SerializedName("TXN_AMOUNT")
    @Expose
    public Integer tXNAMOUNT;
    @SerializedName("UPI_ID_TO")
    @Expose
    public String UPI_ID_TO;
    @SerializedName("CALLBACK_URL")
    @Expose
    public String CALLBACK_URL;
    @SerializedName("CHANNEL_ID")
    @Expose
    public String cHANNELID;
    @SerializedName("WEBSITE")
    @Expose
    public String wEBSITE;
    @SerializedName("token")
    @Expose
    public String token;
    @SerializedName("userid")
    @Expose
    public String userid;
    @SerializedName("mobilenumber")
    @Expose
    public String mobilenumber;
    @SerializedName("mid")
    @Expose
    public String mid;

}
