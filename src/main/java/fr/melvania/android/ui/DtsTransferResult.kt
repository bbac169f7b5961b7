/*
 * Shows the DTS transfer result screen bound to the shared view model and closes it once a
 * response arrives. Every non-null value on responseLiveData triggers navigation with the
 * closeAction directions, and null values are ignored.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import unnamed.ActionOnlyNavDirections
import unnamed.BaseToolbarFragment
import unnamed.BottomSheetType
import unnamed.DtsTransferResultBinding
import androidx.navigation.Navigation as ViewNavigation

class DtsTransferResult : BaseToolbarFragment<DtsTransferResultBinding>(R.layout.dts_transfer_result, BottomSheetType.DTS_TRANSFER_RESULT) {

    /**
     * The toolbar is read from the binding on every access, so it cannot be used before the
     * binding exists.
     */
    override val toolbar: Toolbar get() = binding.toolbarInclude.toolbar

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        viewModel.responseLiveData.observe(viewLifecycleOwner) {
            it?.let {
                ViewNavigation.findNavController(view).p(ActionOnlyNavDirections(R.id.closeAction))
            }
        }
    }
}
