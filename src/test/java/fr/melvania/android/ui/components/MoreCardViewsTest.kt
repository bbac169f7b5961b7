package fr.melvania.android.ui.components

import android.view.View
import android.widget.TextView
import fr.melvania.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MoreCardViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun contractCardShowsItsAmountAndDateAndSwapsTheInfoButtonForAnError() {
        val card = ContractCard(context, attrs(R.attr.accountType to "CP", R.attr.amount to "1 200 €", R.attr.date to "01/02/2024"))
        assertEquals("1 200 €", card.binding.fcvMetaAccountNumber.text.toString())
        assertEquals("01/02/2024", card.binding.tvDate.text.toString())
        assertEquals(View.GONE, card.binding.tvDuration.visibility)
        assertEquals(View.VISIBLE, card.binding.btnContractCardInfo.visibility)

        card.errorTextRes = R.string.loan
        assertEquals(View.GONE, card.binding.btnContractCardInfo.visibility)
        assertEquals(context.getString(R.string.loan), card.binding.tvError.text.toString())
    }

    @Test
    fun presentationCardShowsItsTextsAndRoutesClicksToTheButtonWhenShown() {
        val card = PresentationCard(context, attrs(R.attr.txtTitle to "Virement", R.attr.description to "Vers un compte"))
        val title = card.findViewById<TextView>(R.id.presentationTitle)!!
        assertEquals("Virement", title.text.toString())
        assertEquals("Vers un compte", card.findViewById<TextView>(R.id.presentationDetail)!!.text.toString())
        assertEquals(View.GONE, card.findViewById<View>(R.id.constraintLayoutChild)!!.visibility)

        card.textAlertView = "Indisponible"
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.viewAlertCard)!!.visibility)
        var taps = 0
        card.setOnClickListener { taps++ }
        card.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun simulationCardsShowTheirFields() {
        val detailled = SimulationDetailledCard(context, attrs(android.R.attr.title to "Prêt", R.attr.android_amount to "5 000 €", R.attr.android_rate to "3 %"))
        assertTrue(viewTexts(detailled).containsAll(listOf("Prêt", "5 000 €", "3 %")))
        val summary = SimulationSummaryCard(context, attrs(android.R.attr.title to "Résumé", R.attr.android_remainingPeriod to "24 mois", R.attr.android_total to "5 150 €"))
        assertNotNull(summary.findViewById<TextView>(R.id.simulationSummaryLabel))
        assertEquals("Résumé", summary.findViewById<TextView>(R.id.simulationSummaryLabel)!!.text.toString())
        assertFalse(viewTexts(summary).none { it.contains("5 150 €") })
        assertEquals("24 mois", summary.findViewById<FieldWithLabel>(R.id.simulationSummarySecondField)!!.text.toString())
    }

    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
