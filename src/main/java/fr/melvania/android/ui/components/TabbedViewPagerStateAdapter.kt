package fr.melvania.android.ui.components

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Creates one fragment per entry of values. Positions index directly into values, so the item
 * count is values.size.
 */
abstract class TabbedViewPagerStateAdapter<T>(protected val fragment: Fragment, protected val values: List<T>) : FragmentStateAdapter(fragment), DefaultLifecycleObserver {
    protected abstract fun getItemKey(position: Int, value: T): Int

    protected abstract fun createItemFragment(value: T): Fragment

    /**
     * Created on first createFragment call, which is when this adapter registers as an observer of
     * the host fragment's lifecycle.
     */
    private val fragments by lazy {
        ArrayList<Fragment>().also {
            fragment.lifecycle.addObserver(this)
        }
    }

    /**
     * Default returns null, meaning no position is known for any key. Subclasses override this to
     * map keys to positions.
     */
    open fun findItemPosition(key: Any?): Int? {
        return null
    }

    final override fun createFragment(position: Int): Fragment {
        return createItemFragment(values[position]).also { created ->
            // Every fragment returned to the pager is also recorded in the fragments list until it is destroyed.
            fragments.add(created)
            created.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    fragments.remove(created)
                }
            })
        }
    }

    final override fun getItemCount(): Int {
        return values.size
    }

    /** The string resource of the tab title of the item at position. */
    abstract fun getTabTitleRes(position: Int, value: T): Int

    /** The drawable of the tab's icon, or none. */
    open fun getTabIconRes(value: T): Int? = null

    /** The pager's items, in page order. */
    val items: List<T>
        get() = values
}
