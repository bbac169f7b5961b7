/*
 * Carries four strings, "type", "title", "status" and "detail", bound to JSON keys of the same
 * names through Gson. The no-arg constructor sets every field to "", and the four-arg constructor
 * stores the values as given, nulls included. equals and hashCode cover all four fields in the
 * same order, and isValid demands that each one be non-empty.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerErrorResponse extends BaseJsonObject {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Typed as a String, so Gson reads a JSON number such as 404 into this field as the text
     * "404".
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("detail")
    @Expose
    private String detail;

    private static final long serialVersionUID = 42L;

    public ServerErrorResponse() {
        // Empty strings rather than nulls, so a default instance fails isValid while its getters
        // never return null.
        this.type = "";
        this.title = "";
        this.status = "";
        this.detail = "";
    }

    public ServerErrorResponse(String type, String title, String status, String detail) {
        this.type = type;
        this.title = title;
        this.status = status;
        this.detail = detail;
    }

    /**
     * 
     * @return
     *     The type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param type
     *     The type
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 
     * @return
     *     The detail
     */
    public String getDetail() {
        return detail;
    }

    /**
     * 
     * @param detail
     *     The detail
     */
    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (this.getClass() != other.getClass())) {
            return false;
        }
        ServerErrorResponse that = ((ServerErrorResponse) other);
        // All four fields must match, and a null field equals only null.
        return new EqualsBuilder().append(this.type, that.type).append(this.title, that.title).append(this.status, that.status).append(this.detail, that.detail).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the order equals compares them, with seed 17 and multiplier 37.
        return new HashCodeBuilder(17, 37).append(this.type).append(this.title).append(this.status).append(this.detail).toHashCode();
    }

    public boolean isValid() {
        // Any single null or "" field fails the whole check; for example, type, title and status
        // all set but detail "" still returns false.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(title) || TextUtils.isEmpty(status) || TextUtils.isEmpty(detail)) {
            return false;
        }
        return true;
    }
}
