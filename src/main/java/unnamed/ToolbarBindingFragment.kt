/*
 * Base fragment that wires a subclass-supplied toolbar and system back handling to a view model
 * shared across the activity. Setup in onViewCreated registers the back callback, inflates the
 * menu, shows one item routed to onCloseClicked, and observes AuthenticationObserver to clear
 * state and navigate on. Subclasses provide getToolbar and may override onNavigateBack.
 * viewModelFactory must be injected before viewModel is first read.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import fr.melvania.android.ui.components.Toolbar
import javax.inject.Inject

abstract class ToolbarBindingFragment<T : ViewDataBinding>(
    resId: Int,
    eScreenFlag: DialogScreen
) : BaseBindingFragment3<T>(resId, eScreenFlag) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fragments of the same activity share one instance; the factory lambda runs only on first
     * access.
     */
    val viewModel: PaymentModulationViewModel by activityViewModels {
        viewModelFactory
    }

    abstract fun getToolbar(): Toolbar

    fun onCloseClicked(view: View) {
        // Pops back to the destination with this id, keeping it on the stack, then clears loading
        // state, the pending request and the filter so the flow restarts empty.
        view.findNavController().popBackStack(2131428546, false)
        viewModel.apply {
            resetLoadingState()
            paymentRequestLiveData.value = null
            applyFilter(null)
        }
    }

    open fun onNavigateBack(view: View) {
        view.findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to this fragment's view lifecycle, so the callback goes away with the view. System back and
        // the toolbar arrow both go through onNavigateBack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onNavigateBack(view)
        }

        getToolbar().run {
            inflateMenu(2131755011)
            // Inside run, this is the Toolbar, so the toolbar view is what findNavController
            // searches from.
            setNavigationOnClickListener { onNavigateBack(this) }

            menu.findItem(2131428113).isVisible = true

            setOnMenuItemClickListener {
                // True marks the click as handled; any other item returns false and falls through
                // to default handling.
                if (it.itemId == 2131428113) {
                    onCloseClicked(this)
                    true
                } else {
                    false
                }
            }
        }

        // Taken once here so the observer below navigates with this fragment's controller.
        val navController = findNavController()

        // Once the request succeeds, clear the shared state and leave the flow.
        AuthenticationObserver.observe(viewModel, viewLifecycleOwner) {
            viewModel.apply {
                resetLoadingState()
                paymentRequestLiveData.value = null
                applyFilter(null)
            }
            navController.navigateTo(ActionOnlyNavDirections(2131427528))
        }
    }
}
