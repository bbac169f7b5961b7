/*
 * Base fragment for the toolbar screens of a transfer flow that share one DtsTransferViewModel
 * held in the activity's ViewModelStore, so every fragment of the activity sees the same state.
 * onViewCreated wires up the system back button, the toolbar's navigation icon and menu, and an
 * authentication observer that sends the user to sign-in. Subclasses supply the toolbar and may
 * override navigateUp, which changes both back paths.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.ui.components.Toolbar
import javax.inject.Inject

abstract class BaseToolbarFragment<T : ViewDataBinding>(layoutId: Int, type: DialogScreen) : BaseBindingFragment3<T>(layoutId, type) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory lambda reads the lateinit viewModelFactory, so injection must happen before
     * viewModel is first used, or the read throws.
     */
    val viewModel: DtsTransferViewModel by fragmentViewModels(
        DtsTransferViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { viewModelFactory }
    )

    abstract val toolbar: Toolbar

    fun resetAndNavigate(view: View) {
        // Pops back to home_nav, keeping it, then clears the shared state so the next flow
        // starts empty.
        navController(view).popBackStack(R.id.home_nav, false)
        // These resets run after the pop, so the home screen and any later flow see the cleared
        // values.
        viewModel.apply {
            resetLoadingState()
            accountOverview.value = null
            checkedIdsSubject.value = listOf()
            response.value = null
        }
    }

    open fun navigateUp(view: View) {
        navController(view).navigateUp()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to this fragment's view lifecycle. It routes to navigateUp, so an override changes the
        // back press too.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateUp(view)
        }
        with(toolbar) {
            inflateMenu(R.menu.help_menu)
            setNavigationOnClickListener(FragmentClickListener(this@BaseToolbarFragment, this, 1))
            // The alert item is shown on every screen built on this base.
            menu.findItem(R.id.action_alert).isVisible = true
            setOnMenuItemClickListener(ViewActionAdapter(this@BaseToolbarFragment, this))
        }
        viewModel.let {
            AuthenticationObserver.observe(it, viewLifecycleOwner) {
                NavigationUtils.navigate(R.id.actionDtsTransferFragmentToSignin, findNavController())
            }
        }
    }

    companion object {
        const val DEFAULT_ID: Int = 0x00000000
    }
}
