// Stand-in for AndroidX ViewPager2 (androidx.viewpager2.adapter.FragmentStateAdapter): each page is a container
// into which the fragment that createFragment gives for its position is put, through the host fragment's child
// fragment manager once the container is on screen.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.PageHolder> {
    private final FragmentManager fragmentManager;

    public FragmentStateAdapter(Fragment fragment) {
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    /** A page's stable id: its position unless the adapter gives its own. */
    public long getItemId(int position) {
        return position;
    }

    /** Whether an id that getItemId gave is still among the pages. */
    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new PageHolder(container);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        Fragment page = createFragment(position);
        View container = holder.itemView;
        container.post(() -> fragmentManager.beginTransaction().replace(container.getId(), page, "f" + position).commitNowAllowingStateLoss());
    }

    // mIsInGracePeriod under its inner name: while set, pages that are gone keep their fragments.
    public boolean h;

    // gcFragments under its inner name: removes the fragments of pages ("f" + position) that are gone.
    public void h() {
        if (h) {
            return;
        }
        for (Fragment fragment : new java.util.ArrayList<>(fragmentManager.getFragments())) {
            String tag = fragment.getTag();
            if (tag != null && tag.matches("f\\d+") && !containsItem(getItemId(Integer.parseInt(tag.substring(1))))) {
                fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
            }
        }
    }

    /** A page's container. */
    public static final class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(View itemView) {
            super(itemView);
        }
    }
}
