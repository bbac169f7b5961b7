// Stand-in for a Firebase library class under its short name (ka5), not carried: the set of every
// registered a_2 component, as ComponentSetFactory makes it.
package unnamed;

import java.util.Set;

public final class ka5 {
    /** A component that ka5 collects. */
    public interface a_2 {
    }

    public final Set<a_2> components;

    public ka5(Set<a_2> components) {
        this.components = components;
    }
}
