/*
 * Models a screen's content either as nothing, through the shared Empty.INSTANCE, or as a list of
 * JsonView children held by Nodes. Nodes compares, hashes and prints by its children list, so two
 * Nodes with equal lists are equal; Empty keeps identity equality, which suits its single
 * instance.
 */
package unnamed;

import java.util.List;

public abstract class ScreenGraph {

    public static final class Empty extends ScreenGraph {
        public Empty() {
            super();
        }

        public static final Empty INSTANCE = new Empty();
    }

    public static final class Nodes extends ScreenGraph {
        public final List<JsonView> children;

        public Nodes(List<JsonView> children) {
            super();
            this.children = children;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof ScreenGraph.Nodes)) {
                return false;
            }
            ScreenGraph.Nodes other = (ScreenGraph.Nodes) object;
            // The lists are compared through NullChecks.areEqual rather than by calling equals on
            // them directly.
            if (!NullChecks.areEqual(children, other.children)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return children.hashCode();
        }

        @Override
        public final String toString() {
            return "ScreenGraphNodes(children=" + children + ")";
        }
    }
}
