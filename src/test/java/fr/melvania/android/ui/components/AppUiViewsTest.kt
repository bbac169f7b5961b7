package fr.melvania.android.ui.components

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import fr.melvania.android.R
import fr.melvania.android.model.ActionType
import fr.melvania.android.model.AlertState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ComponentAlertCardBinding
import unnamed.GridSpacingItemDecoration

@RunWith(RobolectricTestRunner::class)
class AppUiViewsTest {
    private val context = RuntimeEnvironment.getApplication()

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
