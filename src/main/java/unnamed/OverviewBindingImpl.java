/*
 * Binds a cards view model to an overview screen: the card count sets the pager indicator's dot
 * count, a multiple-cards flag sets its visibility, and a full rebind sets a fixed toolbar title.
 * setViewModel(), onFieldChange() and invalidateAll() only set bits in dirtyFlags and request a
 * rebind. executeBindings() later takes and clears those bits under the lock and updates just the
 * views whose bits are set. The toolbar and content bindings from included layouts are
 * invalidated, queried, given the lifecycle owner and executed along with this one.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import fr.melvania.android.ui.components.DotPagerIndicator;

public final class OverviewBindingImpl extends CardsOverviewBinding {

    /**
     * Slot tables handed to ViewDataBinding.mapBindings; their slot numbers must match the casts in the
     * private constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps two view ids to slots 5 and 6 of the seven-slot array, which the constructor casts to
     * RecyclerView and ViewPager2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits: 1 cardsCount changed, 2 hasMultipleCards changed, 4 view model replaced, 8 full
     * rebind. Every bit starts set, and the constructor's invalidateAll() call narrows this to 8.
     */
    public long dirtyFlags = -1L;
    public final ToolbarBinding toolbarBinding;
    public final SettingsBinding3 contentBinding;

    static {
        final ViewDataBinding.IncludedLayouts astate = new ViewDataBinding.IncludedLayouts(7);
        String[] array = {"toolbar"};
        // Slot 3 holds the toolbar binding included under root slot 0, and slot 4 the content
        // binding included under slot 1.
        astate.setIncludes(0, array, new int[]{3}, new int[]{2131624426});
        String[] array2 = {"cards_overview_content"};
        astate.setIncludes(1, array2, new int[]{4}, new int[]{2131624022});
        SparseIntArray vws_WITH_IDS = new SparseIntArray();
        vws_WITH_IDS.put(2131428058, 5);
        vws_WITH_IDS.put(2131429988, 6);

        INCLUDES = astate;
        VIEWS_WITH_IDS = vws_WITH_IDS;
    }

    public OverviewBindingImpl(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    // Takes the views and included bindings mapped from the inflated layout.
    private OverviewBindingImpl(final DataBindingComponent dataBindingComponent, final View view, final Object[] object) {
        super(dataBindingComponent, view, (RecyclerView) object[5], (DotPagerIndicator) object[2], (ViewPager2) object[6]);

        pagerIndicator.setTag(null);
        toolbarBinding = (ToolbarBinding) object[3];
        if (toolbarBinding != null) toolbarBinding.mContainingBinding = this;

        ((LinearLayout) object[0]).setTag(null);
        ((LinearLayout) object[1]).setTag(null);
        contentBinding = (SettingsBinding3) object[4];
        if (contentBinding != null) contentBinding.mContainingBinding = this;

        // Stores this binding on the root view under a fixed tag key, so it can be looked up from
        // that view.
        view.setTag(2131428222, this);

        // Marks a full rebind, so the first executeBindings() pass also sets the static toolbar title.
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long l;
        int n;
        boolean b2;
        LiveData liveData;
        LiveData liveData2;
        synchronized (this) {
            // Copying and clearing under the lock means bits that onFieldChange() sets during this
            // pass wait for the next pass instead of being lost.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }

        Boolean b = null;
        Integer value = null;
        final CardsViewModel viewModel = this.viewModel;

        // 0xF covers bits 1, 2, 4 and 8; with none set, both values keep their defaults and only
        // the included bindings are executed.
        if ((0xFL & l) != 0L) {

            // 0xD is bits 1, 4 and 8; for example a change with only bit 2 set skips this block,
            // leaves n at 0 and, by the same mask below, leaves the dot count alone.
            if ((l & 0xDL) != 0L) {

                if (viewModel != null) {
                    liveData = viewModel.getCardsCount();
                } else {
                    liveData = null;
                }

                // Slot 0 ties this LiveData to onFieldChange(0, ...), which sets bit 1 when it
                // changes; without a view model, null is registered.
                updateLiveDataRegistration(0, liveData);

                if (liveData != null) {
                    value = (Integer) liveData.d();
                }

                if (value != null) n = value;
                else n = 0;

            } else n = 0;

            // 0xE is bits 2, 4 and 8, the bits that can change the multiple-cards flag.
            if ((0xEL & l) != 0L) {

                if (viewModel != null) {
                    liveData2 = viewModel.getHasMultipleCards();
                } else {
                    liveData2 = null;
                }

                updateLiveDataRegistration(1, liveData2);

                if (liveData2 != null) {
                    b = (Boolean) liveData2.d();
                }

                // safeUnbox turns a missing value into false, which hides the indicator below.
                b2 = safeUnbox(b);

                if ((0xEL & l) != 0L) {
                    l |= b2 ? 32L : 16L;
                }
            } else b2 = false;
        } else {
            n = 0;
            b2 = false;
        }

        if ((0xEL & l) != 0L) {
            pagerIndicator.setVisibility(b2 ? View.VISIBLE : View.GONE);
        }

        if ((l & 0xDL) != 0L) {
            pagerIndicator.setDotCount(n);
        }

        // Bit 8 comes only from invalidateAll() or the all-set initial value, so the navigation
        // listener and title are set only on a full rebind.
        if ((l & 0x8L) != 0L) {
            toolbarBinding.toolbar.setNavigationOnClickListener(null);
            ToolbarBindingAdapters.setToolbarTitle(mRoot, 2132084834, toolbarBinding);
        }

        toolbarBinding.executePendingBindings();
        contentBinding.executePendingBindings();
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either included binding also counts, even when no bits are left
            // here.
            if (dirtyFlags != 0L) return true;
        }

        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }

        if (contentBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, yet bit 8 alone passes all three masks in
            // executeBindings(), so every view is refreshed.
            dirtyFlags = 8L;
        }

        toolbarBinding.invalidateAll();
        contentBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b;
        // Field id 0 is the count LiveData, 1 the multiple-cards LiveData and 2 the view model;
        // only n2 equal to 0 marks them dirty, and every other case returns false without touching
        // the flags.
        switch (n) {
            default:
                b = false;
                break;

            case 2:
                final CardsViewModel changedViewModel = (CardsViewModel) o;

                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    b = true;
                } else b = false;
                break;

            case 1:

                final LiveData visibilityData = (LiveData) o;

                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    b = true;
                } else b = false;
                break;

            case 0:

                final LiveData countData = (LiveData) o;

                if (n2 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    b = true;
                } else b = false;
                break;
        }

        return b;
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(final CardsViewModel viewModel) {
        // Id 2 is the same field id that onFieldChange() maps to bit 4.
        updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }
}
