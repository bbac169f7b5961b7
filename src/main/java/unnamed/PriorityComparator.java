package unnamed;

import java.util.Comparator;

/** Orders resource nodes by their score, highest first (order is the caller's case number). */
public final class PriorityComparator implements Comparator<ResourceNode> {
    public final int order;

    public PriorityComparator(int order) {
        this.order = order;
    }

    @Override
    public int compare(ResourceNode first, ResourceNode second) {
        return Short.compare(second.computeScore(), first.computeScore());
    }
}
