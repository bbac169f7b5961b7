// Stand-in for AndroidX Navigation (navigation-common): marker of a destination's generated
// arguments class, read by its static fromBundle(Bundle).
package androidx.navigation;

public interface NavArgs {
}
