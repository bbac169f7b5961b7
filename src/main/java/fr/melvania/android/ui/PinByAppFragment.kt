package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import fr.melvania.android.R
import unnamed.BaseBindingFragment3
import unnamed.DispatchingClickListener
import unnamed.FlipAnimationTask
import unnamed.PinByAppFragmentBinding
import unnamed.PinCodeTimeoutDelegate
import unnamed.PinCodeViewModel
import unnamed.PinTimerTickListener
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * The card's PIN, fetched once the workflow's strong authentication is validated: its four digits
 * as read from the image that the PIN server delivers, shown for [PIN_CODE_TIMEOUT] seconds while
 * they flip one after the other; then they are hidden and a dialog offers to show them again.
 */
class PinByAppFragment : BaseBindingFragment3<PinByAppFragmentBinding>(R.layout.pin_by_app_fragment) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: PinCodeViewModel by activityViewModels { viewModelFactory }

    @JvmField
    val navController = lazy { findNavController() }

    /** The previous screen's state: leaving the workflow is told there. */
    lateinit var previousSavedStateHandle: SavedStateHandle

    /** The seconds that the PIN still shows, counted down by the chronometer's ticks. */
    @JvmField
    val pinCodeTimeout = PinCodeTimeoutDelegate(PIN_CODE_TIMEOUT)

    var pinCodeTimeout2: Int by pinCodeTimeout

    /** Set once the view is gone or the PIN about to hide: the digits' flips stop. */
    @JvmField
    var viewDestroyed = false

    @JvmField
    var firstFlipperIndex = 0

    @JvmField
    var secondFlipperIndex = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController.value.previousBackStackEntry?.let { previousSavedStateHandle = it.savedStateHandle }
        binding.setViewModel(viewModel)
        binding.toolbar.toolbar.setNavigationOnClickListener(DispatchingClickListener(this, 1))
        binding.countdownText.onChronometerTickListener = PinTimerTickListener(this)
        viewModel.pinState.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.countdownText.start()
                startFlipperAnimations()
            }
        }
        viewModel.error.observe(viewLifecycleOwner) {
            if (it) findNavController().navigate(R.id.pinByAppFailure)
        }
        if (savedInstanceState == null) {
            requestPin()
        }
    }

    /** Asks the bank for the PIN (again): the countdown starts over once it shows. */
    fun requestPin() {
        pinCodeTimeout2 = PIN_CODE_TIMEOUT
        viewDestroyed = false
        binding.resendView.visibility = View.GONE
        binding.waitingView.visibility = View.VISIBLE
        viewModel.pinFuture(requireArguments().getString("partialJavelNumber")!!)
    }

    /** The next flip: the current digit turns and the previous one turns back. */
    fun startFlipperAnimations() {
        val flippers = arrayListOf(binding.firstCharFlipper, binding.secondCharFlipper, binding.thirdCharFlipper, binding.fourthCharFlipper)
        binding.root.postDelayed(
            FlipAnimationTask(flippers[firstFlipperIndex], flippers[secondFlipperIndex], this, flippers), FLIP_DELAY_MILLIS
        )
    }

    override fun onDestroyView() {
        viewDestroyed = true
        binding.countdownText.stop()
        super.onDestroyView()
    }

    companion object {
        /** How long the PIN shows, in seconds: the timeout dialog tells the same. */
        const val PIN_CODE_TIMEOUT = 40

        const val FLIP_DELAY_MILLIS = 1000L

        /** The fragment's delegated properties, as the compiler lists them for their delegates. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val pinCodeTimeoutProperties = arrayOf(PinByAppFragment::pinCodeTimeout2 as KProperty<Any>)
    }
}
