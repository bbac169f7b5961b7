/*
 * Serializable payload for the multi-auth screen: the MultiAuthInfo whose AAID and user-verify
 * value the screen shows, and the persona extra data whose alt-2 skin flag picks the background.
 * It is passed through a Bundle, so both fields travel with it. equals and hashCode use the same
 * two fields, which keeps equal objects hashing alike. The one-argument constructor fills in
 * default extra data.
 */
package com.mirinix.hyprandroidcommon.fidoclient.ui.fidoclientmultiauth;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.fidoclient.model.MultiAuthInfo;
import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

@Keep
public final class HyprMultiAuthFragmentData extends BaseFragmentData {
    /**
     * A fixed serial id lets a saved Bundle deserialize into a rebuilt class, as long as its
     * fields stay compatible.
     */
    private static final long serialVersionUID = 42;
    // Counters driving the opaque branch checks below
    private static int flowToggle = 0;
    private static int flowState = 1;
    private HyprPersonaExtraData extraData;
    private MultiAuthInfo multiAuthInfo;

    public HyprMultiAuthFragmentData(MultiAuthInfo multiAuthInfo2) {
        this.multiAuthInfo = multiAuthInfo2;
        // Default extra data means the fragment's getExtraData().isUiSkinAlt2() call does not meet
        // a null.
        this.extraData = new HyprPersonaExtraData();
    }

    @Override
    public final boolean equals(Object obj) {
        // Matching on the exact class rather than instanceof means an object of any other type is
        // never equal. EqualsBuilder compares the fields with null-safe equals.
        if (this == obj) {
            int i2 = flowState + 19;
            flowToggle = i2 % 128;
            int i3 = i2 % 2;
            return true;
        }
        if (obj != null) {
            int i4 = flowToggle + 65;
            flowState = i4 % 128;
            int i5 = i4 % 2;
            if (HyprMultiAuthFragmentData.class == obj.getClass()) {
                HyprMultiAuthFragmentData hyprMultiAuthFragmentData = (HyprMultiAuthFragmentData) obj;
                return new EqualsBuilder().append(this.multiAuthInfo, hyprMultiAuthFragmentData.multiAuthInfo).append(this.extraData, hyprMultiAuthFragmentData.extraData).isEquals();
            }
        }
        int i6 = flowState + 21;
        flowToggle = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return false;
    }

    public final HyprPersonaExtraData getExtraData() {
        int i = flowState + 93;
        int i1 = i % 128;
        flowToggle = i1;
        if (i % 2 != 0) {
            throw null;
        }
        HyprPersonaExtraData hyprPersonaExtraData = this.extraData;
        int i2 = i1 + 103;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return hyprPersonaExtraData;
    }

    public final MultiAuthInfo getMultiAuthInfo() {
        int i = flowToggle;
        int i2 = i + 71;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        MultiAuthInfo multiAuthInfo2 = this.multiAuthInfo;
        int i4 = i + 85;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return multiAuthInfo2;
    }

    @Override
    public final int hashCode() {
        // HashCodeBuilder needs odd numbers for its seed (17) and multiplier (37). It hashes the
        // same two fields equals compares, in the same order.
        int toHashCode = new HashCodeBuilder(17, 37).append(this.multiAuthInfo).append(this.extraData).toHashCode();
        int i = flowToggle + 55;
        flowState = i % 128;
        int i1 = i % 2;
        return toHashCode;
    }

    public final void setExtraData(HyprPersonaExtraData hyprPersonaExtraData) {
        int i = flowToggle;
        int i2 = i + 77;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        this.extraData = hyprPersonaExtraData;
        int i4 = i + 29;
        flowState = i4 % 128;
        int i5 = i4 % 2;
    }

    public final void setMultiAuthInfo(MultiAuthInfo multiAuthInfo2) {
        int i2 = flowToggle + 31;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        this.multiAuthInfo = multiAuthInfo2;
        if (i3 == 0) {
            throw null;
        }
    }

    /**
     * Unlike the one-argument constructor, this stores the given extra data as is; a null here
     * makes the fragment's onResume throw when it checks the skin flag.
     */
    public HyprMultiAuthFragmentData(MultiAuthInfo multiAuthInfo2, HyprPersonaExtraData hyprPersonaExtraData) {
        this.multiAuthInfo = multiAuthInfo2;
        this.extraData = hyprPersonaExtraData;
    }
}
