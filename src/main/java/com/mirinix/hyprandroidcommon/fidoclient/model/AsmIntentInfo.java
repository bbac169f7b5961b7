/*
 * Serializable value object that pairs a package name, an activity name and an aaid with an
 * optional AuthenticatorInfo. The strings default to empty and the info to null until the
 * four-argument constructor or the setters supply them. equals, hashCode and toString all cover
 * the same four fields, so instances compare and hash by content.
 */
package com.mirinix.hyprandroidcommon.fidoclient.model;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.fidomodel.data.AuthenticatorInfo;

import io.reactivex.annotations.Nullable;

import java.io.Serializable;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public final class AsmIntentInfo implements Serializable
{
    private static final long serialVersionUID = 42L;

    private String packageName = "";
    private String activityName = "";
    private String aaid = "";
    /**
     * Serializing an instance needs this field to be null or to hold a serializable
     * AuthenticatorInfo; otherwise Java serialization fails.
     */
    private AuthenticatorInfo authenticatorInfo = null;

    public AsmIntentInfo()
    {
    }

    public AsmIntentInfo(final String packageName, final String activityName, final String aaid,
                         final AuthenticatorInfo authenticatorInfo)
    {
        this.packageName = packageName;
        this.activityName = activityName;
        this.aaid = aaid;
        this.authenticatorInfo = authenticatorInfo;
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) return true;
        // The class is final, so the getClass check admits only AsmIntentInfo instances.
        if (o == null || this.getClass() != o.getClass()) return false;

        final AsmIntentInfo that = (AsmIntentInfo) o;

        return new EqualsBuilder()
                .append(this.packageName, that.packageName)
                .append(this.activityName, that.activityName)
                .append(this.aaid, that.aaid)
                .append(this.authenticatorInfo, that.authenticatorInfo)
                .isEquals();
    }

    public final String getAaid()
    {
        return this.aaid;
    }

    public final String getActivityName()
    {
        return this.activityName;
    }

    @Nullable
    public final AuthenticatorInfo getAuthenticatorInfo()
    {
        return this.authenticatorInfo;
    }

    public final String getPackageName()
    {
        return this.packageName;
    }

    @Override
    public final int hashCode()
    {
        // Hashes the same four fields that equals compares, so equal instances hash alike; the
        // builder's seeds 17 and 37 must both be odd.
        return new HashCodeBuilder(17, 37)
                .append(this.packageName)
                .append(this.activityName)
                .append(this.aaid)
                .append(this.authenticatorInfo)
                .toHashCode();
    }

    public final void setAaid(final String aaid)
    {
        this.aaid = aaid;
    }

    public final void setActivityName(final String activityName)
    {
        this.activityName = activityName;
    }

    public final void setAuthenticatorInfo(final AuthenticatorInfo authenticatorInfo)
    {
        this.authenticatorInfo = authenticatorInfo;
    }

    public final void setPackageName(final String packageName)
    {
        this.packageName = packageName;
    }

    @Override
    public final String toString()
    {
        // Reflection lists each instance field, and the nested AuthenticatorInfo is shown through
        // its own toString.
        return ToStringBuilder.reflectionToString(this);
    }
}
