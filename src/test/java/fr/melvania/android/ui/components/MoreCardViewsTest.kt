package fr.melvania.android.ui.components

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import fr.melvania.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountOverviewBinding5
import unnamed.AlertCardBinding2
import unnamed.BindingUtils2
import unnamed.ComponentSimulationDetailledCardBinding
import unnamed.FieldsFormBinding

@RunWith(RobolectricTestRunner::class)
class MoreCardViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The app's mapper cases (not yet built) for the cards' layouts. */
    object LayoutBindings {
        fun getDataBinder(component: Any?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
            R.layout.view_contract_card -> AccountOverviewBinding5(null, view)
            R.layout.card_presentation -> {
                val b = ViewDataBinding.mapBindings(null, view, 17, null, AlertCardBinding2.sViewsWithIds)
                AlertCardBinding2(component, view, b[2] as Badge, b[5] as android.widget.Button,
                    b[0] as com.google.android.material.card.MaterialCardView, b[8] as android.widget.ImageView,
                    b[3] as android.widget.ImageView, b[9] as android.widget.LinearLayout, b[16] as TextView,
                    b[14] as TextView, b[13] as TextView, b[4] as TextView, b[1] as TextView, b[6] as AlertCard)
            }
            R.layout.component_simulation_detailled_card -> {
                val b = ViewDataBinding.mapBindings(null, view, 9, null, ComponentSimulationDetailledCardBinding.VIEWS_WITH_IDS)
                ComponentSimulationDetailledCardBinding(null, view, b[7] as View, b[2] as TextView,
                    b[0] as android.widget.LinearLayout, b[3] as TextView, b[6] as FieldWithLabel, b[5] as FieldWithLabel,
                    b[4] as FieldWithLabel, b[1] as TextView, b[8] as FieldWithLabel)
            }
            R.layout.component_simulation_summary_card -> {
                val b = ViewDataBinding.mapBindings(null, view, 5, null, FieldsFormBinding.idToIndex)
                FieldsFormBinding(component, view, b[0] as android.widget.LinearLayout, b[2] as FieldWithLabel,
                    b[3] as FieldWithLabel, b[1] as TextView, b[4] as FieldWithLabel)
            }
            // The views inside the cards.
            R.layout.alert_card -> unnamed.ComponentAlertCardBinding(component, view)
            R.layout.account_overview_header -> unnamed.AccountOverviewHeaderViewBinding(component, view)
            R.layout.field_with_label -> unnamed.ComponentFieldWithLabelBinding(
                component, view, view.findViewById(R.id.fieldLabel), view.findViewById(R.id.fieldText), view as android.widget.LinearLayout
            )
            else -> null
        }
    }

    @Before
    fun registerBindings() {
        BindingUtils2.binderMapper.addMapper(LayoutBindings)
    }

    private fun attrs(vararg pairs: Pair<Int, String>) = Robolectric.buildAttributeSet().apply {
        pairs.forEach { (attr, value) -> addAttribute(attr, value) }
    }.build()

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
        val summary = SimulationSummaryCard(context, attrs(android.R.attr.title to "Résumé", R.attr.android_total to "5 150 €"))
        assertNotNull(summary.findViewById<TextView>(R.id.simulationSummaryLabel))
        assertEquals("Résumé", summary.findViewById<TextView>(R.id.simulationSummaryLabel)!!.text.toString())
        assertFalse(viewTexts(summary).none { it.contains("5 150 €") })
    }

    private fun viewTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
