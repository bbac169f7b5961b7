// Stand-in for the push SDK's state: whether the app is registered with the push service.
package co.ralbevio.mobile.push.sdk.api;

public enum SdkState {
    UNREGISTERED,
    REGISTERED
}
