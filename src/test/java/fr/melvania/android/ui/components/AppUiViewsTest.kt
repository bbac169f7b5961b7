package fr.melvania.android.ui.components

import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration
import fr.melvania.android.R
import fr.melvania.android.model.ActionType
import fr.melvania.android.model.AlertState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AccountOverviewErrorBinding
import unnamed.AccountOverviewHeaderViewBinding
import unnamed.BindingUtils2
import unnamed.ComponentAlertCardBinding
import unnamed.ComponentCreditCardDetailBinding
import unnamed.GridSpacingItemDecoration

@RunWith(RobolectricTestRunner::class)
class AppUiViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The app mapper's cases for these layouts, until fr.melvania.android.DataBinderMapperImpl is built. */
    object LayoutBindings {
        fun getDataBinder(component: Any?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
            R.layout.alert_card -> ComponentAlertCardBinding(component, view)
            R.layout.view_credit_card_detail -> ComponentCreditCardDetailBinding(component, view)
            R.layout.account_overview_error -> AccountOverviewErrorBinding(component, view)
            R.layout.account_overview_header -> AccountOverviewHeaderViewBinding(component, view)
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
    fun alertCardShowsItsTextsAndTheActionOfItsType() {
        val card = AlertCard(context, attrs(
            android.R.attr.title to "Attention", android.R.attr.text to "Votre carte expire",
            R.attr.actionType to ActionType.LINK.value.toString(), R.attr.btnText to "Renouveler"
        ))
        val binding = card.run { javaClass.getDeclaredField("binding").apply { isAccessible = true }.get(this) as ComponentAlertCardBinding }
        assertEquals("Attention", binding.txtAlertCardTitle.text.toString())
        assertEquals("Votre carte expire", binding.txtAlertCardText.text.toString())
        assertEquals(View.VISIBLE, binding.linkAlertCard.visibility)
        assertEquals(View.GONE, binding.btnAlertCard.visibility)
        assertEquals("Renouveler", binding.linkAlertCard.text.toString())
        // Without a state attribute the card takes the INFO colours.
        assertEquals(AlertState.INFO.value, card.getAlertState())
        assertEquals(context.getColor(R.color.alert_info_container), card.cardBackgroundColor!!.defaultColor)

        card.setAlertState(AlertState.ALERT.value)
        assertEquals(context.getColor(R.color.alert_error_container), card.cardBackgroundColor!!.defaultColor)
        card.setTitle(" ")
        assertEquals(View.GONE, binding.txtAlertCardTitle.visibility)
    }

    @Test
    fun accountOverviewHeaderShowsOnlyTheTextsItIsGiven() {
        val header = AccountOverviewHeader(context, attrs(R.attr.amount to "120,00 €", R.attr.subtitle to " "))
        val root = header.getChildAt(0)
        assertEquals(context.getString(R.string.title_account_overview), root.requireViewById<TextView>(R.id.txtAccountOverviewItemTitle).text.toString())
        assertEquals("120,00 €", root.requireViewById<TextView>(R.id.txtAccountOverviewItemAmount).text.toString())
        assertEquals(View.GONE, root.requireViewById<TextView>(R.id.txtAccountOverviewItemSubtitle).visibility)
        assertEquals(View.GONE, root.requireViewById<TextView>(R.id.txtAccountOverviewItemDescription).visibility)
    }

    @Test
    fun accountOverviewErrorHidesAnEmptyDescription() {
        val error = AccountOverviewError(context, attrs(R.attr.title to "Compte indisponible"))
        val root = error.getChildAt(0)
        assertEquals("Compte indisponible", root.requireViewById<TextView>(R.id.txtTitle).text.toString())
        assertEquals(View.GONE, root.requireViewById<TextView>(R.id.txtDescription).visibility)
    }

    @Test
    fun creditCardDetailShowsTheLastFourDigits() {
        val detail = CreditCardDetail(context, attrs(R.attr.cardNumber to "4970101234567890"))
        assertEquals("Se terminant par 7890", detail.binding.txtCardDetailNumber.text.toString())
        detail.actionType = ActionType.BUTTON
        assertEquals(View.GONE, detail.binding.ivArrow.visibility)
    }

    @Test
    fun styledRecyclerViewSeparatesItsItemsAsAsked() {
        val list = StyledRecyclerView(context, attrs(R.attr.itemSeparator to "1"))
        assertEquals(1, list.itemDecorationCount)
        assertTrue(list.getItemDecorationAt(0) is DividerItemDecoration)
        list.spanCount = 2
        list.itemSeparator = 2
        assertEquals(1, list.itemDecorationCount)
        assertTrue(list.getItemDecorationAt(0) is GridSpacingItemDecoration)
    }
}
