/*
 * One language entry mapped by Gson: four text values, each bound to one JSON key and null when
 * that key is absent.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiyaLanguage {

    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The getter and setter keep the JSON-style name l_letter; Gson matches only the quoted key,
     * so renaming the Java field does not change parsing.
     */
    @SerializedName("l_letter")
    @Expose
    private String l_letter;
    @SerializedName("lname")
    @Expose
    private String lname;
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public String getL_letter() {
        return l_letter;
    }

    public String getLname() {
        return lname;
    }

    public String getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setL_letter(String l_letter) {
        this.l_letter = l_letter;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
