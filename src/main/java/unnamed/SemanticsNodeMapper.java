/*
 * Converts a ViewNode tree into a JsonView tree of compose nodes. Each node gets a path selector
 * built from its parent's path, its name and its child order, and that path is handed down to its
 * children.
 */
package unnamed;

import android.graphics.Rect;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsNodeMapper {
    public static JsonView buildSemanticsNode(ViewNode node, String parentPath) {
        String name = node.name;
        // For a parent path "root" and name "Box", the builder holds "root>Box:eq(" before the
        // child order and the closing text are added.
        StringBuilder builder = new StringBuilder().append(parentPath).append(">").append(name).append(":eq(");
        int childOrder = node.childOrder;
        String currentPath = StringBuilderUtils.appendAndBuild(builder, childOrder, ")");
        NodeIdentifier id = new NodeIdentifier(childOrder, node.name, currentPath);
        Rect bounds = node.bounds;
        int width = bounds.width();
        int height = bounds.height();
        int left = bounds.left;
        int top = bounds.top;
        String bitmap = node.bitmap;
        NodeSize size = new NodeSize(width, height, left, top, 0.0F, bitmap, true, 1.0F, 64);
        JsonView view = new JsonView();
        String viewId = node.id;
        // A null node id throws here, before the view is filled.
        Intrinsics.checkNotNullParameter(viewId, "<set-?>");
        view.viewId = viewId;
        view.identifier = id.build();
        view.json = size.build();
        JsonView.ViewType type = JsonView.ViewType.COMPOSE_NODE;
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        view.type = type;
        Iterable<ViewNode> children = (Iterable) node.children;
        // The list is sized to the child count, or 10 when the children are not a Collection.
        ArrayList<JsonView> nodes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
        for (ViewNode child : children) {
            // Recursion depth equals the tree depth, so a very deep tree can overflow the stack.
            nodes.add(buildSemanticsNode(child, currentPath));
        }
        view.nodes = nodes;
        return view;
    }
}
