package fr.melvania.android.ui.components

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.ViewDataBinding
import fr.melvania.android.R
import fr.melvania.android.model.AuthenticationStatus
import fr.melvania.android.model.UserInfo
import fr.melvania.android.model.WalletOnboardingStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.BaseBindingFragment3
import unnamed.OnboardingPagerAdapter
import unnamed.OnboardingViewModel

/** A screen that hosts an onboarding, with an injector that has nothing to inject. */
class OnboardingHost : androidx.fragment.app.FragmentActivity(), dagger.android.HasAndroidInjector {
    override fun androidInjector() = dagger.android.AndroidInjector<Any> { }
}

/** An onboarding through the wallet's steps, set up as the wallet's own onboarding sets itself up. */
class WalletStepsOnboarding : Onboarding<WalletOnboardingStep>() {
    val viewModel = OnboardingViewModel()

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = OnboardingPagerAdapter(WalletOnboardingStep.values())
        viewModel.dotCount.value = adapter?.steps?.size ?: 0
        pageChangeListener = viewModel
    }
}

@RunWith(RobolectricTestRunner::class)
class SettingComponentsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun settingCardFollowsItsSwitchAndSitsInItsGroupWithoutItsOwnBackground() {
        val card = SettingCard(context, attrs(
            R.attr.cardTitle to "Notifications", R.attr.cardDescription to "Désactivées", R.attr.cardActionType to "3",
            R.attr.switchTextOn to "Activées", R.attr.switchTextOff to "Désactivées", R.attr.cardActivated to "true"
        ))
        assertEquals("Notifications", card.binding.title.text.toString())
        assertEquals(View.VISIBLE, card.binding.summary.visibility)
        assertEquals(View.VISIBLE, card.binding.settingCardToggle.visibility)
        assertEquals(View.GONE, card.binding.settingCardButton.visibility)
        assertTrue(card.isEnabled)

        card.toggle()
        assertTrue(card.binding.settingCardToggle.isChecked)
        assertEquals("Activées", card.binding.summary.text.toString())
        card.toggle()
        assertEquals("Désactivées", card.binding.summary.text.toString())

        // An out-of-app link card shows its chevron; a card left inactive is dimmed.
        val link = SettingCard(context, attrs(R.attr.cardTitle to "Aide", R.attr.cardActionInApp to "false"))
        assertNotNull(link.binding.title.compoundDrawables[2])
        assertFalse(link.isEnabled)
        assertEquals(0.4f, link.binding.title.alpha)
        link.alertText = "Action requise"
        assertEquals(View.VISIBLE, link.binding.alertCard.visibility)
        link.badgeStatus = null
        assertEquals(context.getString(R.string.setting_authentication_processing), link.binding.badgeActivationStatus.text.toString())

