// Stand-in for Compose UI's view layer (androidx.compose.ui:ui, an AAR with no jar), the layer kind that draws
// through a View where render nodes are not used: p tells whether such layers draw through dispatchDraw.
package androidx.compose.ui.platform;

public final class f {
    public static boolean p;
}
