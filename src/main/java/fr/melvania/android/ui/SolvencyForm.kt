/*
 * Shows the solvency form, bound to a fragment-scoped form view model and prefilled from the
 * profile held by the activity-scoped settings view model. Each profile emission and each tap in
 * the marital status list writes into the form view model's formData. The form view model's
 * errorState carries the outcome back: true navigates to one destination and false to the failure
 * screen. The toolbar's close item pops the back stack.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import fr.melvania.android.model.MaritalStatus
import javax.inject.Inject
import unnamed.AppUtils2 as AppUtils
import unnamed.BaseBindingFragment3 as BaseBindingFragment
import unnamed.ChoiceClickHandler as ClickHandler
import unnamed.ErrorStateBinder
import unnamed.ViewDataBindingBase2 as FragSolvencyFormBinding
import unnamed.MaritalStatusOptions
import unnamed.TrackingScreen as ScreenId
import unnamed.SettingsViewModel2 as SettingsViewModel
import unnamed.SolvencyViewModel
import unnamed.requireNavController
import unnamed.setOnSafeClickListener
import unnamed.update

class SolvencyForm : BaseBindingFragment<FragSolvencyFormBinding>(R.layout.frag_solvency_form, ScreenId.SOLVENCY_FORM) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Both view models are built by the injected factory, so it must be set before either is first
     * read in onViewCreated.
     */
    private val formViewModel: SolvencyViewModel by viewModels { factory }

    // Shared with the hosting activity, which holds the user's profile
    private val userInfoViewModel: SettingsViewModel by activityViewModels { factory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            setViewModel(formViewModel)
            includedLayout.toolbar.run {
                // The menu is inflated before the close item is looked up; findItem would not find
                // it otherwise.
                inflateMenu(2131755011)
                menu.findItem(R.id.menu_close).isVisible = true
                setOnMenuItemClickListener {
                    onClose(it)
                }
            }

            // Prefills the form with the stored user info
            userInfoViewModel.profileLiveData.observe(viewLifecycleOwner) { userSettings ->
                formViewModel.run {
                    // The !! throws if the profile ever emits null.
                    val userInfo = userSettings!!
                    // Every profile emission runs this block again, so it rewrites formData and
                    // the text fields each time.
                    formData.update(userInfo.maritalStatus)
                    // Each nullable number becomes its string form, or null when absent, before
                    // reaching the setter.
                    setClientId(userInfo.childrenNumber?.toString())
                    setFirstName(userInfo.monthlyIncome?.toString())
                    setLastName(userInfo.primaryHomeRent?.toString())
                    setBirthDate(userInfo.secondaryHomeRent?.toString())
                    setAddress(userInfo.creditOtherAmount?.toString())
                }
            }

            // A tapped option goes through the same formData.update call as the prefill above.
            binding.recyclerView.adapter = MaritalStatusOptions(formViewModel).apply {
                clickHandler = ClickHandler { status: MaritalStatus -> formViewModel.formData.update(status) }
            }

            primaryButton.setOnSafeClickListener {
                requireNavController().r()
            }
        }

        ErrorStateBinder.bind(formViewModel, requireContext(), viewLifecycleOwner, null)

        // True goes to the first destination and false to the failure screen. The answer is taken
        // once: cleared, the form shown again stays on the form.
        formViewModel.errorState.observe(viewLifecycleOwner) { isResult ->
            isResult ?: return@observe
            formViewModel.errorState.value = null
            if (isResult) AppUtils.navigateWithArg(2131427609, requireNavController())
            else AppUtils.navigateWithArg(R.id.solvencyFormFailure, requireNavController())
        }
    }

    /** The toolbar's close item leaves the form. */
    private fun onClose(item: MenuItem): Boolean {
        // Returning true marks the menu click as handled.
        requireNavController().popBackStack()
        return true
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
