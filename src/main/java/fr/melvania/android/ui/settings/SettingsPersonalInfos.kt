/*
 * Shows the signed-in user's personal details by observing the profile LiveData of an
 * activity-scoped PersonalViewModel and filling the address, marital status, phone, email and bank
 * cards of the bound layout. Toolbar back navigation and the authentication help link are wired
 * once in onViewCreated. Card texts and click targets are rebound on every profile emission. The
 * view model comes from the injected factory, so viewModelFactory must be injected before
 * viewModel is first read.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.MaritalStatus
import java.util.Locale
import javax.inject.Inject
import unnamed.AddressCardClickListener
import unnamed.BankCardClickListener
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.CsTracker
import unnamed.DebouncedClickListener
import unnamed.PersonalViewModel
import unnamed.PhoneCardClickListener
import unnamed.SettingsScreenBinding
import unnamed.navigateTo
import unnamed.navigateToUri
import unnamed.setOnSafeClickListener

class SettingsPersonalInfos : BaseBindingFragment3<SettingsScreenBinding>(
    R.layout.settings_personal_infos,
    BottomSheetType.INFOSPERSO
) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels resolves lazily on first access and scopes the instance to the host
     * activity, so other fragments of that activity share the same profile data.
     */
    private val viewModel: PersonalViewModel by activityViewModels { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CsTracker.log(view)

        val navController = findNavController()

        binding.apply {
            // Uses the view lifecycle so that LiveData bindings in the layout stop updating once
            // this fragment's view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SettingsPersonalInfos.viewModel

            toolbar.setNavigationOnClickListener { navController.navigateUp() }

            authenticationCard.onHelpClickListener = DebouncedClickListener {
                navController.navigateTo(ActionOnlyNavDirections(2131427597))
            }
        }

        // The observer is tied to the view lifecycle and runs on each emission; a null profile
        // fails the non-null assertion and throws.
        viewModel.profileLiveData.observe(viewLifecycleOwner) { userInfo ->
            val info = userInfo!!
            val infoNavController = findNavController()
            with(binding) {
                authenticationCard.bindAuthStatus(
                    this@SettingsPersonalInfos,
                    info,
                    DebouncedClickListener(infoNavController::navigateTo),
                    DebouncedClickListener(infoNavController::navigateToUri)
                )

                // Cards
                info.address?.let { userAddress ->
                    val cityLine = listOfNotNull(userAddress.postalCode, userAddress.city).joinToString(" ")
                    // Non-null address lines are joined by newlines with a final "postal city"
                    // line, e.g. lines "A", null, null with postalCode "P" and city "C" give "A\nP
                    // C".
                    address.description = listOfNotNull(
                        userAddress.addrLine1,
                        userAddress.addrLine2,
                        userAddress.addrLine3,
                        cityLine
                    ).joinToString("\n")

                    // Listeners and descriptions are only set when the matching field is present;
                    // a later profile without it leaves the earlier values in place.
                    address.setOnSafeClickListener(AddressCardClickListener(infoNavController))
                }

                info.maritalStatus?.let { status ->
                    // Marital status
                    maritalStatus.isVisible = status != MaritalStatus.UNKNOWN
                    // A status with no wording keeps the previous description.
                    status.wording?.let { desc -> maritalStatus.description = desc }
                }

                // Each number is formatted for the default locale's country, falling back to the
                // raw string when formatNumber returns null; only present numbers appear, in
                // landline, mobile, business order, one per line.
                info.phoneNumber?.let { phoneNumber ->
                    // Phones
                    phone.description = listOfNotNull(
                        phoneNumber.landline?.let {
                            "Bureau: " + (PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) ?: it)
                        },
                        phoneNumber.mobile?.let {
                            "Mobile: " + (PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) ?: it)
                        },
                        phoneNumber.business?.let {
                            "Pro: " + (PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) ?: it)
                        }
                    ).joinToString("\n")

                    phone.setOnSafeClickListener(PhoneCardClickListener(infoNavController))
                }

                info.email?.let { mail ->
                    // Mail
                    email.description = mail
                }

                // Bank
                bank.setOnSafeClickListener(BankCardClickListener(infoNavController))
            }
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
