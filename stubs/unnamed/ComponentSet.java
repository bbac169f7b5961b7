// Stand-in for a Firebase library class, not carried: the set of every
// registered Registration component, as ComponentSetFactory makes it.
package unnamed;

import java.util.Set;

public final class ComponentSet {
    /** A component that ComponentSet collects. */
    public interface Registration {
    }

    public final Set<Registration> components;

    public ComponentSet(Set<Registration> components) {
        this.components = components;
    }
}
