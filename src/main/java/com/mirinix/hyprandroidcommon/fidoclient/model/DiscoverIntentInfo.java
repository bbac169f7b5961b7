/*
 * Holds a string-keyed map of AsmIntentInfo entries, created empty and filled either through the
 * live map the getter returns or replaced by the setter. LinkedHashMap keeps insertion order, so
 * iteration and toString follow the order in which entries were put.
 */
package com.mirinix.hyprandroidcommon.fidoclient.model;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.LinkedHashMap;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;

@Keep
public final class DiscoverIntentInfo implements Serializable
{
    private static final long serialVersionUID = 42L;

    private LinkedHashMap<String, AsmIntentInfo> aaidAsmIntentInfos;

    public DiscoverIntentInfo()
    {
        this.aaidAsmIntentInfos = new LinkedHashMap<>();
    }

    @Override
    public final boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || this.getClass() != o.getClass()) return false;

        final DiscoverIntentInfo that = (DiscoverIntentInfo) o;

        // Map equality ignores order: two instances holding the same entries put in different
        // orders are equal and hash alike, though their toString output differs.
        return new EqualsBuilder()
                .append(this.aaidAsmIntentInfos, that.aaidAsmIntentInfos)
                .isEquals();
    }

    public final LinkedHashMap<String, AsmIntentInfo> getAaidAsmIntentInfos()
    {
        return this.aaidAsmIntentInfos;
    }

    @Override
    public final int hashCode()
    {
        return new HashCodeBuilder(17, 37)
                .append(this.aaidAsmIntentInfos)
                .toHashCode();
    }

    /**
     * The given map is stored as is, so the caller's later changes show up here.
     */
    public final void setAaidAsmIntentInfos(final LinkedHashMap<String, AsmIntentInfo> aaidAsmIntentInfos)
    {
        this.aaidAsmIntentInfos = aaidAsmIntentInfos;
    }

    @Override
    public final String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}
