package com.mirinix.hyprandroidcommon.fidomodel.data;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;

import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * <p>
 * The digital representation of a UAF Protocol Version object.
 * </p>
 */
@Keep
public class Version extends BaseJsonObject {

    private static final long serialVersionUID = 42L;

    @Expose
    @SerializedName(value = "major")
    private short major;

    @Expose
    @SerializedName(value = "minor")
    private short minor;

    /**
     * -1 marks an unset version. isValid always rejects it because major must be above 0 and minor
     * at least 0.
     */
    public Version() {
        major = -1;
        minor = -1;
    }

    public short getMajor() {
        return major;
    }

    public short getMinor() {
        return minor;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Version version = (Version) o;

        return new EqualsBuilder()
                .append(major, version.major)
                .append(minor, version.minor)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(major)
                .append(minor)
                .toHashCode();
    }

    /**
     * Returns the boolean indicating if this version is lower than the target version.
     * @param version the target version to compare with
     * @return <code>true</code> if this version is lower than the target version otherwise <code>false</code>
     */
    public boolean isLower(Version version) {
        // Major decides first, and minor counts only when the majors are equal. 1.5 is lower than
        // 2.0, 2.0 is not lower than 1.9, and equal versions give false. A null argument throws.
        if (major < version.getMajor()) {
            return true;
        }
        if (major == version.getMajor() && minor < version.getMinor()) {
            return true;
        }
        return false;
    }

    /**
     * Returns whether this <tt>Version</tt> has a positive major value, a non-negative minor value and is contained in
     * the specified Version list.
     * @param specifiedVersions the list of accepted versions
     * @return <code>true</code> if the target <tt>Version</tt> instance is valid otherwise <code>false</code>
     */
    public boolean isValid(List<Version> specifiedVersions) {
        // Minor 0 is allowed but major 0 is not, so 1.0 passes and 0.9 fails. A null list gives
        // false instead of throwing.
        if (minor >= (short) 0 && major > (short) 0 && specifiedVersions != null) {
            // contains uses equals, so only an exact major and minor pair matches.
            if (specifiedVersions.contains(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The setters do no range check. Negative or zero values are caught only by isValid.
     */
    public void setMajor(short major) {
        this.major = major;
    }

    public void setMinor(short minor) {
        this.minor = minor;
    }

    /**
     * Constructs a new <tt>Version</tt> POJO object used by the UAF.
     *
     * @param major the major version value
     * @param minor the minor version value
     */
    public Version(short major, short minor) {
        this.major = major;
        this.minor = minor;
    }
}
