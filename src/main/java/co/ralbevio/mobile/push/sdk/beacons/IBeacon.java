/*
 * Represents a beacon as a location identified by proximity UUID, major and minor. equals and
 * hashCode use only these three values and compare the UUID without regard to case. So two beacons
 * that differ only in UUID case, id or coordinates count as one.
 */
package co.ralbevio.mobile.push.sdk.beacons;

import co.ralbevio.mobile.push.sdk.location.MceLocation;

public class IBeacon extends MceLocation {

    /**
     * Radius given to the location by the no-argument and full constructors, while the UUID, major
     * and minor constructor passes 0.
     */
    private static final int BEACON_RADIUS = 1000;
    protected String proximityUUID;
    protected int major;
    protected int minor;

    public IBeacon() {
        super(null, 0.0F, 0.0F, BEACON_RADIUS, -1);
    }

    public IBeacon(String id, String proximityUUID, int major, int minor, float longitude, float latitude, int simulationTime) {
        super(id, longitude, latitude, BEACON_RADIUS, simulationTime);
        this.proximityUUID = proximityUUID;
        this.major = major;
        this.minor = minor;
    }

    /**
     * Builds a beacon from its identity alone, with no id, zero coordinates and radius 0. Since
     * equals ignores location, it still matches a fully built beacon with the same UUID, major and
     * minor.
     */
    public IBeacon(String proximityUUID, int major, int minor) {
        super(null, 0.0F, 0.0F, 0, -1);
        this.proximityUUID = proximityUUID;
        this.major = major;
        this.minor = minor;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Any IBeacon passes this check, including an instance of a subclass.
        if (o == null || (getClass() != o.getClass() && !(o instanceof IBeacon))) return false;

        IBeacon iBeacon = (IBeacon) o;

        if (major != iBeacon.major) return false;
        if (minor != iBeacon.minor) return false;
        return proximityUUID.equalsIgnoreCase(iBeacon.proximityUUID);

    }

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public String getProximityUUID() {
        return proximityUUID;
    }

    @Override
    public int hashCode() {
        // The UUID is upper-cased before hashing so that UUIDs equal ignoring case hash the same,
        // matching equals.
        int result = proximityUUID.toUpperCase().hashCode();
        result = 31 * result + major;
        result = 31 * result + minor;
        return result;
    }

    public void setMajor(int major) {
        this.major = major;
    }

    public void setMinor(int minor) {
        this.minor = minor;
    }

    public void setProximityUUID(String proximityUUID) {
        this.proximityUUID = proximityUUID;
    }

    @Override
    public String toString() {
        return "IBeacon{" + "proximityUUID='" + proximityUUID + '\'' + ", major=" + major + ", minor=" + minor + ", location=" + super.toString() + '}';
    }
}
