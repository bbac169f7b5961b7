package fr.melvania.android.ui.components

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import fr.melvania.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DropdownAutoCompleteTextViewTest {

    class Screen : Fragment() {
        lateinit var dropdown: DropdownAutoCompleteTextView

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            dropdown = DropdownAutoCompleteTextView(inflater.context)
            return FrameLayout(inflater.context).apply {
                id = R.id.fragment_container
                addView(dropdown)
            }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun choicesOpenInADialogAndTheChosenOneFillsTheField() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val screen = Screen()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        idle()
        val dropdown = screen.dropdown
        dropdown.title = "Compte à débiter"
        dropdown.setAdapter(ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf("Courant", "Épargne")))
        var picked = -1
        dropdown.setOnItemClickListener { _, _, position, _ -> picked = position }
        var shown = 0
        dropdown.onShowTracking = unnamed.NoArgFunction { shown++ }

        dropdown.showDropDown()
        idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(dropdown.dropdownDialog.isAdded)
        assertTrue(shown > 0)
        val title = (dialog.findViewById<View>(android.R.id.content) as ViewGroup).let { findText(it, "Compte à débiter") }
        assertTrue(title)

        dropdown.listView.performItemClick(null, 1, 1)
        idle()
        assertEquals(1, picked)
        assertEquals("Épargne", dropdown.text.toString())
        assertFalse(dialog.isShowing)
        assertFalse(dropdown.dropdownDialog.isAdded)
    }

    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }
}
