package fr.melvania.android.ui.components

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListComponentsTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun View.measureExactly(width: Int, height: Int) = measure(
        View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY),
    )

    @Test
    fun filteredListShowsItsFilterDescriptionAndLoadingState() {
        val list = FilteredList(context, attrs(
            R.attr.filterTitle to "Année", R.attr.filterSelectedText to "2024", R.attr.filterSelectedForAccessibility to "2024",
            R.attr.isFilterVisible to "true", R.attr.isFiltered to "true", R.attr.filterTint to "#FF336699",
            R.attr.listDescription to "Relevés de 2024", R.attr.emptyMessage to "Aucun relevé", R.attr.state to "1",
        ))
        val filter = list.floatingFilter
        val loading = list.findViewById<LoadingLayout>(R.id.loading_layout)!!
        val description = list.findViewById<TextView>(R.id.filtered_list_empty_text)!!
        assertEquals(View.VISIBLE, filter.visibility)
        assertEquals("2024", filter.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, filter.binding.closeButton.visibility)
        assertEquals(Color.parseColor("#FF336699"), filter.binding.titleText.currentTextColor)
        assertEquals(context.getString(R.string.filter_extension_accessibility, "Année", "2024"), filter.binding.fab.contentDescription)
        assertEquals(context.getString(R.string.filter_button_remove_extension_accessibility, "2024"), filter.binding.closeButton.contentDescription)
        assertEquals("Relevés de 2024", description.text.toString())
        assertEquals(loading.indexOfChild(loading.emptyBinding.root), loading.displayedChild)
        assertEquals("Aucun relevé", loading.emptyBinding.titleText.text.toString())

        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 1
        }
        list.listAdapter = adapter
        list.layoutState = LoadingState.VALID.id
        list.listDescription = null
        list.filterSelectedForAccessibility = null
        list.setListFiltered(false)
        list.setFilterVisible(null)
        val recycler = list.findViewById<RecyclerView>(R.id.filtered_list_recycler_view)!!
        assertSame(adapter, recycler.adapter)
        assertEquals(loading.indexOfChild(recycler.parent.parent as View), loading.displayedChild)
        assertEquals(View.GONE, description.visibility)
        assertEquals("Année", filter.binding.fab.contentDescription)
        assertEquals(null, filter.binding.closeButton.contentDescription)
        assertEquals(View.GONE, filter.binding.closeButton.visibility)
        assertEquals(View.GONE, filter.visibility)
    }

    @Test
    fun tabbedViewPagerMakesATabForEachPageAndShowsTheSelectedOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Fragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val pager = TabbedViewPager(activity, attrs(R.attr.itemSpacing to "12px"))
        val titles = listOf(R.string.account_locked_error_title, R.string.account_warning_eligibility_unpaid)
        fun adapterOf(values: List<Int>) = object : TabbedViewPagerStateAdapter<Int>(host, values) {
            override fun getItemKey(position: Int, value: Int) = value
            override fun createItemFragment(value: Int) = Fragment()
            override fun getTabTitleRes(position: Int, value: Int) = value
        }
        pager.stateAdapter = adapterOf(titles)
        assertEquals(12, pager.viewPager.paddingLeft)
        assertEquals(12, pager.viewPager.paddingRight)
        assertEquals(12, (pager.tabLayout.parent as View).paddingLeft)
        assertEquals(2, pager.tabLayout.tabCount)
        assertEquals(context.getString(titles[0]), pager.tabLayout.getTabAt(0)!!.text.toString())
        assertEquals(context.getString(titles[1]), pager.tabLayout.getTabAt(1)!!.text.toString())

        pager.tabLayout.getTabAt(1)!!.select()
        assertEquals(1, pager.viewPager.currentItem)
        pager.viewPager.currentItem = 0
        assertEquals(0, pager.tabLayout.selectedTabPosition)

        // A new adapter (the list loaded again) brings its own tabs.
        pager.stateAdapter = adapterOf(titles.reversed())
        assertEquals(context.getString(titles[1]), pager.tabLayout.getTabAt(0)!!.text.toString())
    }

    @Test
    fun noScrollableExpandableListViewTakesTheHeightOfAllItsRows() {
        val rowHeight = 40
        val listView = NoScrollableExpandableListView(context).apply {
            divider = null
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
            setAdapter(object : BaseExpandableListAdapter() {
                override fun getGroupCount() = 5
                override fun getChildrenCount(groupPosition: Int) = 2
                override fun getGroup(groupPosition: Int) = groupPosition
                override fun getChild(groupPosition: Int, childPosition: Int) = childPosition
                override fun getGroupId(groupPosition: Int) = groupPosition.toLong()
                override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()
                override fun hasStableIds() = true
                override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
                override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup) = row(parent)
                override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup) = row(parent)
                private fun row(parent: ViewGroup) = TextView(parent.context).apply {
                    layoutParams = android.widget.AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight)
                }
            })
        }
        listView.measureExactly(300, 100)
        assertEquals(5 * rowHeight, listView.measuredHeight)
        assertEquals(5 * rowHeight, listView.layoutParams.height)

        listView.expandGroup(0)
        listView.measureExactly(300, 100)
        assertEquals(7 * rowHeight, listView.measuredHeight)
    }

    @Test
    fun smartNestedScrollViewFitsAListBearingChildToItsViewportOnly() {
        fun scrollViewWith(child: View) = SmartNestedScrollView(context).apply {
            isFillViewport = true
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(FrameLayout(context).apply { addView(child) })
                addView(View(context), LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2000))
            }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            measureExactly(300, 500)
        }
        assertEquals(500, scrollViewWith(RecyclerView(context)).getChildAt(0).measuredHeight)
        assertEquals(2000, scrollViewWith(View(context)).getChildAt(0).measuredHeight)
    }
}
