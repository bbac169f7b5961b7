/*
 * Immutable value holder for one page-append step: the scroll container's bounds, a starting
 * offset, how many snapshots there are, and whether this step is the first or the last. Equality,
 * hashing and the string form all use the same five fields. Two instances with matching values
 * therefore compare equal and hash alike, so they work as map or set keys.
 */
package unnamed;

import android.graphics.Rect;
import kotlin.jvm.internal.Intrinsics;

public final class AppendPageContext {
    public final int initialOffset;
    public final boolean isFirstSnapshot;
    public final boolean isLastSnapshot;
    public final int numberOfSnapshots;
    public final Rect scrollContainerRect;

    /**
     * The Rect must be non-null or Intrinsics throws. The reference is stored as given, so later
     * changes to that Rect show through this object and its hash.
     */
    public AppendPageContext(Rect rect, int i, int i2, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(rect, "scrollContainerRect");
        this.scrollContainerRect = rect;
        this.initialOffset = i;
        this.numberOfSnapshots = i2;
        this.isFirstSnapshot = z;
        this.isLastSnapshot = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppendPageContext)) {
            return false;
        }
        AppendPageContext appendPageContext = (AppendPageContext) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.scrollContainerRect, appendPageContext.scrollContainerRect)) {
            return false;
        }
        if (this.initialOffset != appendPageContext.initialOffset) {
            return false;
        }
        if (this.numberOfSnapshots != appendPageContext.numberOfSnapshots) {
            return false;
        }
        if (this.isFirstSnapshot != appendPageContext.isFirstSnapshot) {
            return false;
        }
        return this.isLastSnapshot == appendPageContext.isLastSnapshot;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.scrollContainerRect.hashCode();
        // Starts from the Rect hash times 31, then folds in initialOffset and numberOfSnapshots
        // with ListStringUtil.hashAppend, passing 31 each time.
        int partial = ListStringUtil.hashAppend(this.numberOfSnapshots, ListStringUtil.hashAppend(this.initialOffset, hashCode * 31, 31), 31);
        int i = this.isFirstSnapshot ? 1 : 0;
        // Each flag adds 1 or 0, with a multiply by 31 between them, so swapping the flags changes
        // the hash: (p+1)*31+0 differs from (p+0)*31+1.
        int i2 = (partial + i) * 31;
        boolean z = this.isLastSnapshot;
        return i2 + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "AppendPageContext(scrollContainerRect=" + this.scrollContainerRect + ", initialOffset=" + this.initialOffset + ", numberOfSnapshots=" + this.numberOfSnapshots + ", isFirstSnapshot=" + this.isFirstSnapshot + ", isLastSnapshot=" + this.isLastSnapshot + ")";
    }
}
