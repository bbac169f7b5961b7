// Stand-in for Google Play's in-app review manager (com.google.android.play.core.review), under the
// short name b that its callers use; no review flow is shown.
package com.google.android.play.core.review;

public class b {
}
