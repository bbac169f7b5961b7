package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import fr.melvania.android.ui.components.Toolbar
import javax.inject.Inject

/**
 * The cash transfer screens with a toolbar: they share the activity's CashTransferViewModel, and
 * the toolbar's arrow and the system back both go through onNavigationClick.
 */
abstract class CashTransferToolbarFragment<T : ViewDataBinding>(layoutId: Int, screen: DialogScreen) : BaseBindingFragment3<T>(layoutId, screen) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: CashTransferViewModel by activityViewModels { viewModelFactory }

    abstract fun provideToolbar(): Toolbar

    open fun onNavigationClick(v: View) {
        v.findNavController().navigateUp()
    }

    /** Leaves the cash transfer graph and clears the amounts and the response for the next transfer. */
    fun finishFlow(v: View) {
        v.findNavController().popBackStack(R.id.cash_transfer_nav, true)
        with(viewModel) {
            resetLoadingState()
            primaryAmount = null
            secondaryAmount = null
            response.value = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onNavigationClick(view) }
        provideToolbar().setNavigationOnClickListener { onNavigationClick(view) }
    }
}
