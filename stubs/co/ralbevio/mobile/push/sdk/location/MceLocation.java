// Stand-in for the Acoustic (Mce) push SDK's geofence or beacon location.
package co.ralbevio.mobile.push.sdk.location;

public final class MceLocation {
}
