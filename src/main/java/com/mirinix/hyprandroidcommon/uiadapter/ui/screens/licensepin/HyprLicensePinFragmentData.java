/*
 * Carries the persona extra data for the license PIN screen as a serializable bundle value; the
 * fragment reads its skin flags on resume.
 */
package com.mirinix.hyprandroidcommon.uiadapter.ui.screens.licensepin;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.useragent.data.datastruct.BaseFragmentData;
import com.mirinix.hyprandroidcommon.useragent.data.profiles.HyprPersonaExtraData;

@Keep
public class HyprLicensePinFragmentData extends BaseFragmentData {
    /**
     * A fixed serialVersionUID lets Java serialization accept saved copies as long as the class's
     * fields stay compatible.
     */
    private static final long serialVersionUID = 42;
    private static int sequenceIndex;
    private static int sequenceBase = 1;
    /**
     * Null only if the one-argument constructor or the setter is given null; the no-argument
     * constructor creates a default instance.
     */
    private HyprPersonaExtraData extraData;

    public HyprLicensePinFragmentData(HyprPersonaExtraData argExtraData) {
        this.extraData = argExtraData;
    }

    public HyprLicensePinFragmentData() {
        this.extraData = new HyprPersonaExtraData();
    }

    /**
     * Returns the stored object itself, so changes made to it are seen through this data object
     * too.
     */
    public HyprPersonaExtraData getExtraData() {
        int i = sequenceIndex + 85;
        sequenceBase = i % 128;
        int i2 = i % 2;
        HyprPersonaExtraData hyprPersonaExtraData = this.extraData;
        if (i2 == 0) {
            int i3 = 35 / 0;
        }
        return hyprPersonaExtraData;
    }

    /**
     * Replaces the reference; the fragment reads the new skin flags on its next resume.
     */
    public void setExtraData(HyprPersonaExtraData argExtraData) {
        int i = sequenceBase;
        int i2 = i + 59;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        this.extraData = argExtraData;
        int i4 = i + 81;
        sequenceIndex = i4 % 128;
        int i5 = i4 % 2;
    }
}
