/*
 * A ConstraintSetBase subclass that carries a selectedIndex, starting at -1, and adds nothing to
 * collectAttributes().
 */
package unnamed;

import java.util.HashSet;

public abstract class IndexedItem extends ConstraintSetBase {

    public int selectedIndex = -1;

    @Override
    public final void collectAttributes(HashSet<String> hashSet) {
        // Adds no attributes.
    }
}
