/*
 * Builds a vertical layout with a TabLayout on top and a horizontal ViewPager2 below it, linked by
 * a TabLayoutMediator. Both views and the mediator are created in init, but the mediator only
 * attaches when a non-null state adapter is assigned. The tab style comes from a layout_gravity
 * attribute value, and in the layout editor the widget fills itself with sample tabs and an
 * optional layout. A spacing attribute pads the pager on both sides and the tab row on its left.
 */
package fr.melvania.android.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fr.melvania.android.R
import unnamed.TabSelectionListener
import unnamed.ViewEventHandler

class TabbedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.tabbedViewPagerStyle) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Created once in init and reused across adapters by detaching and attaching it again.
     */
    private val tabMediator: TabLayoutMediator

    val tabLayout: TabLayout
    val viewPager: ViewPager2

    /**
     * Reading returns null when the pager has no adapter or has one of another type.
     */
    var stateAdapter
        get() = viewPager.adapter as? TabbedViewPagerStateAdapter<*>
        set(value) {
            viewPager.adapter = value

            if (value != null) {
                // The mediator is attached only after an adapter exists, and reattached so it
                // follows each new adapter. Setting null later keeps the existing attachment.
                if (tabMediator.isAttached) {
                    tabMediator.detach()
                }
                tabMediator.attach()
            }
        }

    enum class TabbedViewPagerStyle(val id: Int) {
        ARROW(1),
        BASIC(0)
    }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.TabbedViewPager, defStyleAttr, R.style.Widget_Melvania_TabbedViewPager).run {
            try {
                orientation = VERTICAL

                // Layout

                val layout = when (getInt(R.styleable.TabbedViewPager_android_layout_gravity, TabbedViewPagerStyle.BASIC.id)) {
                    TabbedViewPagerStyle.ARROW.id -> R.style.Widget_Melvania_TabLayout_Arrow
                    else -> R.style.Widget_Melvania_TabLayout
                }

                // The chosen style is applied through a ContextThemeWrapper, so it only affects
                // this TabLayout.
                tabLayout = TabLayout(ContextThemeWrapper(context, layout))
                viewPager = ViewPager2(context).apply {
                    id = R.id.pager

                    // This applies horizontal orientation no matter what
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                }

                // Built before any adapter exists. Tabs are only generated once attach runs in the
                // stateAdapter setter.
                tabMediator = TabLayoutMediator(tabLayout, viewPager, ViewEventHandler(this@TabbedViewPager))

                // Clears any existing listeners so only the TabSelectionListener added next is
                // registered on the tab row.
                tabLayout.clearOnTabSelectedListeners()
                tabLayout.addOnTabSelectedListener(TabSelectionListener(this@TabbedViewPager, null))

                // Placeholder content for the layout editor preview
                if (isInEditMode) {
                    // Ten tabs labelled "item 1" to "item 10" fill the preview, and the first one
                    // is selected.
                    for (i in 0 until 10) {
                        tabLayout.addTab(tabLayout.newTab().apply {
                            if (i == 0) {
                                isSelected = true
                            }

                            text = "item ${i + 1}"
                        })
                    }

                    // The preview layout is inflated straight into the pager, and only in edit
                    // mode.
                    if (hasValue(R.styleable.TabbedViewPager_android_layout)) {
                        val layoutId = getResourceIdOrThrow(R.styleable.TabbedViewPager_android_layout)
                        LayoutInflater.from(context).inflate(layoutId, viewPager)
                    }
                }

                // Defaults to 0 when the attribute is absent, which leaves both the pager and the
                // tab row unpadded on the sides.
                val padding = getDimensionPixelSize(R.styleable.TabbedViewPager_itemSpacing, 0)
                viewPager.setPadding(padding, 0, padding, 0)

                val tabLayoutWrapper = FrameLayout(context).apply {
                    clipChildren = false
                    clipToPadding = false
                    // Left padding only, matching the pager's inset so the first tab lines up with
                    // page content. containerSpacing separates the tabs from the pager.
                    setPadding(padding, 0, 0, resources.getDimensionPixelSize(R.dimen.containerSpacing))

                    addView(tabLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                }

                addView(tabLayoutWrapper, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                // Height 0 with weight 1 makes the pager fill whatever height the wrapped tab row
                // leaves.
                addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, 0).apply {
                    weight = 1f
                })

            } finally {
                recycle()
            }
        }
    }

    /** Scrolls the tab row so that the selected tab starts at its left edge. */
    fun scrollActiveTabToLeft() {
        // With no selected tab, getTabAt returns null and nothing scrolls.
        val tab = tabLayout.getTabAt(tabLayout.selectedTabPosition) ?: return
        tabLayout.scrollTo(tab.view.left, 0)
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
