// Stand-in for AndroidX Navigation's NavOptionsBuilder: launchSingleTop under the short name c, as callers name it.
package androidx.navigation;

public final class NavOptionsBuilder {
    /** launchSingleTop: the destination is not stacked again when it is already on top. */
    public boolean c;
}
