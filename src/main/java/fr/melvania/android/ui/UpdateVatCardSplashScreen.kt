package fr.melvania.android.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import fr.melvania.android.model.UpdateVatCardResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import unnamed.BaseSplashScreen
import unnamed.LoadingCompleteAction
import unnamed.LoadingController
import unnamed.UpdateVatCardSplashScreenArgs
import unnamed.VatCardErrorHandler
import unnamed.VatCardFailureHandler
import fr.melvania.android.ui.VatCardResponseHandler
import unnamed.VatCardSubscribeHandler
import unnamed.requireNavController

class UpdateVatCardSplashScreen : BaseSplashScreen() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val vatCardViewModel: LoadingController by viewModels { factory }

    private val navArgs by navArgs<UpdateVatCardSplashScreenArgs>()

    /**
     * Lazy, so the controller is looked up on first use rather than while the fragment is being
     * constructed.
     */
    private val navController by lazy { requireNavController() }

    override fun navigateBackToDetails(navController: NavController) {
        navController.popBackStack(R.id.accountHomeScreen, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This throws if null. The same value goes to the success handler and is the lifecycle
        // owner for the error observer below.
        val detailsNavList = navController.h()!!

        // Requests the VAT card update for the loan passed in the arguments
        navArgs.personalLoan?.let { loanDetails ->
            vatCardViewModel.run {
                val accountId = loanDetails.accountId
                val onSuccess: (UpdateVatCardResponse) -> Unit = { handleResult(detailsNavList, loanDetails) }
                // The complete, error and result handlers after observeOn run on the main thread.
                val subscription = repository.updateVatCard(accountId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(VatCardSubscribeHandler(this))
                    .doOnComplete(LoadingCompleteAction(this, 1))
                    .doOnError(VatCardErrorHandler(this))
                    .subscribe(VatCardResponseHandler(onSuccess), VatCardFailureHandler(this))
                // The subscription is kept in the view model's disposable so it can be disposed
                // there.
                disposable.add(subscription)
            }
        }

        vatCardViewModel.error.observe(detailsNavList) { error ->
            displayError(error)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
