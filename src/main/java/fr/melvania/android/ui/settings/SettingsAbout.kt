/*
 * Builds the About settings screen, where each row navigates to another destination, opens an
 * external page or the consent preference center, or saves a PDF. onViewCreated binds two
 * activity-scoped view models, wires every click, and then asks the document view model to load
 * the PDF. The emitted bytes are cached in pdfBytes, and the save row does nothing until they
 * arrive.
 */
package fr.melvania.android.ui.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.DocumentType
import javax.inject.Inject

import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.CreateDocumentContract
import unnamed.NavigationHelper
import unnamed.OneTrustConsentManager
import unnamed.PdfSaveResultCallback
import unnamed.PersonalViewModel
import unnamed.SettingsViewModel2
import unnamed.SettingsScreenBinding
import unnamed.openUrl
import unnamed.setOnSafeClickListener

class SettingsAbout : BaseBindingFragment3<SettingsScreenBinding>(
    R.layout.settings_about,
    BottomSheetType.ABOUT,
) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Activity-scoped, so other fragments in the same activity share this instance; the injected
     * factory must be set before the first read, which happens in onViewCreated.
     */
    private val aboutViewModel: PersonalViewModel by activityViewModels { viewModelFactory }

    /**
     * Also activity-scoped; it feeds the bound UI state and loads the PDF bytes.
     */
    private val documentViewModel: SettingsViewModel2 by activityViewModels { viewModelFactory }

    @Inject
    lateinit var cookieService: OneTrustConsentManager

    /**
     * Null until cpayEverywhereLiveData emits; the cgs click handler ignores taps while it is
     * null, and a null emission clears it again.
     */
    internal var pdfBytes: ByteArray? = null

    /**
     * Registered in a property initializer because activity-result launchers must be registered
     * before the fragment is started, and registering later throws.
     */
    private val pdfLauncher =
        registerForActivityResult(CreateDocumentContract(), PdfSaveResultCallback(this))

    override fun onViewCreated(view: View, savedInstance: Bundle?) {
        super.onViewCreated(view, savedInstance)
        val navController = findNavController()
        binding.apply {
            // Lets the binding's LiveData expressions update with this fragment's view lifecycle.
            lifecycleOwner = viewLifecycleOwner
            bindViewModel(aboutViewModel)
            bindUiState(documentViewModel)
            toolbar.setNavigationOnClickListener { navController.popBackStack() }
            // If the fragment is not attached, no consent callback is requested and
            // cookiesSettings gets no click handler.
            activity?.let {
                // Once the consent SDK is available, open its preference center on click
                cookieService.showConsentBanner(it) { sdk ->
                    cookiesSettings.setOnSafeClickListener(PreferenceCenterClick(sdk, it))
                }
            }
            cookiesPolicy.setOnSafeClickListener {
                NavigationHelper.navigate(
                    navController,
                    SettingsAboutDirections.actionSettingsAboutToCookiesPolicy()
                )
            }
            cgu.setOnSafeClickListener {
                NavigationHelper.navigate(
                    navController,
                    SettingsAboutDirections.actionSettingsAboutToTermsAgreement(
                        DocumentType.TCU
                    )
                )
            }

            cgs.setOnSafeClickListener {
                pdfBytes?.let {
                    // Only the suggested file name from resources goes to the launcher, and the
                    // result is handled by PdfSaveResultCallback.
                    pdfLauncher.launch(getString(R.string.cpay_everywhere))
                }
            }

            membershipAgreement.setOnSafeClickListener {
                NavigationHelper.navigate(
                    navController,
                    SettingsAboutDirections.actionSettingsAboutToTermsAgreement(
                        DocumentType.MEMBERSHIP_AGREEMENT
                    )
                )
            }
            legalNotice.setOnSafeClickListener {
                NavigationHelper.navigate(
                    navController,
                    SettingsAboutDirections.actionSettingsAboutToSettingsAboutLegalNotice()
                )
            }

            rgpd.setOnSafeClickListener {
                // Skipped when the fragment is detached, since opening the link needs the
                // activity.
                activity?.let {
                    it.openUrl("https://www.lender.example/fr/mentions-legales#Panel6?cid=newapp")
                }
            }
            accessibility.setOnSafeClickListener {
                NavigationHelper.navigate(
                    navController,
                    SettingsAboutDirections.actionSettingsAboutToSettingsAboutAccessibility()
                )
            }
            alertNotAvailableFeatures.setOnSafeClickListener {
                NavigationHelper.navigate(
                    navController,
                    SettingsAboutDirections.actionSettingsAboutToFeaturesAlertList()
                )
            }
        }

        // Requested on every view creation, after all listeners are wired.
        documentViewModel.loadCpayEverywhere()

        // Bound to the view lifecycle, so a recreated view observes again and LiveData redelivers
        // its latest bytes.
        documentViewModel.cpayEverywhereLiveData.observe(viewLifecycleOwner) {
            pdfBytes = it
        }
    }
}
