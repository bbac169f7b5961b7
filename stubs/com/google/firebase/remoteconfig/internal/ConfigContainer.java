// Stand-in for Firebase Remote Config's ConfigContainer: the fetched configuration as stored; no member
// is called.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
