// Stand-in for the Acoustic (Mce) push SDK's geofence or beacon location: its id, place, radius
// and simulation time (-1 for none).
package co.ralbevio.mobile.push.sdk.location;

public class MceLocation {
    protected String id;
    protected float longitude;
    protected float latitude;
    protected int radius;
    protected int simulationTime;

    public MceLocation(String id, float longitude, float latitude, int radius, int simulationTime) {
        this.id = id;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
        this.simulationTime = simulationTime;
    }

    @Override
    public String toString() {
        return "MceLocation{id='" + id + "', latitude=" + latitude + ", longitude=" + longitude + ", radius=" + radius + '}';
    }
}
