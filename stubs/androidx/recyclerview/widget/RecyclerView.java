// Stand-in for AndroidX RecyclerView (androidx.recyclerview.widget.RecyclerView): a LinearLayout that
// creates and binds one holder per adapter item whenever the adapter or its data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    private Adapter adapter;
    private LayoutManager layoutManager;
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            populate();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            populate();
        }
    };

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        populate();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
            setOrientation(layoutManager.getOrientation());
        }
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        scrollListeners.remove(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @SuppressWarnings("unchecked")
    private void populate() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            holder.position = position;
            holder.itemView.setTag(ViewHolder.TAG_KEY, holder);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    /** The direct child of this list that holds the given view, or null. */
    public View findContainingItemView(View view) {
        View child = view;
        while (child != null && child.getParent() != this) {
            child = child.getParent() instanceof View ? (View) child.getParent() : null;
        }
        return child;
    }

    /** The holder of one of this list's children. */
    public ViewHolder getChildViewHolder(View child) {
        return (ViewHolder) child.getTag(ViewHolder.TAG_KEY);
    }

    /** The topmost child under the point (in this list's coordinates), or null. */
    public View findChildViewUnder(float x, float y) {
        float contentX = x + getScrollX();
        float contentY = y + getScrollY();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (contentX >= child.getLeft() && contentX <= child.getRight()
                    && contentY >= child.getTop() && contentY <= child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            observers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            observers.remove(observer);
        }

        /** When the list may restore its saved scroll state; the stand-in restores none. */
        public enum StateRestorationPolicy { ALLOW, PREVENT_WHEN_EMPTY, PREVENT }

        private StateRestorationPolicy stateRestorationPolicy = StateRestorationPolicy.ALLOW;

        public StateRestorationPolicy getStateRestorationPolicy() {
            return stateRestorationPolicy;
        }

        public void setStateRestorationPolicy(StateRestorationPolicy policy) {
            stateRestorationPolicy = policy;
        }

        public final void notifyItemChanged(int position) {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onItemRangeChanged(position, 1, null);
            }
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(observers)) {
                observer.onChanged();
            }
        }
    }

    public abstract static class ViewHolder {
        static final int TAG_KEY = 0x7f0b7fff;

        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getLayoutPosition() {
            return position;
        }

        /** Whether this holder may be reused for another position (this stand-in reuses none). */
        public final void setIsRecyclable(boolean recyclable) {
            this.recyclable = recyclable;
        }

        boolean recyclable = true;
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        /** Items of the adapter changed in place. */
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }

        /** Items were inserted. */
        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class OnScrollListener {
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

        /** The list's scroll state changed (SCROLL_STATE_IDLE once a scroll has settled). */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    /** Places the children of a list. */
    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** The list's scroll state (its first shown position), which a capture puts back after it scrolled. */
        public android.os.Parcelable onSaveInstanceState() {
            android.os.Bundle state = new android.os.Bundle();
            if (recyclerView != null && recyclerView.getChildCount() > 0) {
                state.putInt("position", recyclerView.getChildViewHolder(recyclerView.getChildAt(0)).position);
            }
            return state;
        }

        /** Takes a scroll listener off the list that this manager lays out (the overlay's capture ends). */
        public void f0(OnScrollListener listener) {
            if (recyclerView != null) {
                recyclerView.removeOnScrollListener(listener);
            }
        }

        /** Whether the list measures itself from its children; the stand-in always does. */
        public boolean isAutoMeasureEnabled() {
            return false;
        }

        int getOrientation() {
            return VERTICAL;
        }

        public int getChildCount() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        /** The child that shows the given adapter position, or null. */
        public View findViewByPosition(int position) {
            if (recyclerView == null) {
                return null;
            }
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                if (recyclerView.getChildViewHolder(child).position == position) {
                    return child;
                }
            }
            return null;
        }

        /** Lays the list out again. */
        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    /** The list's scroll offsets, public here as in RecyclerView. */
    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    /** The adapter position of one of this list's children, or NO_POSITION. */
    public int getChildAdapterPosition(View child) {
        ViewHolder holder = child.getParent() == this ? getChildViewHolder(child) : null;
        return holder == null ? NO_POSITION : holder.getAdapterPosition();
    }

    /** Scrolls, without animation here, to the adapter position. */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    /** Scrolls so that the child at the adapter position starts at the top (at the left, across). */
    public void scrollToPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getChildAdapterPosition(child) == position) {
                if (getOrientation() == HORIZONTAL) {
                    scrollTo(child.getLeft(), 0);
                } else {
                    scrollTo(0, child.getTop());
                }
                return;
            }
        }
    }

    /** Across, each child takes what its size asks of the whole list, side by side (a page takes all its width). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getOrientation() != HORIZONTAL) {
            return;
        }
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            child.measure(getChildMeasureSpec(width, getPaddingLeft() + getPaddingRight(), params.width),
                    getChildMeasureSpec(height, getPaddingTop() + getPaddingBottom(), params.height));
        }
    }

    /** The state of a layout pass. */
    public static class State {
    }

    /** Adds offsets or drawing around a list's children. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        /** Draws under the list's children. */
        public void onDraw(android.graphics.Canvas canvas, RecyclerView parent, State state) {
        }
    }

    private final java.util.List<ItemDecoration> itemDecorations = new java.util.ArrayList<>();

    /** Adds a decoration; the children's offsets are asked from each decoration in turn. */
    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        requestLayout();
    }

    public void removeItemDecorationAt(int index) {
        itemDecorations.remove(index);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return itemDecorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return itemDecorations.get(index);
    }

    /** The layout parameters of a list's child, with its margins. */
    public static class LayoutParams extends android.view.ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(android.view.ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** The scroll state of a list that is not scrolling. */
    public static final int SCROLL_STATE_IDLE = 0;

    private boolean hasFixedSize;

    /** Whether adapter changes leave the list's size as it is; the stand-in lays out the same either way. */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }
}
