/*
 * Carries relying-party credential content and the name of its algorithm as JSON. setContent and
 * the two-argument constructor add a "sha256/" prefix to the content, while Gson writes the field
 * directly when parsing. The credentials are valid only when both strings are non-empty.
 */
package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public class ServerRpCredentials extends BaseJsonObject {

    private static final long serialVersionUID = 42L;
    @Expose
    @SerializedName("content")
    private String content = "";

    @Expose
    @SerializedName("algorithm")
    private String algorithm = "";

    public ServerRpCredentials() {
    }

    public ServerRpCredentials(final String content, final String algorithm) {
        // Goes through setContent so the prefix is applied; the algorithm is stored as given.
        setContent(content);
        this.algorithm = algorithm;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj == null) || (getClass() != obj.getClass())) {
            return false;
        }
        final ServerRpCredentials rhs = (ServerRpCredentials) obj;
        return new EqualsBuilder()
                .append(content, rhs.content)
                .append(algorithm, rhs.algorithm)
                .isEquals();
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(content)
                .append(algorithm)
                .toHashCode();
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(content) && !TextUtils.isEmpty(algorithm);
    }

    public void setAlgorithm(final String algorithm) {
        this.algorithm = algorithm;
    }

    public void setContent(final String content) {
        // String.valueOf turns null into "null", so setContent(null) stores "sha256/null".
        // setContent("abc") stores "sha256/abc", and passing getContent() back in would give
        // "sha256/sha256/abc".
        this.content = "sha256/".concat(String.valueOf(content));
    }
}
