/*
 * Wraps an UpdateCallback and merges back-to-back inserts, removes or changes on touching ranges
 * into one pending event. That event is forwarded only when a different kind of event arrives or
 * dispatchLastEvent is called. The pending event lives in batchType, rangeStart, rangeCount and
 * payload: batchType 0 means nothing pending, 1 an insert, 2 a remove and 3 a change. Callers must
 * call dispatchLastEvent after the last update, or the final batch is never delivered.
 */
package unnamed;

import android.annotation.SuppressLint;

public final class BatchingListUpdateCallback implements UpdateCallback {
    public final UpdateCallback callback;
    public int batchType = 0;
    public int rangeStart = -1;
    public int rangeCount = -1;
    public Object payload = null;


    public BatchingListUpdateCallback(UpdateCallback callback) {
        this.callback = callback;
    }


    @Override
    public final void onMoved(int fromPosition, int toPosition) {
        // Moves are never merged; the pending batch is flushed first so the wrapped callback sees
        // events in their original order.
        dispatchLastEvent();
        this.callback.onMoved(fromPosition, toPosition);
    }


    @Override
    public final void onInserted(int position, int count) {
        int lastCount;
        int i;
        // Merges when the new insert starts inside or just after the pending range: pending 5,2
        // followed by an insert at 6 with count 3 gives 5,5.
        if (this.batchType == 1 && position >= this.rangeStart
                && position <= (lastCount = this.rangeCount) + (i = this.rangeStart)) {
            this.rangeCount = lastCount + count;
            this.rangeStart = Math.min(position, i);
            return;
        }
        dispatchLastEvent();
        this.rangeStart = position;
        this.rangeCount = count;
        this.batchType = 1;
    }


    @Override
    public final void onRemoved(int position, int count) {
        int lastPosition;
        int i;
        // Merges when the pending start falls within the new removal's span: pending 10,2 followed
        // by a remove at 8 with count 2 gives 8,4.
        if (this.batchType == 2 && (i = this.rangeStart) >= position
                && i <= (lastPosition = position + count)) {
            this.rangeCount += count;
            this.rangeStart = position;
            return;
        }
        dispatchLastEvent();
        this.rangeStart = position;
        this.rangeCount = count;
        this.batchType = 2;
    }


    @Override
    @SuppressLint({"UnknownNullness"})
    public final void onChanged(int position, int count, Object payload) {
        int i;
        if (this.batchType == 3) {
            int i2 = this.rangeStart;
            int i3 = this.rangeCount;
            // Overlapping or adjacent changes merge only when the payload is the same object (==
            // comparison): pending 4,3 plus a change at 6 with count 4 gives start 4 and count
            // max(7,10) - 4 = 6.
            if (position <= i2 + i3 && (i = position + count) >= i2 && this.payload == payload) {
                this.rangeStart = Math.min(position, i2);
                this.rangeCount = Math.max(i3 + i2, i) - this.rangeStart;
                return;
            }
        }
        dispatchLastEvent();
        this.rangeStart = position;
        this.rangeCount = count;
        this.payload = payload;
        this.batchType = 3;
    }


    public final void dispatchLastEvent() {
        int i = this.batchType;
        if (i == 0) {
            return;
        }
        if (i == 1) {
            this.callback.onInserted(this.rangeStart, this.rangeCount);
        } else if (i == 2) {
            this.callback.onRemoved(this.rangeStart, this.rangeCount);
        } else if (i == 3) {
            this.callback.onChanged(this.rangeStart, this.rangeCount, this.payload);
        }
        // Clearing payload drops the reference to the payload that was just delivered.
        this.payload = null;
        this.batchType = 0;
    }
}
