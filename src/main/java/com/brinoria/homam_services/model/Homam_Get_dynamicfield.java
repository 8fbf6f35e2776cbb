package com.brinoria.homam_services.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One family member field of the booking form, copied from the dynamic_field answer with its input.
 */
public final class Homam_Get_dynamicfield {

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

    @SerializedName("field_length")
    @Expose
    private Integer fieldLength;

    @SerializedName("field_type")
    @Expose
    private String fieldType;

    @SerializedName("is_required")
    @Expose
    private String isRequired;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("position")
    @Expose
    private String position;

    @SerializedName("min")
    @Expose
    private String min;

    @SerializedName("max")
    @Expose
    private String max;

    @SerializedName("input")
    @Expose
    private String input;

    public final String getSid() {
        return this.sid;
    }

    public final void setSid(String sid) {
        this.sid = sid;
    }

    public final String getFieldId() {
        return this.fieldId;
    }

    public final void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public final String getFieldName() {
        return this.fieldName;
    }

    public final void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public final String getSendName() {
        return this.sendName;
    }

    public final void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public final Integer getFieldLength() {
        return this.fieldLength;
    }

    public final void setFieldLength(Integer fieldLength) {
        this.fieldLength = fieldLength;
    }

    public final String getFieldType() {
        return this.fieldType;
    }

    public final void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public final String getIsRequired() {
        return this.isRequired;
    }

    public final void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public final String getStatus() {
        return this.status;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getPosition() {
        return this.position;
    }

    public final void setPosition(String position) {
        this.position = position;
    }

    public final String getMin() {
        return this.min;
    }

    public final void setMin(String min) {
        this.min = min;
    }

    public final String getMax() {
        return this.max;
    }

    public final void setMax(String max) {
        this.max = max;
    }

    public final String getInput() {
        return this.input;
    }

    public final void setInput(String input) {
        this.input = input;
    }
}
