package unnamed;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

public final class ViewNode {
    public final String id;
    public final String name;
    public final ViewNode parent;
    public final Rect bounds;
    public final int childOrder;
    public final String bitmap;
    public final List<ViewNode> children;
    public final NodeType nodeType;

    /**
     * 255 sets every bit, so all fields start empty: "" strings, a new Rect, a new ArrayList and
     * Unspecified.
     */
    public ViewNode() {
        this(255);
    }

    // A set bit supplies the empty default for that field; parent and childOrder always start empty.
    public ViewNode(int mask) {
        this((mask & 1) != 0 ? "" : null, (mask & 2) != 0 ? "" : null, null, (mask & 8) != 0 ? new Rect() : null, 0,
                (mask & 32) != 0 ? "" : null, (mask & 64) != 0 ? new ArrayList() : null,
                (mask & 128) != 0 ? NodeType.Unspecified.INSTANCE : null);
    }

    public ViewNode(String id, String name, ViewNode parent, Rect bounds, int childOrder, String bitmap, List<ViewNode> children, NodeType nodeType) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(bounds, "bounds");
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(children, "children");
        Intrinsics.checkNotNullParameter(nodeType, "nodeType");
        this.id = id;
        this.name = name;
        this.parent = parent;
        this.bounds = bounds;
        this.childOrder = childOrder;
        this.bitmap = bitmap;
        this.children = children;
        this.nodeType = nodeType;
    }

    // A set bit keeps the original's value; a clear bit takes the argument or null/0.
    public static ViewNode copy(ViewNode original,
                                Rect bounds,
                                String bitmap,
                                ArrayList children,
                                int mask) {
        // Example: mask 247 (all bits but 8) keeps everything from the original except bounds,
        // which comes from the argument. A clear bit for id, name or nodeType gives null before
        // the Intrinsics.checkNotNullParameter checks.
        String id = (mask & 1) != 0 ? original.id : null;
        String name = (mask & 2) != 0 ? original.name : null;
        ViewNode parent = (mask & 4) != 0 ? original.parent : null;
        Rect resolvedBounds = (mask & 8) != 0 ? original.bounds : bounds;
        int childOrder = (mask & 16) != 0 ? original.childOrder : 0;
        String resolvedBitmap = (mask & 32) != 0 ? original.bitmap : bitmap;
        List resolvedChildren = (mask & 64) != 0 ? original.children : children;
        NodeType nodeType = (mask & 128) != 0 ? original.nodeType : null;

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(resolvedBounds, "bounds");
        Intrinsics.checkNotNullParameter(resolvedBitmap, "bitmap");
        Intrinsics.checkNotNullParameter(resolvedChildren, "children");
        Intrinsics.checkNotNullParameter(nodeType, "nodeType");
        return new ViewNode(
                id, name, parent, resolvedBounds,
                childOrder, resolvedBitmap,
                resolvedChildren, nodeType);
    }

    /**
     * Compares the parent by id and children by value, so two nodes are equal only if their
     * parents' ids and their subtrees are equal too.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewNode)) {
            return false;
        }

        ViewNode other = (ViewNode) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parent == null ? null : this.parent.id,
                other.parent == null ? null : other.parent.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bounds, other.bounds)) {
            return false;
        }
        if (this.childOrder != other.childOrder) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bitmap, other.bitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.children, other.children)) {
            return false;
        }
        return Intrinsics.areEqual(this.nodeType, other.nodeType);
    }

    /**
     * Folds the same fields as equals with a multiplier of 31. The parent contributes its id hash;
     * the children hashes are computed recursively.
     */
    public int hashCode() {
        int result = this.id.hashCode();
        result = result * 31 + Objects.hashCode(this.name);
        result = result * 31 + (this.parent == null ? 0 : Objects.hashCode(this.parent.id));
        result = result * 31 + this.bounds.hashCode();
        result = result * 31 + Integer.hashCode(this.childOrder);
        result = result * 31 + Objects.hashCode(this.bitmap);
        result = result * 31 + this.children.hashCode();
        return result * 31 + this.nodeType.hashCode();
    }

    /**
     * Prints only the parent's name and the child count, so the tree is not walked.
     */
    public String toString() {
        String str;
        ViewNode viewNode = this.parent;
        if (viewNode == null) {
            str = null;
        } else {
            str = viewNode.name;
        }
        return "ViewNode name: " + this.name + " parent: " + str + " bounds: " + this.bounds + " childOrder: " + this.childOrder + " childrenSize: " + this.children.size();
    }

    /**
     * Unspecified is a single shared instance used as the default node type.
     */
    public static abstract class NodeType {
        public static final class Unspecified extends NodeType {
            public static final Unspecified INSTANCE = new Unspecified();
        }
    }
}
