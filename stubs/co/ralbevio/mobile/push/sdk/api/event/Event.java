// Stand-in for the Acoustic (Mce) push SDK's analytics event.
package co.ralbevio.mobile.push.sdk.api.event;

public final class Event {
}
