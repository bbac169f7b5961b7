package fr.melvania.android.ui.components

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fr.melvania.android.R
import fr.melvania.android.model.BadgeState
import fr.melvania.android.model.EditTextState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComponentViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    private class Items(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

        override fun getItemCount() = count
    }

    @Test
    fun dotPagerIndicatorSizesItselfFromItsAttributesAndTheListItems() {
        val indicator = DotPagerIndicator(context, attrs(R.attr.dotCount to "3", R.attr.dotRadius to "5px"))
        val list = RecyclerView(context).apply { adapter = Items(5) }
        indicator.recyclerView = list
        indicator.measure(0, 0)
        // The bar (24) and a spacing (8), then two more dots of spacing + diameter (8 + 10): dotCount caps five items.
        assertEquals(68, indicator.measuredWidth)
        assertEquals(10, indicator.measuredHeight)

        list.adapter = Items(1)
        indicator.measure(0, 0)
        assertEquals(32, indicator.measuredWidth)
    }

    @Test
    fun badgeTakesTheColoursOfItsState() {
        val badge = Badge(context, attrs(R.attr.badgeState to "alert"))
        assertEquals(BadgeState.ALERT.value, badge.state)
        assertEquals(context.getColor(R.color.alert_text), badge.currentTextColor)
        assertEquals(context.getColor(R.color.alert_background), badge.backgroundTintList!!.defaultColor)

        badge.state = BadgeState.OK.value
        assertEquals(context.getColor(R.color.primary), badge.currentTextColor)
        assertTrue(badge.compoundDrawables[0] != null)

        assertNull(Badge(context).state)
    }

    @Test
    fun stateButtonIsEnabledWithItsActivationAndBadgesItsIcons() {
        val button = StateButton(context, attrs(R.attr.activated to "true", R.attr.badge to "true"))
        assertTrue(button.isActivated)
        assertTrue(button.isEnabled)

        button.setCompoundDrawablesWithIntrinsicBounds(ColorDrawable(), null, null, null)
        assertTrue(button.compoundDrawables[0] is LayerDrawable)

        button.isActivated = false
        assertFalse(button.isEnabled)
        button.badged = false
        button.setCompoundDrawablesWithIntrinsicBounds(ColorDrawable(), null, null, null)
        assertTrue(button.compoundDrawables[0] is ColorDrawable)
    }

    @Test
    fun toolbarShowsItsTitleAndWhatItIsGiven() {
        val toolbar = Toolbar(context, attrs(android.R.attr.title to "Virements"))
        assertEquals("Virements", toolbar.title)
        toolbar.subtitle = "Compte courant"
        assertEquals("Compte courant", toolbar.subtitle)
    }

    @Test
    fun editTextShowsItsErrorAndGroupsWhatIsTyped() {
        val field = EditText(context, attrs(
            R.attr.editTextState to "error", R.attr.errorMessage to "IBAN invalide",
            R.attr.separatorChar to " ", R.attr.separatorInterval to "4", android.R.attr.maxLength to "9"
        ))
        assertEquals("IBAN invalide", field.error)

        field.setText("FR763000")
        assertEquals("FR76 3000", field.text.toString())
        field.input.append("6")
        assertEquals("FR76 3000", field.text.toString())

        field.state = EditTextState.VALID.value
        assertNull(field.error)
    }

    private class Parent(context: android.content.Context) : android.widget.FrameLayout(context) {
        var disallowed: Boolean? = null

        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            disallowed = disallowIntercept
            super.requestDisallowInterceptTouchEvent(disallowIntercept)
        }
    }

    @Test
    fun nestedScrollableHostKeepsSidewaysSwipesFromItsPager() {
        val parent = Parent(context)
        androidx.viewpager2.widget.ViewPager2(context).addView(parent)
        val host = NestedScrollableHost(context)
        parent.addView(host)
        host.addView(object : View(context) {
            override fun canScrollHorizontally(direction: Int) = true
        })
        fun touch(action: Int, x: Float, y: Float) = host.onInterceptTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0))

        touch(android.view.MotionEvent.ACTION_DOWN, 0f, 0f)
        assertEquals(true, parent.disallowed)
        touch(android.view.MotionEvent.ACTION_MOVE, 0f, 200f)
        assertEquals(false, parent.disallowed)
    }

    @Test
    fun curvedBottomNavigationShowsItsItemsAndSelectsTheTappedOne() {
        val nav = CurvedBottomNavigationView(context)
        nav.menu.add(0, 1, 0, "Comptes")
        nav.menu.add(0, 2, 1, "Virements")
        nav.updateItems()
        var selected: CharSequence? = null
        nav.setOnItemSelectedListener { selected = it.title; true }
        val items = nav.getChildAt(0) as ViewGroup
        assertEquals("Virements", (items.getChildAt(1) as android.widget.TextView).text)

        items.getChildAt(1).performClick()
        assertEquals("Virements", selected)
        assertEquals(2, nav.selectedItemId)
        nav.measure(0, 0)
        nav.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888)))
    }
}
