package fr.melvania.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.AnalyticsTracker
import unnamed.InjectableFragment
import unnamed.PinCodeViewModel
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * The card's PIN, fetched once the workflow's strong authentication is validated: its four digits
 * as read from the image that the PIN server delivers.
 */
class PinByAppFragment : InjectableFragment() {

    @Inject
    lateinit var callAdapter: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PinCodeViewModel by activityViewModels { viewModelFactory }

    @JvmField
    val navController = lazy { findNavController() }

    /** The previous screen's state: leaving the workflow is told there. */
    lateinit var previousSavedStateHandle: SavedStateHandle

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pin_by_app_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController.value.previousBackStackEntry?.let { previousSavedStateHandle = it.savedStateHandle }
        listOf(
            viewModel.firstPinDigit to R.id.pinDigit1, viewModel.secondPinDigit to R.id.pinDigit2,
            viewModel.thirdPinDigit to R.id.pinDigit3, viewModel.fourthPinDigit to R.id.pinDigit4
        ).forEach { (digit, id) -> digit.observe(viewLifecycleOwner) { view.findViewById<TextView>(id)?.text = it } }
        viewModel.error.observe(viewLifecycleOwner) {
            if (it) findNavController().navigate(R.id.pinByAppFailure)
        }
        if (savedInstanceState == null) {
            viewModel.pinFuture(requireArguments().getString("partialJavelNumber")!!)
        }
    }

    companion object {
        /** The fragment's delegated properties, as the compiler lists them for their delegates. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val pinCodeTimeoutProperties = arrayOf(PinByAppFragment::viewModel as KProperty<Any>)
    }
}
