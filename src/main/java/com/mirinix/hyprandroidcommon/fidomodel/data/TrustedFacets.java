package com.mirinix.hyprandroidcommon.fidomodel.data;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mirinix.hyprandroidcommon.fidomodel.BaseJsonObject;
import com.mirinix.hyprandroidcommon.useragent.data.fido.HyprUafFidoData;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

/**
 * <p>
 * The digital representation of a FIDO Trusted Facet.
 * </p>
 * <p>
 * This POJO maps the key-value pairs of a trusted facets JSON document, holding a version and a list of IDs.
 * </p>
 */
public class TrustedFacets extends BaseJsonObject {

    private static final long serialVersionUID = 42L;

    @SerializedName("version")
    @Expose()
    private Version version;

    @SerializedName("ids")
    @Expose()
    private List<String> ids;

    /**
     * These defaults never pass isValid: the -1.-1 version is rejected and the list is empty.
     */
    public TrustedFacets() {
        version = new Version();
        ids = new ArrayList<String>();
    }

    public List<String> getIds() {
        return ids;
    }

    public Version getVersion() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrustedFacets that = (TrustedFacets) o;

        // List equality depends on order, so the same IDs in another order are not equal.
        return new EqualsBuilder()
                .append(version, that.version)
                .append(ids, that.ids)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(version)
                .append(ids)
                .toHashCode();
    }

    /**
     * Validates the Trusted Facets object and returns the boolean flag indicating the validation result.
     *
     * @return <code>true</code> if the trusted facets is valid otherwise <code>false</code>
     */
    public boolean isValid() {
        // The version must be non-null and match an entry of SUPPORTED_UPV_VERSIONS on both major
        // and minor, since the lookup goes through Version.equals.
        if (version != null && version.isValid(HyprUafFidoData.SUPPORTED_UPV_VERSIONS)) {
            // A null or empty list is invalid. A single null or empty entry makes the whole object
            // invalid.
            if (ids != null && ids.size() > 0) {
                for (String id : ids) {
                    if (TextUtils.isEmpty(id)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The list is kept by reference. Later changes by the caller show up in isValid, equals and
     * hashCode.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * Constructs a TrustedFacets POJO.
     *
     * @param version the version info of the Trusted Facets
     * @param ids the list of ID's associated with the Trusted Facets
     */
    public TrustedFacets(Version version, List<String> ids) {
        // Both arguments are stored as given, so null is possible and only caught by isValid.
        this.version = version;
        this.ids = ids;
    }
}