        val group = SettingCardGroupLayout(context)
        group.addView(card)
        assertNull(card.background)
        assertNotNull(group.background)
        assertEquals(android.widget.LinearLayout.SHOW_DIVIDER_MIDDLE, group.showDividers)
    }

    @Test
    fun settingPreferenceTakesItsTitleAndSummaryFromItsAttributes() {
        val preference = SettingPreference(context, attrs(
            android.R.attr.key to "pref_notifications", android.R.attr.title to "Notifications", android.R.attr.summary to "Recevoir les alertes"
        ))
        assertEquals("pref_notifications", preference.key)
        assertEquals("Notifications", preference.title.toString())
        assertEquals("Recevoir les alertes", preference.summary.toString())
    }

    @Test
    fun settingAuthenticationCardShowsTheStatusAndActionOfTheUsersAuthentication() {
        val card = SettingAuthenticationCard(context, attrs(
            R.attr.cardTitle to "Authentification forte", R.attr.cardSummary to "Validez vos opérations"
        ))
        assertEquals("Authentification forte", card.binding.title.text.toString())
        assertEquals("Validez vos opérations", card.binding.description.text.toString())

        val fragment = object : BaseBindingFragment3<ViewDataBinding>(0) {
            override fun getContext() = this@SettingComponentsTest.context
        }
        val user = UserInfo(title = "M.", name = "Martin", id = "10011001", authStatus = AuthenticationStatus.ENROLLED_BIOMETRIC)
        card.bindAuthStatus(fragment, user, null, null)
        assertEquals(context.getString(R.string.setting_authentication_activated), card.binding.badge.text.toString())
        assertEquals(context.getString(R.string.setting_auth_button_deactivate), card.binding.cta.text.toString())
        assertEquals(View.VISIBLE, card.binding.badgeStatus.visibility)
        assertEquals(context.getString(R.string.setting_auth_help_choice_bio), card.binding.badgeStatus.text.toString())
        assertTrue(card.binding.cta.isEnabled)

        card.bindAuthStatus(fragment, user.copy(authStatus = AuthenticationStatus.NOT_ELIGIBLE), null, null)
        assertEquals(context.getString(R.string.setting_authentication_deactivated), card.binding.badge.text.toString())
        assertEquals(context.getString(R.string.setting_auth_button_activate), card.binding.cta.text.toString())
        assertEquals(View.GONE, card.binding.badgeStatus.visibility)
        assertFalse(card.binding.cta.isEnabled)
    }

    @Test
    fun headerSettingShowsTheCustomerAndTakesClicksOnItsArea() {
        val header = HeaderSetting(context, attrs(R.attr.customerName to "Alice Martin", R.attr.customerId to "10011001"))
        assertEquals("Alice Martin", header.binding.customerNameText.text.toString())
        assertEquals("10011001", header.binding.customerIdText.text.toString())

        header.customerName = "Bruno Petit"
        assertEquals("Bruno Petit", header.binding.customerNameText.text.toString())
        var taps = 0
        header.setOnClickListener { taps++ }
        header.binding.clickArea.performClick()
        assertEquals(1, taps)
    }

    @Test
    fun phoneNumberCardShowsItsNumberAndDialsIt() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val card = PhoneNumberCard(activity, attrs(R.attr.phoneNumber to "09 69 32 00 00"))
        val number = card.findViewById<android.widget.TextView>(R.id.two_text_value)!!
        assertEquals("09 69 32 00 00", number.text.toString())

        card.phoneNumber = "01 23 45 67 89"
        assertEquals("01 23 45 67 89", number.text.toString())
        assertEquals("01 23 45 67 89 ${context.getString(R.string.phone_number_card_call)}${context.getString(R.string.onClick)}",
            card.contentDescription.toString())
        // Taps within a second of the clock's start are dropped as repeats.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        card.performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:01 23 45 67 89", dial.data.toString())
    }

    @Test
    fun editViewWithSeekBarKeepsItsSeekBarAndFieldTogether() {
        val view = EditViewWithSeekBar(context, attrs(
            R.attr.max to "3000", R.attr.min to "500", android.R.attr.text to "1200", R.attr.suffix to "€"
        ))
        assertEquals(context.getString(R.string.seek_bar_title, 3000), view.binding.titleText.text.toString())
        assertEquals(context.getString(R.string.seek_bar_min_message, 500), view.binding.errorText.text.toString())
        assertEquals(3000, view.binding.amountSeekBar.max)
        assertEquals("1200", view.binding.amountInput.text.toString())
        assertEquals(1200, view.binding.amountSeekBar.progress)
        assertTrue(view.binding.amountInput.suffixText.toString().endsWith(" €"))

        view.binding.amountInput.input.setText("2000")
        assertEquals(2000, view.binding.amountSeekBar.progress)
        shadowOf(view.binding.amountSeekBar).onSeekBarChangeListener.onProgressChanged(view.binding.amountSeekBar, 800, true)
        assertEquals("800", view.binding.amountInput.text.toString())
        view.binding.amountInput.input.setText("")
        assertEquals(500, view.binding.amountSeekBar.progress)
    }

    @Test
    fun onboardingContinuesToTheNextStepAndEndsOnItsLastPage() {
        val activity = Robolectric.buildActivity(OnboardingHost::class.java).setup().get()
        val container = android.widget.FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        androidx.navigation.Navigation.setViewNavController(container, androidx.navigation.NavController(activity))
        val onboarding = WalletStepsOnboarding()
        activity.supportFragmentManager.beginTransaction().add(container.id, onboarding).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        val binding = onboarding.binding
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, binding.buttonContinue.visibility)
        binding.buttonContinue.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(1, onboarding.viewModel.currentPage)
        assertEquals(View.VISIBLE, binding.buttonHelp.visibility)
        assertEquals(View.GONE, binding.buttonSkip.visibility)
        // The list settling on the last page (its snap listener) trades the continue and help
        // buttons for the closing one.
        onboarding.viewModel.onPageChanged(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.buttonContinue.visibility)
        assertEquals(View.GONE, binding.buttonHelp.visibility)
        assertEquals(View.VISIBLE, binding.buttonSkip.visibility)
    }
}
