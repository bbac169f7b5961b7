package fr.melvania.android.ui.components

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.graphics.drawable.BitmapDrawable
import android.view.View
import fr.melvania.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CardComponentsTest {
    private val context = RuntimeEnvironment.getApplication()

    /** The image of a drawable resource, which a tinted (mutated) copy of it keeps. */
    private fun bitmap(id: Int) = (context.getDrawable(id) as BitmapDrawable).bitmap

    @Test
    fun deadlineCardShowsItsAmountsDateAndFlagAndSwapsThemForAnError() {
        val card = DeadlineCard(context, attrs(
            R.attr.title to "Prochaine échéance", R.attr.deadlineCardAmount to "120,00 €",
            R.attr.deadlineCardPreviousAmount to "150,00 €", R.attr.deadlineCardFlag to "1",
            R.attr.deadlineCardDateTime to "2024-03-15T10:00:00.000+01:00"
        ))
        val dateTime = card.dateTime!!
        val b = card.binding
        assertEquals("Prochaine échéance", b.titleText.text.toString())
        assertEquals("120,00 €", b.amountText.text.toString())
        assertEquals("150,00 €", b.previousAmountText.text.toString())
        assertTrue(b.previousAmountText.paintFlags and STRIKE_THRU_TEXT_FLAG != 0)
        assertEquals(View.VISIBLE, b.newFlagView.visibility)
        assertEquals("15", b.dayText.text.toString())
        assertEquals(String.format("%tb", dateTime), b.monthText.text.toString())
        assertEquals(View.VISIBLE, b.dateMarker.visibility)

        card.onError = true
        assertEquals(context.getString(R.string.deadline_card_error), b.monthText.text.toString())
        assertNotNull(b.monthText.compoundDrawables[1])
        assertEquals(View.GONE, b.detailsGroup.visibility)
        assertEquals("-- €", b.amountText.text.toString())

        card.onError = false
        card.previousAmount = null
        card.flag = null
        assertEquals("15", b.dayText.text.toString())
        assertNull(b.monthText.compoundDrawables[1])
        assertEquals("120,00 €", b.amountText.text.toString())
        assertEquals(View.GONE, b.previousAmountText.visibility)
        assertEquals(View.GONE, b.newFlagView.visibility)
    }

    @Test
    fun brandOfferCardShowsItsOfferAndTintsTheBadgeByType() {
        val card = BrandOfferCard(context, attrs(
            R.attr.title to "Jardinerie du Parc", R.attr.brandOfferCardDate to "Jusqu'au 31/03/2024",
            R.attr.brandOfferCardOfferType to "CASHBACK", R.attr.brandOfferCardOfferChannel to "ONLINE",
            R.attr.brandOfferCardLoading to "false"
        ))
        val b = card.binding
        assertEquals("Jardinerie du Parc", b.firstText.text.toString())
        assertEquals("Jusqu'au 31/03/2024", b.secondText.text.toString())
        // No image address was given: the offer's image is hidden (the date is no address).
        assertEquals(View.GONE, b.firstImage.visibility)
        assertEquals(View.VISIBLE, b.frameLayout.visibility)
        assertEquals(context.getColor(R.color.brand_offer_card_cashback), b.thirdImage.imageTintList!!.defaultColor)
        assertTrue(bitmap(R.drawable.ic_brand_offer_card_online).sameAs((b.thirdImage.drawable as BitmapDrawable).bitmap))

        card.offerType = "DISCOUNT"
        card.offerChannel = null
        card.loading = true
        assertEquals(context.getColor(R.color.brand_offer_card_offer), b.frameLayout.backgroundTintList!!.defaultColor)
        assertTrue(bitmap(R.drawable.ic_brand_offer_card_offer).sameAs((b.thirdImage.drawable as BitmapDrawable).bitmap))
        assertEquals(View.GONE, b.frameLayout.visibility)
    }

    @Test
    fun floatingFilterShowsItsSelectedFilterInItsTint() {
        val filter = FloatingFilter(context, attrs(
            R.attr.filterTitle to "Filtres", R.attr.floatingFilterText to "Carte",
            R.attr.floatingFilterSelected to "true", R.attr.filterTint to "#FF2E7D32",
            R.attr.filterButtonAccessibility to "Filtrer", R.attr.closeButtonAccessibility to "Retirer le filtre"
        ))
        val b = filter.binding
        val tint = Color.parseColor("#FF2E7D32")
        assertEquals("Filtres", b.fab.text.toString())
        assertEquals("Carte", b.titleText.text.toString())
        assertEquals(View.VISIBLE, b.titleText.visibility)
        assertEquals(View.VISIBLE, b.closeButton.visibility)
        assertEquals(tint, b.titleText.currentTextColor)
        assertEquals(tint, b.closeButton.imageTintList!!.defaultColor)
        assertEquals("Filtrer", b.fab.contentDescription)
        assertEquals("Retirer le filtre", b.closeButton.contentDescription)

        filter.setSelected(false as Boolean?)
        assertEquals(View.GONE, b.titleText.visibility)
        assertEquals(View.GONE, b.closeButton.visibility)
    }

    @Test
    fun timelineViewDrawsOnlyTheLinesToItsNeighbours() {
        val view = TimelineView(context)
        view.layout(0, 0, 20, 100)
        val lines = mutableListOf<Pair<Float, Float>>()
        val canvas = object : Canvas() {
            override fun drawLine(startX: Float, startY: Float, stopX: Float, stopY: Float, paint: Paint) {
                lines += startY to stopY
            }
        }
        view.draw(canvas)
        assertEquals(listOf(0f to 50f, 50f to 100f), lines)

        lines.clear()
        view.isTop = true
        view.update()
        view.draw(canvas)
        assertEquals(listOf(50f to 100f), lines)

        lines.clear()
        view.isTop = false
        view.isBottom = true
        view.draw(canvas)
        assertEquals(listOf(0f to 50f), lines)
    }

    @Test
    fun creditCardShowsTheLastDigitsOnlyWhenUnlocked() {
        val card = CreditCard(context, attrs(
            R.attr.cardNumber to "1234567890123456", R.attr.imageDrawable to "@drawable/ic_brand_offer_card_offer",
            R.attr.locked to "false"
        ))
        val b = card.binding
        assertEquals("3456", b.txtCardNumber.text.toString())
        assertEquals("Carte terminant par 3 4 5 6", b.txtCardNumber.contentDescription)
        assertEquals(View.VISIBLE, b.txtCardNumber.visibility)
        assertEquals(View.GONE, b.ivLock.visibility)
        assertSame(context.getDrawable(R.drawable.ic_brand_offer_card_offer)!!.constantState, b.ivImage.drawable.constantState)

        card.locked = true
        assertEquals(View.VISIBLE, b.ivLock.visibility)
        assertEquals(View.GONE, b.txtCardNumber.visibility)
    }

    @Test
    fun monthlyPaymentDetailCardShowsItsTotalAndTheRevolvingAmountsThatItHas() {
        val card = MonthlyPaymentDetailCard(context, attrs(
            R.attr.totalAmount to "240,00 €", R.attr.revCreditAmount to "40,00 €",
            R.attr.withdrawalDate to "2024-04-05T00:00:00.000+02:00"
        ))
        val b = card.binding
        assertEquals("240,00 €", b.total.binding.amountText.text.toString())
        assertEquals("05", b.total.binding.dayText.text.toString())
        assertEquals("40,00 €", b.txtNumberRev.text.toString())
        assertEquals(View.VISIBLE, b.txtNumberRev.visibility)
        assertEquals(View.GONE, b.txtSpecialNumberRev.visibility)
        assertEquals(View.GONE, b.rcyDts.visibility)

        card.specialRevCreditAmount = "15,00 €"
        card.revCreditAmount = null
        assertEquals("15,00 €", b.txtSpecialNumberRev.text.toString())
        assertEquals(View.VISIBLE, b.rcyDts.visibility)
        assertEquals(View.GONE, b.txtNumberRev.visibility)
    }
}
