package fr.melvania.android.ui.components

import android.os.Looper
import android.view.View
import fr.melvania.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CardViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun bannerCardShowsItsTextsAndSendsTheActionTapToItsListener() {
        val card = BannerCard(context, attrs(
            R.attr.title to "Nouvelle offre", R.attr.description to "Découvrez le livret",
            R.attr.buttonText to "Voir", R.attr.closeButton to "true"
        ))
        assertEquals("Nouvelle offre", card.binding.captionText.text.toString())
        assertEquals("Découvrez le livret", card.binding.subtitleText.text.toString())
        assertFalse(card.binding.titleText.visibility == View.VISIBLE)
        assertEquals("Voir", card.binding.btBannerCardAction.contentDescription)
        assertTrue(card.binding.btBannerCardClose.visibility == View.VISIBLE)

        card.buttonAccessibility = "Voir l'offre"
        assertEquals("Voir l'offre", card.binding.btBannerCardAction.contentDescription)
        var taps = 0
        card.setOnClickListener { taps++ }
        // Taps within a second of the clock's start are dropped as repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        card.binding.btBannerCardAction.performClick()
        assertEquals(1, taps)
        card.title = " "
        assertFalse(card.binding.captionText.visibility == View.VISIBLE)
    }

    @Test
    fun infoTipShowsItsTextInTheColoursOfItsState() {
        val tip = InfoTip(context, attrs(
            R.attr.infoTipText to "Virement programmé", R.attr.infoTipState to "warning", R.attr.showChevron to "true"
        ))
        assertEquals("Virement programmé", tip.binding.messageText.text.toString())
        assertEquals(context.getColor(R.color.info_tip_warning_text), tip.binding.messageText.currentTextColor)
        assertEquals(View.VISIBLE, tip.binding.triangleShape.visibility)

        tip.infoTipState = 0
        assertEquals(context.getColor(R.color.info_tip_ok_text), tip.binding.messageText.currentTextColor)
        tip.showChevron = null
        assertEquals(View.GONE, tip.binding.triangleShape.visibility)
    }

    @Test
    fun dropdownGivesItsTitleToTheFieldAndShowsItsPlaceholder() {
        val dropdown = Dropdown(context, attrs(R.attr.title to "Compte à débiter", R.attr.placeholderText to "Choisir"))
        assertEquals("Compte à débiter", dropdown.binding.autoCompleteField.title)
        assertEquals("Choisir", dropdown.binding.inputLayout.placeholderText)
        assertEquals(View.GONE, dropdown.binding.inputLayout.suffixTextView.visibility)

        dropdown.suffixIcon = android.graphics.drawable.ColorDrawable()
        assertEquals(View.VISIBLE, dropdown.binding.inputLayout.suffixTextView.visibility)
    }

    @Test
    fun loadingLayoutFlipsBetweenItsContentAndItsEmptyAndErrorMessages() {
        val layout = LoadingLayout(context, attrs(R.attr.emptyDescription to "Aucune opération", R.attr.loadingState to "empty"))
        assertEquals(layout.indexOfChild(layout.emptyBinding.root), layout.displayedChild)
        assertEquals("Aucune opération", layout.emptyBinding.titleText.text.toString())

        layout.state = LoadingState.ERROR.id
        assertEquals(layout.indexOfChild(layout.errorBinding.root), layout.displayedChild)
        assertEquals(context.getString(R.string.loading_layout_error), layout.errorBinding.titleText.text.toString())

        val content = View(context)
        layout.addView(content, android.view.ViewGroup.LayoutParams(0, 0))
        layout.state = LoadingState.VALID.id
        assertEquals(layout.indexOfChild(content), layout.displayedChild)
        layout.showIcon = false
        assertEquals(View.GONE, layout.emptyBinding.imageView.visibility)

        // Inflated with its content and no state, the layout shows that content.
        val inflated = LoadingLayout(context, attrs())
        val shown = View(context)
        inflated.addView(shown, android.view.ViewGroup.LayoutParams(0, 0))
        assertEquals(inflated.indexOfChild(shown), inflated.displayedChild)
    }

    @Test
    fun dtsCardShowsItsDeadlineAndItsCheckBoxOnlyForTransferUse() {
        val card = DtsCard(context, attrs(
            R.attr.date to "15/01/2027", R.attr.amount to "120,00 €", R.attr.description to "Échéance de janvier",
            R.attr.deadlineInfos to "Prélevée le 15", R.attr.transferUse to "true", R.attr.checked to "true"
        ))
        assertEquals("15/01/2027", card.binding.dateText.text.toString())
        assertEquals("120,00 €", card.binding.amountText.text.toString())
        assertEquals("Échéance de janvier", card.binding.descriptionText.text.toString())
        assertEquals("Prélevée le 15", card.binding.deadlineInfosText.text.toString())
        assertTrue(card.binding.checkBox.isChecked)
        assertEquals(View.VISIBLE, card.binding.checkBox.visibility)

        card.transferUse = false
        assertEquals(View.GONE, card.binding.checkBox.visibility)
        assertEquals(View.INVISIBLE, card.binding.transferUseView.visibility)
    }

    @Test
    fun fieldWithLabelShowsItsLabelAndValueInItsOrientation() {
        val field = FieldWithLabel(context, attrs(
            R.attr.label to "Taux", R.attr.text to "3,5 %", R.attr.orientation to "vertical", R.attr.hasInfo to "true"
        ))
        val label = field.findViewById<android.widget.TextView>(R.id.fieldLabel)!!
        val value = field.findViewById<android.widget.TextView>(R.id.fieldText)!!
        assertEquals("Taux", label.text.toString())
        assertEquals("3,5 %", value.text.toString())
        assertEquals(android.widget.LinearLayout.VERTICAL, (label.parent as android.widget.LinearLayout).orientation)
        assertTrue(value.compoundDrawablesRelative[2] != null)

        var taps = 0
        field.setOnClickListener { taps++ }
        value.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun amountProgressFillsItsBarWithTheUsedPartOfTheMaximum() {
        val progress = AmountProgress(context, attrs(
            R.attr.maxAmount to "1499.6", R.attr.usedAmount to "250.4", R.attr.remainingAmount to "1249.2", R.attr.bottomLabel to "Plafond mensuel"
        ))
        val bar = progress.findViewById<android.widget.ProgressBar>(R.id.progress)!!
        assertEquals(1500, bar.max)
        assertEquals(250, bar.progress)
        assertEquals(context.getString(R.string.amount_progress_amount, 250.4), progress.findViewById<android.widget.TextView>(R.id.usedAmountText)!!.text.toString())
        assertEquals("Disponible", progress.findViewById<android.widget.TextView>(R.id.remainingAmountLabelText)!!.text.toString())
        assertEquals("Plafond mensuel", progress.findViewById<android.widget.TextView>(R.id.bottomLabelText)!!.text.toString())

        progress.usedAmount = null
        assertEquals(context.getString(R.string.amount_progress_no_amount), progress.findViewById<android.widget.TextView>(R.id.usedAmountText)!!.text.toString())
        assertEquals(250, bar.progress)
    }
}
