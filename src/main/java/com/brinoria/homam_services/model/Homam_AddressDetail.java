/*
 * Maps one address form field between JSON and Java through Gson. On top of the common field keys
 * it adds name_value, input_number, user_change and input_length. Values stay as the JSON sent
 * them, and position is a boxed Integer, unlike the string position in the family and user models.
 * The unannotated input field holds the local entry and starts empty.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Homam_AddressDetail {

    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("field_id")
    @Expose
    private String fieldId;
    @SerializedName("field_name")
    @Expose
    private String fieldName;
    @SerializedName("field_type")
    @Expose
    private String fieldType;
    /**
     * This uses the key input_length rather than field_length, and it is kept as a String, so a
     * length limit has to be parsed before any numeric comparison.
     */
    @SerializedName("input_length")
    @Expose
    private String inputLength;
    @SerializedName("min")
    @Expose
    private String min;
    @SerializedName("max")
    @Expose
    private String max;
    @SerializedName("send_name")
    @Expose
    private String sendName;
    @SerializedName("name_value")
    @Expose
    private String nameValue;
    @SerializedName("input_number")
    @Expose
    private String inputNumber;
    @SerializedName("is_required")
    @Expose
    private String isRequired;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the JSON lacks position; unboxing it would then throw NullPointerException.
     */
    @SerializedName("position")
    @Expose
    private Integer position;
    @SerializedName("user_change")
    @Expose
    private String userChange;
    @SerializedName("input_value")
    @Expose
    private String inputValue;

    /**
     * Gson builds this class through its implicit constructor, so the initializer runs and
     * getInput returns "" rather than null until a caller sets something else.
     */
    private String input = "";

    public final String getFieldId() {
        return fieldId;
    }

    public final String getFieldName() {
        return fieldName;
    }

    public final String getFieldType() {
        return fieldType;
    }

    public final String getInput() {
        return input;
    }

    public final String getInputLength() {
        return inputLength;
    }

    public final String getInputNumber() {
        return inputNumber;
    }

    public final String getInputValue() {
        return inputValue;
    }

    public final String getMax() {
        return max;
    }

    public final String getMin() {
        return min;
    }

    public final String getNameValue() {
        return nameValue;
    }

    public final Integer getPosition() {
        return position;
    }

    public final String getSendName() {
        return sendName;
    }

    public final String getSid() {
        return sid;
    }

    public final String getStatus() {
        return status;
    }

    /**
     * Returns user_change exactly as received; this class attaches no meaning to its values.
     */
    public final String getUserChange() {
        return userChange;
    }

    /**
     * Returns the is_required text unchanged. The JSON mapping is per field, so renaming this
     * getter or setRequired would not change the key.
     */
    public final String isRequired() {
        return isRequired;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public final void setInput(String input) {
        this.input = input;
    }

    public final void setInputLength(String inputLength) {
        this.inputLength = inputLength;
    }

    public final void setInputNumber(String inputNumber) {
        this.inputNumber = inputNumber;
    }

    public final void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public final void setMax(String max) {
        this.max = max;
    }

    public final void setMin(String min) {
        this.min = min;
    }

    public final void setNameValue(String nameValue) {
        this.nameValue = nameValue;
    }

    public final void setPosition(Integer position) {
        this.position = position;
    }

    public final void setRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public final void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setUserChange(String userChange) {
        this.userChange = userChange;
    }

}
