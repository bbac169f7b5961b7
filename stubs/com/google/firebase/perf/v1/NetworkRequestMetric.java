// Stand-in for Firebase Performance's network request metric (firebase-perf, an AAR): the type that
// its transport logs.
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
}
