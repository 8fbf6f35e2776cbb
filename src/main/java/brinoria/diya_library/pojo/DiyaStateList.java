/*
 * Holds one entry of a JSON list with the keys english, id and status, each read by Gson into a
 * String. The id stays text, so numeric comparison needs parsing first.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiyaStateList {

@SerializedName("english")
@Expose
private String english;
@SerializedName("id")
@Expose
private String id;
@SerializedName("status")
@Expose
private String status;

public String getEnglish() {
return english;
}

public String getId() {
return id;
}

public String getStatus() {
return status;
}

public void setEnglish(String english) {
this.english = english;
}

public void setId(String id) {
this.id = id;
}

public void setStatus(String status) {
this.status = status;
}

}
