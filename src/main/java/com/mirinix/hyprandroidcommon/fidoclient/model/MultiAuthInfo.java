/*
 * Serializable pair of an aaid and a long userVerify value, set through the two-argument
 * constructor or the setters. The no-argument constructor leaves them at an empty string and -1.
 */
package com.mirinix.hyprandroidcommon.fidoclient.model;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public class MultiAuthInfo implements Serializable {
    private static final long serialVersionUID = 42L;

    private String aaid = "";
	private long userVerify = -1;

	public MultiAuthInfo() {}

	public MultiAuthInfo(String aaid, long userVerify) {
		this.aaid = aaid;
		this.userVerify = userVerify;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final MultiAuthInfo that = (MultiAuthInfo) o;

        // Both fields must match. hashCode appends them in the other order, which still gives
        // equal instances equal hash codes.
        return new EqualsBuilder()
                .append(userVerify, that.userVerify)
                .append(aaid, that.aaid)
                .isEquals();
    }

    public String getAaid() {
        return aaid;
    }

    public long getUserVerify() {
        return userVerify;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(aaid)
                .append(userVerify)
                .toHashCode();
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setUserVerify(long userVerify) {
        this.userVerify = userVerify;
    }

}
