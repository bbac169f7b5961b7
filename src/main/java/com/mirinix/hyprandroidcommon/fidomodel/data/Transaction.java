/*
 * Models a transaction as a content type, the content itself, and a descriptor of PNG display
 * characteristics, mapped to JSON keys by Gson. isValid requires only the two strings, while
 * equals and hashCode also compare the descriptor. Two valid transactions with the same strings
 * but different descriptors are therefore unequal. The no-arg constructor fills every field with
 * an empty, non-null value, while the three-argument one stores whatever it receives.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class Transaction extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("contentType")
    private String contentType;
    @Expose
    @SerializedName("content")
    private String content;
    /**
     * Plays no part in validity; it may be null when set through the constructor or setter, and
     * equals treats two null descriptors as equal.
     */
    @Expose
    @SerializedName("tcDisplayPNGCharacteristics")
    private DisplayPngCharacteristicDescriptor tcDisplayPngCharacteristics;

    public Transaction() {
        this.contentType = "";
        this.content = "";
        // A fresh descriptor keeps the getter non-null on default instances.
        this.tcDisplayPngCharacteristics = new DisplayPngCharacteristicDescriptor();
    }

    public Transaction(final String contentType,
                       final String content,
                       final DisplayPngCharacteristicDescriptor tcDisplayPngCharacteristics) {
        this.contentType = contentType;
        this.content = content;
        this.tcDisplayPngCharacteristics = tcDisplayPngCharacteristics;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final Transaction rhs = (Transaction) obj;
        return new EqualsBuilder()
                .append(contentType, rhs.contentType)
                .append(content, rhs.content)
                .append(tcDisplayPngCharacteristics, rhs.tcDisplayPngCharacteristics)
                .isEquals();
    }

    public String getContent() {
        return content;
    }

    public String getContentType() {
        return contentType;
    }

    public DisplayPngCharacteristicDescriptor getTcDisplayPngCharacteristics() {
        return tcDisplayPngCharacteristics;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(contentType)
                .append(content)
                .append(tcDisplayPngCharacteristics)
                .toHashCode();
    }

    /**
     * A null or empty value in either string fails; the descriptor is not checked, so a null
     * descriptor still passes.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(contentType) && !TextUtils.isEmpty(content);
    }

    public void setContent(final String content) {
        this.content = content;
    }

    public void setContentType(final String contentType) {
        this.contentType = contentType;
    }

    /**
     * No copy is made, so this transaction shares the same descriptor object with the caller, and
     * its equality and hash follow that object.
     */
    public void setTcDisplayPngCharacteristics(final DisplayPngCharacteristicDescriptor tcDisplayPngCharacteristics) {
        this.tcDisplayPngCharacteristics = tcDisplayPngCharacteristics;
    }
}
