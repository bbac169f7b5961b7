// Stand-in for Compose UI's drag-and-drop modifier element (androidx.compose.ui:ui, an AAR with no jar): the
// modifier that the platform drag listener puts on the root, which registers drop targets with it.
package androidx.compose.ui.platform;

public final class DragAndDropModifierOnDragListener$modifier$1 {
    public final unnamed.DragAndDropRegistry registry;

    public DragAndDropModifierOnDragListener$modifier$1(unnamed.DragAndDropRegistry registry) {
        this.registry = registry;
    }
}
