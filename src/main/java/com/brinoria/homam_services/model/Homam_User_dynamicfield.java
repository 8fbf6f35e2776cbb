/*
 * Describes one form field whose attributes, such as name, type, length, required flag and min and
 * max bounds, come from JSON through Gson, and also carries a local input string kept alongside
 * them. Getters and setters read and write the fields directly with no validation.
 */
package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Homam_User_dynamicfield {

    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("field_id")
    @Expose
    private String fieldId;
    @SerializedName("field_name")
    @Expose
    private String fieldName;
    @SerializedName("send_name")
    @Expose
    private String sendName;
    /**
     * Boxed Integer, so a missing field_length stays null, and auto-unboxing it to int throws
     * NullPointerException.
     */
    @SerializedName("field_length")
    @Expose
    private Integer fieldLength;
    @SerializedName("field_type")
    @Expose
    private String fieldType;
    /**
     * Kept as the server's raw string rather than a boolean; isRequired() returns that text, so
     * callers decide which values mean required.
     */
    @SerializedName("is_required")
    @Expose
    private String isRequired;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * min and max are strings as well, so any numeric range check needs the caller to parse them
     * first.
     */
    @SerializedName("min")
    @Expose
    private String min;
    @SerializedName("max")
    @Expose
    private String max;
    private String input = "";


    public final String getSid() {
        return sid;
    }

    public final void setSid(String value) {
        this.sid = value;
    }

    public final String getFieldId() {
        return fieldId;
    }

    public final void setFieldId(String value) {
        this.fieldId = value;
    }

    public final String getFieldName() {
        return fieldName;
    }

    public final void setFieldName(String value) {
        this.fieldName = value;
    }

    public final String getSendName() {
        return sendName;
    }

    public final void setSendName(String value) {
        this.sendName = value;
    }

    public final Integer getFieldLength() {
        return fieldLength;
    }

    public final void setFieldLength(Integer value) {
        this.fieldLength = value;
    }

    public final String getFieldType() {
        return fieldType;
    }

    public final void setFieldType(String value) {
        this.fieldType = value;
    }

    public final String isRequired() {
        return isRequired;
    }

    public final void setRequired(String value) {
        this.isRequired = value;
    }

    public final String getStatus() {
        return status;
    }

    public final void setStatus(String value) {
        this.status = value;
    }

    public final String getPosition() {
        return position;
    }

    public final void setPosition(String value) {
        this.position = value;
    }

    public final String getMin() {
        return min;
    }

    public final void setMin(String value) {
        this.min = value;
    }

    public final String getMax() {
        return max;
    }

    public final void setMax(String value) {
        this.max = value;
    }

    public final String getInput() {
        return input;
    }

    public final void setInput(String input) {
        this.input = input;
    }
}
