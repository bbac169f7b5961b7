/*
 * Shows one personal loan passed in through navigation arguments. The loan and an injected
 * InsuranceDetailViewModel are bound to the layout. If the loan names an insurance type, that view
 * model loads its details, and each loaded detail lets the insurance field open it. The toolbar
 * gets the funding-details menu with its share item visible.
 */
package fr.melvania.android.ui.account.credit.loan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import javax.inject.Inject
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.InsuranceDetailViewModel
import unnamed.OpenInsuranceListener
import unnamed.PersonalLoanArgs
import unnamed.PersonalLoanBinding

class PersonalLoanDetails : BaseBindingFragment3<PersonalLoanBinding>(
    R.layout.personal_loan_details,
    BottomSheetType.PP_FUNDING_DETAILS
) {
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so the factory is first read in onViewCreated, which runs after
     * injection.
     */
    private val loanViewModel by viewModels<InsuranceDetailViewModel> { factory }

    private val fundingViewModel by navArgs<PersonalLoanArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            personalLoan = fundingViewModel.personalLoan
            viewModel = loanViewModel
        }
        loanViewModel.run {
            fundingViewModel.personalLoan.insuranceType?.let { loadInsuranceDetails(it) }
            val toolbar = binding.presenterBinding.toolbar
            with(toolbar) {
                inflateMenu(R.menu.menu_funding_details)
                with(menu.findItem(R.id.share)) {
                    isVisible = true
                }
                setOnMenuItemClickListener(this@PersonalLoanDetails::onMenuItemClicked)
            }
            // The field gets no click listener until a detail arrives, and never gets one if the
            // loan has no insurance type. Each new emission replaces the listener.
            details.observe(viewLifecycleOwner) { detail ->
                binding.field.setOnClickListener(OpenInsuranceListener(this@PersonalLoanDetails, detail))
            }
        }
    }
}
