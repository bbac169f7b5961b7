/*
 * Builds the strong authentication screen. On view creation it asks the EnrolmentViewModel's
 * service for an enrolment url, reporting loading start, completion and failure back to that view
 * model. The result arrives through viewModel.monextUrl, whose observer makes the code card open a
 * RedirectOnClick built from the response; this file sets no click handler on the card before
 * then. The toolbar, cancel and more-info actions all go through one NavController, and errors
 * observed on the view model lead to their own destination.
 */
package fr.melvania.android.ui.authentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.model.MonextEnrolmentUrlRequest
import fr.melvania.android.model.MonextEnrolmentUrlResponse
import fr.melvania.android.services.enrolment.EnrolmentService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import unnamed.ActionDirections
import unnamed.BaseBindingFragment3
import unnamed.BottomSheetType
import unnamed.EnrolmentErrorHandler
import unnamed.EnrolmentViewModel
import unnamed.LoadingFailureCallback
import unnamed.LoadingFinishedAction
import unnamed.LoadingStartObserver
import unnamed.MonextEnrolmentUrlHandler
import unnamed.NavigationHelper
import unnamed.StrongAuthenticationBinding
import unnamed.navigateTo
import unnamed.observeErrors
import unnamed.setOnSafeClickListener

class StrongAuthentication : BaseBindingFragment3<StrongAuthenticationBinding>(
    2131624421,
    BottomSheetType.ONBOARDING_HOME
) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var enrolmentService: EnrolmentService

    /**
     * Scoped to the activity, so other fragments of the same activity that ask for
     * EnrolmentViewModel share this instance; viewModelFactory must be injected before first
     * access.
     */
    private val viewModel by activityViewModels<EnrolmentViewModel> { viewModelFactory }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Request the Monext enrolment url, with the callback that brings the user back to the app
        val enrolmentViewModel = viewModel
        // The request is sent again on every view creation, and its callbacks run on the main
        // thread. The subscription is kept in the view model's disposable, not tied to this
        // fragment's view.
        enrolmentViewModel.enrolmentService.monextEnrolementUrl(
            MonextEnrolmentUrlRequest("com.example.app://monextcallback")
        )
            .observeOn(AndroidSchedulers.mainThread())
            ?.doOnSubscribe(LoadingStartObserver(enrolmentViewModel)::invoke)
            ?.doOnComplete(LoadingFinishedAction(enrolmentViewModel, 0))
            ?.doOnError(LoadingFailureCallback(enrolmentViewModel)::invoke)
            ?.subscribe(MonextEnrolmentUrlHandler(enrolmentViewModel), EnrolmentErrorHandler)
            ?.let { enrolmentViewModel.disposable.add(it) }

        // Clicking the back button navigates back
        val navController = NavigationHelper.findNavController(this)
        binding.toolbarLayout.toolbar.setNavigationOnClickListener { navController.s() }

        // Cancel leaves the screen, more info opens the details screen
        binding.btStrongAuthentificationCancel.setOnSafeClickListener { navController.r() }
        binding.btStrongAuthentificationMoreInfo.setOnSafeClickListener {
            navController.navigateTo(ActionDirections(2131427619))
        }

        // The code card becomes clickable once the Monext url is returned
        viewModel.monextUrl.observe(viewLifecycleOwner) { response: MonextEnrolmentUrlResponse ->
            binding.strongAuthentificationCodeCard.setOnSafeClickListener(RedirectOnClick(navController, response))
        }

        // Any error the view model reports sends the user to a destination other than the one
        // opened by more info.
        viewModel.observeErrors(requireContext(), viewLifecycleOwner) {
            navController.navigateTo(ActionDirections(2131427618))
        }
    }
}
