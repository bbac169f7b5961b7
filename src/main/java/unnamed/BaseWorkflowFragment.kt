/*
 * Base for fragments inside a navigation workflow. They share an activity-scoped WalletViewModel,
 * and an "EXIT_WORKFLOW" flag is kept in a SavedStateHandle taken from navController.m(). onCreate
 * sets the flag to false and clears AppActivity.finishOnRestart, exitWorkflow sets the flag to
 * true and calls navController.r(), and onDestroy sets finishOnRestart back to true.
 */
package unnamed

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import fr.melvania.android.ui.AppActivity
import javax.inject.Inject

abstract class BaseWorkflowFragment<T : ViewDataBinding>(layoutId: Int, dialogScreen: DialogScreen? = null) :
    BaseBindingFragment3<T>(layoutId, dialogScreen) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var savedStateHandle: SavedStateHandle

    protected val walletViewModel: WalletViewModel by fragmentViewModels(
        viewModelClass = WalletViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        extrasProducer = { requireActivity().defaultViewModelCreationExtras },
        factoryProducer = { viewModelFactory })

    protected val navController by lazy {
        NavHostFragment.findNavController(this)
    }

    fun exitWorkflow() {
        // savedStateHandle is set only in onCreate, so calling this earlier throws
        // UninitializedPropertyAccessException.
        savedStateHandle.c(true, "EXIT_WORKFLOW")
        navController.r()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireActivity() as? AppActivity)?.finishOnRestart = false
        savedStateHandle = navController.m()!!.savedStateHandle
        savedStateHandle.c(false, "EXIT_WORKFLOW")
    }

    final override fun onDestroy() {
        (requireActivity() as? AppActivity)?.finishOnRestart = true
        super.onDestroy()
    }
}
