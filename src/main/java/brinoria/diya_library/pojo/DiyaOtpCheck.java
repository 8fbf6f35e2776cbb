/*
 * Maps a JSON reply with the keys mobileno, status and user_dtails. Gson builds the outer object
 * and turns each element of the user_dtails array into a UserDtail. Callers read the list through
 * getUserDtails and each entry's values through its getters. Those getters all return Object, so a
 * caller must check the runtime type before using a value.
 */
package brinoria.diya_library.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiyaOtpCheck {

@SerializedName("mobileno")
@Expose
private String mobileno;
@SerializedName("status")
@Expose
private String status;
/**
 * The list stays null, not empty, when the reply has no user_dtails key, so check for null before
 * iterating; an empty JSON array gives an empty list.
 */
@SerializedName("user_dtails")
@Expose
private List<UserDtail> userDtails = null;

public String getMobileno() {
return mobileno;
}

public String getStatus() {
return status;
}

public List<UserDtail> getUserDtails() {
return userDtails;
}

public void setMobileno(String mobileno) {
this.mobileno = mobileno;
}

public void setStatus(String status) {
this.status = status;
}

public void setUserDtails(List<UserDtail> userDtails) {
this.userDtails = userDtails;
}


/**
 * Every field is Object, so Gson's default handling decides the runtime type: a JSON string
 * becomes a String, a number a Double, true or false a Boolean, a nested object a map and an array
 * a list.
 */
public class UserDtail {

@SerializedName("address")
@Expose
private Object address;
@SerializedName("district")
@Expose
private Object district;
@SerializedName("door_number")
@Expose
private Object door_number;
@SerializedName("email")
@Expose
private Object email;
/**
 * A JSON number such as 7 arrives as the Double 7.0, so String.valueOf(getId()) gives "7.0", not
 * "7".
 */
@SerializedName("id")
@Expose
private Object id;
@SerializedName("login_mobile")
@Expose
private Object loginMobile;
@SerializedName("mobile")
@Expose
private Object mobile;
@SerializedName("name")
@Expose
private Object name;
@SerializedName("pincode")
@Expose
private Object pincode;
@SerializedName("state_id")
@Expose
private Object state_id;
@SerializedName("state_name")
@Expose
private Object state_name;
@SerializedName("street")
@Expose
private Object street;
@SerializedName("town_city")
@Expose
private Object town_city;
@SerializedName("user_id")
@Expose
private Object user_id;
@SerializedName("user_status")
@Expose
private Object user_status;

public Object getAddress() {
return address;
}

public Object getDistrict() {
return district;
}

public Object getDoor_number() {
return door_number;
}

public Object getEmail() {
return email;
}

public Object getId() {
return id;
}

public Object getLoginMobile() {
return loginMobile;
}

public Object getMobile() {
return mobile;
}

public Object getName() {
return name;
}

public Object getPincode() {
return pincode;
}

/**
 * getState and getState_id both return the state_id field, and setState and setState_id both write
 * it, so each pair sees the other's changes.
 */
public Object getState() {
return state_id;
}

    public Object getState_id() {
        return state_id;
    }

    public Object getState_name() {
        return state_name;
    }

    public Object getStreet() {
return street;
}

public Object getTown_city() {
return town_city;
}

public Object getUser_id() {
return user_id;
}

public Object getUser_status() {
return user_status;
}

public void setAddress(Object address) {
this.address = address;
}

public void setDistrict(Object district) {
this.district = district;
}

public void setDoor_number(Object door_number) {
this.door_number = door_number;
}

public void setEmail(Object email) {
this.email = email;
}

public void setId(Object id) {
this.id = id;
}

public void setLoginMobile(Object loginMobile) {
this.loginMobile = loginMobile;
}

public void setMobile(Object mobile) {
this.mobile = mobile;
}

public void setName(Object name) {
this.name = name;
}

public void setPincode(Object pincode) {
this.pincode = pincode;
}

public void setState(Object  state_id) {
this.state_id = state_id;
}

    public void setState_id(Object state_id) {
        this.state_id = state_id;
    }

    public void setState_name(Object state_name) {
        this.state_name = state_name;
    }

    public void setStreet(Object street) {
this.street = street;
}

public void setTown_city(Object town_city) {
this.town_city = town_city;
}

public void setUser_id(Object user_id) {
this.user_id = user_id;
}

public void setUser_status(Object user_status) {
this.user_status = user_status;
}

}
}
