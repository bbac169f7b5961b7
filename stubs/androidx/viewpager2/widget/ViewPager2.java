// Stand-in for AndroidX ViewPager2 (androidx.viewpager2.widget.ViewPager2): a FrameLayout that shows
// the page of its adapter at the current item, one at a time, and tells its callbacks which page is
// selected. Swiping is not stood in for; setCurrentItem changes the page.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewPager2 extends FrameLayout {
    public static final int ORIENTATION_HORIZONTAL = 0;
    public static final int ORIENTATION_VERTICAL = 1;

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final FrameLayout pageHost;
    private RecyclerView.Adapter adapter;
    private int orientation = ORIENTATION_HORIZONTAL;
    private int currentItem;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageHost = new FrameLayout(context);
        addView(pageHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        currentItem = 0;
        showPage();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int page = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (page == currentItem && pageHost.getChildCount() > 0) {
            return;
        }
        currentItem = page;
        showPage();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    @SuppressWarnings("unchecked")
    private void showPage() {
        pageHost.removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(pageHost, adapter.getItemViewType(currentItem));
        adapter.onBindViewHolder(holder, currentItem);
        pageHost.addView(holder.itemView);
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(currentItem);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    private boolean userInputEnabled = true;

    /** Whether the user may change pages by swiping; this stand-in has no swiping either way. */
    public void setUserInputEnabled(boolean enabled) {
        this.userInputEnabled = enabled;
    }

    public boolean isUserInputEnabled() {
        return userInputEnabled;
    }

    /** A changed adapter shows its page again, the current item kept within its pages. */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            currentItem = Math.max(0, Math.min(currentItem, adapter.getItemCount() - 1));
            showPage();
        }
    };

    private int offscreenPageLimit = -1;

    /** How many pages on each side are kept; this stand-in keeps only the shown page's view. */
    public void setOffscreenPageLimit(int limit) {
        this.offscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }
}
