// Stand-in for AndroidX Navigation's NavigatorProvider: the stand-in's controller shows each kind of
// destination itself, so the provider holds no navigators; it is handed to NavInflater as callers do.
package androidx.navigation;

public class NavigatorProvider {
}
