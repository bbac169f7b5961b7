/*
 * Bottom sheet that lists the insurances carried in its navigation arguments, using the
 * insurance_details layout and the PP_INSURANCE_INFO sheet type.
 */
package fr.melvania.android.ui.account.credit

import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import unnamed.BaseBottomSheetFragment
import unnamed.BottomSheetType
import unnamed.InsuranceAdapter
import unnamed.InsuranceDetailArgs
import unnamed.InsuranceDetailBinding

class InsuranceDetail : BaseBottomSheetFragment<InsuranceDetailBinding>(R.layout.insurance_details, BottomSheetType.PP_INSURANCE_INFO) {
    private val viewModel by navArgs<InsuranceDetailArgs>()

    override fun onBindingReady(binding: InsuranceDetailBinding) = with(binding) {
        // The adapter receives the list once, at bind time, and nothing here replaces it later.
        recyclerView.adapter = InsuranceAdapter(viewModel.insuranceDetail.insurances)
        recyclerView.setHasFixedSize(true)
    }
}
