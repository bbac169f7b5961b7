package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import fr.melvania.android.ui.components.DotPagerIndicator
import fr.melvania.android.ui.components.SnapOnScrollListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PagerListTest {
    private val context = RuntimeEnvironment.getApplication()

    private class Pages(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(300, 100) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = count
    }

    @Test
    fun theIndicatorCountsThePagesOfTheListItIsAttachedTo() {
        val pages = Pages(1)
        val list = RecyclerView(context).apply { adapter = pages }
        val indicator = DotPagerIndicator(context)
        RecyclerUtils.attachPagerIndicator(list, indicator)
        indicator.measure(0, 0)
        val oneDot = indicator.measuredWidth

        pages.count = 3
        pages.notifyDataSetChanged()
        indicator.measure(0, 0)
        assertEquals(true, indicator.measuredWidth > oneDot)
    }

    @Test
    fun theListenerHearsThePageThatTheListSettlesOn() {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = Pages(3)
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 100)
        val heard = mutableListOf<Int>()
        val listener = object : IndexListener {
            override fun onIndexChanged(index: Int) {
                heard += index
            }
        }
        RecyclerUtils.attachSnapHelperWithListener(list, x(), SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL, listener)

        list.scrollTo(list.getChildAt(2).left, 0)
        assertEquals(listOf(2), heard)
    }
}
