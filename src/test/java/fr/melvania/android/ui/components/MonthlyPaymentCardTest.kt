package fr.melvania.android.ui.components

import android.view.View
import fr.melvania.android.R
import fr.melvania.android.model.ActionType
import fr.melvania.android.model.EditTextState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MonthlyPaymentCardTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cardShowsItsAttributesAndSettersAndTogglesItsCheckBoxOnClick() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.title, "Crédit renouvelable")
            .addAttribute(R.attr.description, "Prochaine échéance")
            .addAttribute(R.attr.actionType, ActionType.CHECK.value.toString())
            .addAttribute(R.attr.editedAmount, "42,00")
            .addAttribute(R.attr.editingError, "true")
            .build()
        val card = MonthlyPaymentCard(context, attrs)
        val b = card.binding

        assertEquals("Crédit renouvelable", b.titleText.text.toString())
        assertEquals(View.VISIBLE, b.descriptionText.visibility)
        // No subtitle attribute: null hides it.
        assertEquals(View.GONE, b.subtitleText.visibility)
        // CHECK shows the check box and its amount only.
        assertEquals(View.VISIBLE, b.checkBox.visibility)
        assertEquals(View.VISIBLE, b.checkAmountText.visibility)
        assertEquals(View.GONE, b.plainAmountText.visibility)
        assertEquals(View.GONE, b.editAmountLayout.visibility)
        assertEquals("42,00", b.editAmountLayout.editText!!.text.toString())
        assertEquals(EditTextState.ERROR.value, b.editAmountLayout.state)
        // Without a colour attribute, the amounts take the primary colour.
        assertEquals(context.getColor(R.color.primary), b.checkAmountText.currentTextColor)

        card.amount = "120,50 €"
        card.subtitle = "•••• 1234"
        assertEquals("120,50 €", b.checkAmountText.text.toString())
        assertEquals(View.VISIBLE, b.subtitleText.visibility)

        // A click on the card flips its checked state and the box follows.
        card.performClick()
        assertTrue(card.isChecked)
        assertTrue(b.checkBox.isChecked)
        card.performClick()
        assertFalse(b.checkBox.isChecked)

        card.actionType = ActionType.EDIT.value
        assertEquals(View.VISIBLE, b.editAmountLayout.visibility)
        assertEquals(View.GONE, b.checkBox.visibility)
    }
}
