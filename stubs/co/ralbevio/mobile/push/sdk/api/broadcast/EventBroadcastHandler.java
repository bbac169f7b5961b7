// Stand-in for the Acoustic (Mce) push SDK's event broadcast handler: the kinds of location events.
package co.ralbevio.mobile.push.sdk.api.broadcast;

public interface EventBroadcastHandler {
    enum LocationType { GEOFENCE, IBEACON }

    enum LocationEventType { ENTER, EXIT, DWELL }
}
