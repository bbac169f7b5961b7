// Stand-in for AndroidX Navigation's NavDestination under its short name j, as callers name it: every destination is one.
package androidx.navigation;

public class j {
    /** The destination's id (id), under the short name callers use. */
    public int h;
}
