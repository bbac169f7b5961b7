/*
 * Describes one scrollable container at snapshot time, with one concrete subclass per container
 * kind and a shared NoOp instance for when there is nothing to describe. Each subclass with fields
 * is an immutable value: fields are set once in the constructor, and equals, hashCode and toString
 * cover every field, so states built from equal inputs compare and hash alike. Callers tell the
 * kinds apart by type, since the abstract base declares no members. Lists, maps and rectangles are
 * kept as passed in, so later changes to them show up in equality and hashing.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class SnapshotState {

    /**
     * State for a Compose lazy layout: the scroller item, the total and processed item counts, the
     * container bounds, and the items to process keyed by integer index.
     */
    public static final class ComposeLazy extends SnapshotState {
        public final String snapshotId;
        public final BoundedItem scroller;
        public final int itemCount;
        public final int processedItemCount;
        public final Rect scrollContainerRect;
        public final Map<Integer, LazyItem> itemsToProcess;

        public ComposeLazy(String str, BoundedItem scroller, int i, int i2, Rect rect, Map<Integer, LazyItem> map) {
            super();
            // Only snapshotId and itemsToProcess are checked here; hashCode also calls hashCode on
            // scroller and scrollContainerRect, so both must be non-null before the state is
            // hashed, while equals and toString accept null there.
            Intrinsics.checkNotNullParameter(str, "snapshotId");
            Intrinsics.checkNotNullParameter(map, "itemsToProcess");
            this.snapshotId = str;
            this.scroller = scroller;
            this.itemCount = i;
            this.processedItemCount = i2;
            this.scrollContainerRect = rect;
            this.itemsToProcess = map;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ComposeLazy)) {
                return false;
            }
            ComposeLazy composeLazy = (ComposeLazy) obj;
            // Intrinsics.areEqual treats two nulls as equal, so states with null scroller or rect
            // fields still compare without error; the two counts are compared by value.
            return Intrinsics.areEqual(this.snapshotId, composeLazy.snapshotId) && Intrinsics.areEqual(this.scroller, composeLazy.scroller) && this.itemCount == composeLazy.itemCount && this.processedItemCount == composeLazy.processedItemCount && Intrinsics.areEqual(this.scrollContainerRect, composeLazy.scrollContainerRect) && Intrinsics.areEqual(this.itemsToProcess, composeLazy.itemsToProcess);
        }

        @Override
        public final int hashCode() {
            // Fields fold in declaration order: snapshotId's hash times 31 plus scroller's, times
            // 31, then itemCount and processedItemCount through ListStringUtil.hashAppend with 31,
            // then the rect's hash, times 31, then the map's hash.
            return this.itemsToProcess.hashCode() + ((this.scrollContainerRect.hashCode() + ListStringUtil.hashAppend(this.processedItemCount, ListStringUtil.hashAppend(this.itemCount, (this.scroller.hashCode() + (this.snapshotId.hashCode() * 31)) * 31, 31), 31)) * 31);
        }

        @Override
        public final String toString() {
            return "ComposeLazy(snapshotId=" + this.snapshotId + ", scroller=" + this.scroller + ", itemCount=" + this.itemCount + ", processedItemCount=" + this.processedItemCount + ", scrollContainerRect=" + this.scrollContainerRect + ", itemsToProcess=" + this.itemsToProcess + ")";
        }
    }

    /**
     * State for a Compose scrollable container: a snapshot index and a Scroller.
     */
    public static final class ComposeScrollable extends SnapshotState {
        public final String snapshotId;
        public final int snapshotIndex;
        public final Scroller scroller;

        public ComposeScrollable(String str, int i, Scroller scroller) {
            super();
            // Both object fields must be non-null, so hashCode below never meets a null.
            Intrinsics.checkNotNullParameter(str, "snapshotId");
            Intrinsics.checkNotNullParameter(scroller, "scroller");
            this.snapshotId = str;
            this.snapshotIndex = i;
            this.scroller = scroller;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ComposeScrollable)) {
                return false;
            }
            ComposeScrollable composeScrollable = (ComposeScrollable) obj;
            return Intrinsics.areEqual(this.snapshotId, composeScrollable.snapshotId) && this.snapshotIndex == composeScrollable.snapshotIndex && Intrinsics.areEqual(this.scroller, composeScrollable.scroller);
        }

        @Override
        public final int hashCode() {
            // snapshotId's hash times 31 is combined with snapshotIndex by
            // ListStringUtil.hashAppend, and the scroller's hash is added last.
            return this.scroller.hashCode() + ListStringUtil.hashAppend(this.snapshotIndex, this.snapshotId.hashCode() * 31, 31);
        }

        @Override
        public final String toString() {
            return "ComposeScrollable(snapshotId=" + this.snapshotId + ", snapshotIndex=" + this.snapshotIndex + ", scroller=" + this.scroller + ")";
        }
    }

    /**
     * Fieldless state with one shared INSTANCE; it keeps Object's identity-based equals, so only
     * the same object counts as equal and other NoOp instances differ from INSTANCE.
     */
    public static final class NoOp extends SnapshotState {
        public static final NoOp INSTANCE = new NoOp();
    }

    /**
     * State for a RecyclerView-style list: per-item rectangles and views, the container bounds,
     * the snapshot indices, the total snapshot count and a ViewProvider.
     */
    public static final class RecyclerView2 extends SnapshotState {

        public final String snapshotId;
        public final List<Rect> itemRectangles;
        public final List<View> itemViews;
        public final Rect scrollContainerRect;
        public final List<Integer> snapshotIndices;
        public final int numberOfSnapshots;
        public final ViewProvider config;

        public RecyclerView2(String str, List<Rect> list, List<? extends View> list2, Rect rect, List<Integer> list3, int i, ViewProvider viewProvider) {
            super();
            // snapshotId and config are checked; hashCode also calls hashCode on
            // scrollContainerRect, so it must be set before hashing, while the lists are handed to
            // ButtonBindings.combineListHash as given.
            Intrinsics.checkNotNullParameter(str, "snapshotId");
            Intrinsics.checkNotNullParameter(viewProvider, "config");
            this.snapshotId = str;

            this.itemRectangles = list;

            // The cast only changes the static element type; the same list object is stored, not
            // copied.
            this.itemViews = (List<View>) list2;

            this.scrollContainerRect = rect;
            this.snapshotIndices = list3;
            this.numberOfSnapshots = i;
            this.config = viewProvider;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RecyclerView2)) {
                return false;
            }
            RecyclerView2 recyclerView = (RecyclerView2) obj;
            // Lists are compared with their own equals, so element order and content both matter.
            return Intrinsics.areEqual(this.snapshotId, recyclerView.snapshotId) && Intrinsics.areEqual(this.itemRectangles, recyclerView.itemRectangles) && Intrinsics.areEqual(this.itemViews, recyclerView.itemViews) && Intrinsics.areEqual(this.scrollContainerRect, recyclerView.scrollContainerRect) && Intrinsics.areEqual(this.snapshotIndices, recyclerView.snapshotIndices) && this.numberOfSnapshots == recyclerView.numberOfSnapshots && Intrinsics.areEqual(this.config, recyclerView.config);
        }

        @Override
        public final int hashCode() {
            // Fold order is snapshotId, itemRectangles, itemViews, the rect, snapshotIndices and
            // numberOfSnapshots, each step with multiplier 31, with config's hash added last;
            // lists go through ButtonBindings.combineListHash and the count through
            // ListStringUtil.hashAppend.
            return this.config.hashCode() + ListStringUtil.hashAppend(this.numberOfSnapshots, ButtonBindings.combineListHash(this.snapshotIndices, (this.scrollContainerRect.hashCode() + ButtonBindings.combineListHash(this.itemViews, ButtonBindings.combineListHash(this.itemRectangles, this.snapshotId.hashCode() * 31, 31), 31)) * 31, 31), 31);
        }

        @Override
        public final String toString() {

            String str = this.snapshotId;
            List<Rect> list = this.itemRectangles;
            List<View> list2 = this.itemViews;
            Rect rect = this.scrollContainerRect;
            List<Integer> list3 = this.snapshotIndices;
            int i = this.numberOfSnapshots;
            ViewProvider viewProvider = this.config;

            // The output is labelled RecyclerView, not with the class name, so log searches should
            // use that label.
            return "RecyclerView(snapshotId=" + str + ", itemRectangles=" + list + ", itemViews=" + list2 + ", scrollContainerRect=" + rect + ", snapshotIndices=" + list3 + ", numberOfSnapshots=" + i + ", config=" + viewProvider + ")";
        }
    }

    /**
     * State for a ScrollView-style container: a Point of coordinates, the container bounds, a
     * snapshot index, the total snapshot count and a ViewProvider.
     */
    public static final class ScrollView2 extends SnapshotState {
        public final String snapshotId;
        public final Point coordinates;
        public final Rect scrollContainerRect;
        public final int snapshotIndex;
        public final int numberOfSnapshots;
        public final ViewProvider config;

        public ScrollView2(String str, Point point, Rect rect, int i, int i2, ViewProvider viewProvider) {
            super();
            // Only snapshotId and coordinates are checked, but hashCode calls hashCode on
            // scrollContainerRect and config as well, so both must be set before hashing.
            Intrinsics.checkNotNullParameter(str, "snapshotId");
            Intrinsics.checkNotNullParameter(point, "coordinates");
            this.snapshotId = str;
            this.coordinates = point;
            this.scrollContainerRect = rect;
            this.snapshotIndex = i;
            this.numberOfSnapshots = i2;
            this.config = viewProvider;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScrollView2)) {
                return false;
            }
            ScrollView2 scrollView = (ScrollView2) obj;
            return Intrinsics.areEqual(this.snapshotId, scrollView.snapshotId) && Intrinsics.areEqual(this.coordinates, scrollView.coordinates) && Intrinsics.areEqual(this.scrollContainerRect, scrollView.scrollContainerRect) && this.snapshotIndex == scrollView.snapshotIndex && this.numberOfSnapshots == scrollView.numberOfSnapshots && Intrinsics.areEqual(this.config, scrollView.config);
        }

        @Override
        public final int hashCode() {
            // snapshotId, coordinates and the rect fold with multiplier 31, then snapshotIndex and
            // numberOfSnapshots go through ListStringUtil.hashAppend, and config's hash is added
            // last.
            return this.config.hashCode() + ListStringUtil.hashAppend(this.numberOfSnapshots, ListStringUtil.hashAppend(this.snapshotIndex, (this.scrollContainerRect.hashCode() + ((this.coordinates.hashCode() + (this.snapshotId.hashCode() * 31)) * 31)) * 31, 31), 31);
        }

        @Override
        public final String toString() {
            // The output is labelled ScrollView, not with the class name.
            return "ScrollView(snapshotId=" + this.snapshotId + ", coordinates=" + this.coordinates + ", scrollContainerRect=" + this.scrollContainerRect + ", snapshotIndex=" + this.snapshotIndex + ", numberOfSnapshots=" + this.numberOfSnapshots + ", config=" + this.config + ")";
        }
    }
}
