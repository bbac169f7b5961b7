/*
 * Orders nodes so each comes after its dependencies, by depth-first search over a map from each
 * node to its list of dependencies, and rejects cycles. The no-argument constructor creates a
 * pool, the dependency map that visit reads, a list and a set; visit itself takes its result list
 * and in-progress set as arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class DependencySorter {
    public final Object cache;
    public final Object dependencies;
    public final Object sorted;
    public final Object visiting;

    public DependencySorter(mf streamLogger, mf tail, nf monitoring, nf connectionData) {
        super();
        this.cache = streamLogger;
        this.dependencies = tail;
        this.sorted = monitoring;
        this.visiting = connectionData;
    }

    public final void visit(Object object, ArrayList arrayList, HashSet hashSet) {
        // Nodes already placed are skipped, so a shared dependency appears only once.
        if(arrayList.contains(object)) {
            return;
        }

        // A node still in the in-progress set has been reached again through its own dependencies,
        // which means a cycle.
        if(hashSet.contains(object)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }

        hashSet.add(object);
        ArrayList children = (ArrayList)((androidx.collection.SimpleArrayMap) this.dependencies).get(object);
        // A node with no map entry gets null and is treated as a leaf.
        if(children != null) {
            int size = children.size();
            int i;
            for(i = 0; i < size; ++i) {
                this.visit(children.get(i), arrayList, hashSet);
            }
        }

        // The node leaves the in-progress set before it is appended, so a later sibling can reach
        // it without a false cycle. Appending after the children gives post-order: with a
        // depending on b, b is added first.
        hashSet.remove(object);
        arrayList.add(object);
    }

    public DependencySorter() {
        super();
        this.cache = new SimpleObjectPool(10);
        this.dependencies = new androidx.collection.SimpleArrayMap<>();
        this.sorted = new ArrayList();
        this.visiting = new HashSet();
    }
}
