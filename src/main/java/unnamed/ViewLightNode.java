/*
 * Mutable snapshot of one view in a tree, with its bounds, state flags, text fields and child
 * nodes. computeHash() folds the bounds, flags and text into a single long. collectMatching()
 * walks the subtree, gathering the nodes a predicate accepts. appendTree() and toString() print
 * the tree with indented branch prefixes. Recycler.recycle() visits children first and pushes each
 * node onto a list kept in the shared POOL, reusing list cells from a free list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import kotlin.jvm.internal.Intrinsics;

public final class ViewLightNode {
    /**
     * A shared store whose lock and map fields hold a free list of cells and a list of recycled
     * nodes. Recycler.recycle() touches them only while synchronized on the store.
     */
    public static final ClassKeyedStore POOL = new ClassKeyedStore(3);
    public static final MathUtils2 NODE_POOL = new MathUtils2();
    public String path;
    public long id;
    public String name;
    public byte[] data;
    public boolean clickable;
    public boolean focused;
    public CharSequence text;
    public CharSequence hint;
    public CharSequence description;
    public String tag;
    public long timestamp;
    public int order;
    public float scale;
    public float alpha;
    public boolean enabled;
    public boolean selected;
    public boolean editable;
    public String label;
    public Integer left;
    public Integer top;
    public Integer right;
    public Integer bottom;
    public Integer rotation;
    public Float density;
    public Boolean visible;
    /**
     * Raw list of child nodes. Other methods cast each element to ViewLightNode, so any other
     * element added here throws ClassCastException when the tree is walked.
     */
    public final ArrayList children;
    public Boolean checked;

    public ViewLightNode() {
        // The boxed fields start non-null: the bounds and rotation at 0, density at 0.0, and
        // visible and checked at false.
        Integer zero = 0;
        this.left = zero;
        this.top = zero;
        this.right = zero;
        this.bottom = zero;
        this.rotation = zero;
        this.density = Float.valueOf(0.0f);
        Boolean falseValue = Boolean.FALSE;
        this.visible = falseValue;
        this.children = new ArrayList();
        this.checked = falseValue;
    }

    /**
     * Polynomial hash with multiplier 31 over left, top, right, bottom, visible, the density bits,
     * checked, enabled, text, tag, hint and description, in that order. A null counts as 0 and a
     * true flag as 1. Rotation, id, path and the other fields are left out. Example: enabled true
     * with everything else zero, false or null gives 31^4 = 923521. Long overflow wraps silently
     * for large values.
     */
    public final long computeHash() {
        Integer left = this.left;
        long hash = (left != null ? left.intValue() : 0L) * 31;
        Integer top = this.top;
        hash = (hash + (top != null ? top.intValue() : 0L)) * 31;
        Integer right = this.right;
        hash = (hash + (right != null ? right.intValue() : 0L)) * 31;
        Integer bottom = this.bottom;
        hash = (hash + (bottom != null ? bottom.intValue() : 0L)) * 31;
        hash = (hash + (Intrinsics.areEqual(this.visible, Boolean.TRUE) ? 1 : 0)) * 31;
        Float density = this.density;
        // floatToIntBits makes 0.0 and -0.0 hash differently.
        hash = (hash + (density != null ? Float.floatToIntBits(density.floatValue()) : 0)) * 31;
        hash = (hash + (Intrinsics.areEqual(this.checked, Boolean.TRUE) ? 1 : 0)) * 31;
        hash = (hash + (this.enabled ? 1 : 0)) * 31;
        CharSequence text = this.text;
        hash = (hash + (text != null ? text.hashCode() : 0)) * 31;
        String tag = this.tag;
        hash = (hash + (tag != null ? tag.hashCode() : 0)) * 31;
        CharSequence hint = this.hint;
        hash = (hash + (hint != null ? hint.hashCode() : 0)) * 31;
        CharSequence description = this.description;
        return hash + (description != null ? description.hashCode() : 0);
    }

    public final void collectMatching(LinkedList<ViewLightNode> list, UnaryFunction<? super ViewLightNode, Boolean> predicate) {
        // Pre-order walk that adds each match at the front, so the list ends in reverse visiting
        // order. Example: a root with children A then B, all matching, yields B, A, root.
        if (predicate.invoke(this).booleanValue()) {
            list.addFirst(this);
        }
        for (ViewLightNode child : (ArrayList<ViewLightNode>) this.children) {
            child.collectMatching(list, predicate);
        }
    }

    public final void appendTree(StringBuilder sb, String prefix, String indent) {
        // Writes one line per node with its id, path and position, then recurses into the
        // children. prefix starts this node's line, and indent is the text placed before each
        // child's line. indent is extended by one string for non-last children and by another for
        // the last child, so sibling branches line up.
        sb.append(prefix);
        sb.append("id=");
        sb.append(this.id);
        sb.append(" path=");
        sb.append(this.path);
        sb.append(" pos=");
        // The position prints right,bottom before left,top; for example, right 100, bottom 50 and
        // left and top 0 print as pos=100,50;0,0.
        sb.append(this.right);
        sb.append(',');
        sb.append(this.bottom);
        sb.append(';');
        sb.append(this.left);
        sb.append(',');
        sb.append(this.top);
        sb.append('\n');
        ArrayList children = this.children;
        int size = children.size();
        // Each child line gets the current indent plus a branch prefix. Its own children inherit
        // an indent that depends on whether this child is the last one.
        for (int i = 0; i < size; i++) {
            ((ViewLightNode) children.get(i))
                    .appendTree(sb, AesGcmSivParametersParser.concatenate(indent, "\u251c\u2500\u2500 "), indent + (i != children.size() - 1 ? "\u2502   " : "    "));
        }
    }

    @Override
    public final String toString() {
        // Starts with a capacity of 300 characters, and the builder grows for larger trees.
        StringBuilder sb = new StringBuilder(300);
        appendTree(sb, "", "");
        String treeStr = sb.toString();
        Intrinsics.checkNotNullExpressionValue(treeStr, "treeStr.toString()");
        return treeStr;
    }

    public static final class Recycler {
        // Returns the node and its whole subtree to the shared pool.
        public static void recycle(ViewLightNode viewLight) {
            Intrinsics.checkNotNullParameter(viewLight, "viewLight");
            ArrayList children = viewLight.children;
            // Children are recycled before their parent, so each ancestor is pushed after its
            // descendants and ends up nearer the front of the used list.
            int size = children.size();
            for (int i = 0; i < size; i++) {
                recycle((ViewLightNode) children.get(i));
            }
            ClassKeyedStore pool = ViewLightNode.POOL;
            synchronized (pool) {
                CacheFileService freeList = (CacheFileService) pool.lock;
                // Takes a cell from the free list when one exists and otherwise allocates a new
                // one.
                OptanonCookieParser node = (OptanonCookieParser) freeList.target;
                if (node == null) {
                    node = new OptanonCookieParser();
                } else {
                    freeList.target = (OptanonCookieParser) node.next;
                }
                node.item = viewLight;
                CacheFileService usedList = (CacheFileService) pool.map;
                // Pushes the cell holding this node onto the front of the used list.
                node.next = (OptanonCookieParser) usedList.target;
                usedList.target = node;
            }
        }
    }
}
