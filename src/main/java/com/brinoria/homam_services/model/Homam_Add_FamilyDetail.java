/*
 * Holds one form field description that Gson reads from or writes to JSON under keys such as
 * field_id and is_required, plus a local slot for the value a user enters. Every member is a plain
 * field with a matching getter and setter. No validation or conversion happens here, so limits
 * like min and max stay as strings.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Homam_Add_FamilyDetail {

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
     * Boxed Integer, so it is null when the JSON omits field_length, and unboxing it into an int
     * would then throw.
     */
    @SerializedName("field_length")
    @Expose
    private Integer fieldLength;
    @SerializedName("min")
    @Expose
    private String min;
    @SerializedName("max")
    @Expose
    private String max;
    @SerializedName("send_name")
    @Expose
    private String sendName;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("is_required")
    @Expose
    private String isRequired;
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("input_value")
    @Expose
    private String inputValue;

    private String input="";

    public final String getFieldId() {
        return fieldId;
    }

    public final Integer getFieldLength() {
        return fieldLength;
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

    public final String getInputValue() {
        return inputValue;
    }

    public final String getMax() {
        return max;
    }

    public final String getMin() {
        return min;
    }

    public final String getPosition() {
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
     * Returns the raw is_required string. Gson maps fields directly, so the names of this getter
     * and setRequired have no effect on the JSON key.
     */
    public final String isRequired() {
        return isRequired;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public final void setFieldLength(Integer fieldLength) {
        this.fieldLength = fieldLength;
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

    public final void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public final void setMax(String max) {
        this.max = max;
    }

    public final void setMin(String min) {
        this.min = min;
    }

    public final void setPosition(String position) {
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

}
