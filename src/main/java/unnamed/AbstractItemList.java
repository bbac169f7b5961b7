/*
 * Holds a list of AbstractWallet items and an enabled flag that is fixed at construction. Both are
 * exposed through final getters. Cloning always throws, and the final equals, hashCode and
 * toString cannot be overridden by subclasses.
 */
package unnamed;

import java.util.List;

public abstract class AbstractItemList {
    public static int sIndex;
    public static int sOffset = 1;
    public final boolean enabled;
    public List<AbstractWallet> items;

    /**
     * The raw List parameter is stored as given, with no copy, so later changes the caller makes
     * to that list show through getItems and the element type is not checked at compile time.
     */
    public AbstractItemList(List items, boolean z) {
        this.enabled = z;
        this.items = items;
    }

    public final List<AbstractWallet> getItems() {
        int i = sIndex + 25;
        int i1 = sOffset = i % 128;
        int i2 = i % 2;
        List<AbstractWallet> items = this.items;
        int i3 = i1 + 89;
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return items;
    }

    public final boolean isEnabled() {
        int i = sIndex + 119;
        int i1 = sOffset = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 95;
        sIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return this.enabled;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Always throws, and the method is final, so neither this class nor any subclass can be
        // duplicated through Object.clone.
        throw new CloneNotSupportedException();
    }

    @Override
    public final boolean equals(Object obj) {
        int i = sOffset + 5;
        sIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        // Equality falls back to Object identity, so two instances holding the same items and flag
        // compare unequal.
        return super.equals(obj);
    }

    @Override
    public final void finalize() throws Throwable {
        int offset = sOffset;
        int i = (offset & 0x57) + (offset | 0x57);
        sIndex = i % 128;
        int i1 = i % 2;
        super.finalize();
        int i2 = sIndex + 11;
        sOffset = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public final int hashCode() {
        int i = sIndex + 11;
        sOffset = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return super.hashCode();
    }

    @Override
    public final String toString() {
        int offset = sOffset;
        int i = ((offset | 5) << 1) - (offset ^ 5);
        sIndex = i % 128;
        int i1 = i % 2;
        String string = super.toString();
        int i2 = sIndex + 105;
        sOffset = i2 % 128;
        int i3 = i2 % 2;
        return string;
    }
}
