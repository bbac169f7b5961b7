/*
 * On creation, requests a VAT card update for the loan in the navigation arguments. The request is
 * observed on the main thread, and the loading controller's handlers track subscribe, complete and
 * error. The response handler gets this screen, the node from h() and the loan. The subscription
 * is stored in the controller's disposable container. The controller's error stream is shown
 * through displayError. Back navigation pops nav_update_vat_card inclusively.
 */
package fr.melvania.android.ui

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import fr.melvania.android.R
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import unnamed.BaseSplashScreen
import unnamed.LoadingFinishedAction
import unnamed.LoadingController
import unnamed.UpdateVatCardSplashScreenArgs
import unnamed.VatCardErrorHandler
import unnamed.VatCardFailureHandler
import fr.melvania.android.ui.VatCardResponseHandler
import unnamed.VatCardSubscribeHandler
import unnamed.VatCardUpdateHandler
import unnamed.requireNavController

class UpdateVatCardSplashScreen : BaseSplashScreen() {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    val vatCardViewModel: LoadingController by viewModels { factory }

    private val navArgs by navArgs<UpdateVatCardSplashScreenArgs>()

    /**
     * Lazy, so the controller is looked up on first use in onCreate and then reused.
     */
    val navController by lazy { requireNavController() }

    override fun navigateBackToDetails(navController: NavController) {
        navController.popBackStack(R.id.nav_update_vat_card, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if h() returns null; the result also serves as the lifecycle owner for the
        // error observer below.
        val detailsNavList = navController.h()!!

        // Requests the VAT card update for the loan passed in the arguments
        navArgs.personalLoan?.let { loanDetails ->
            vatCardViewModel.run {
                val accountId = loanDetails.accountId
                val subscription = repository.updateVatCard(accountId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(VatCardSubscribeHandler(this))
                    .doOnComplete(LoadingFinishedAction(this, 0))
                    .doOnError(VatCardErrorHandler(this))
                    .subscribe(VatCardResponseHandler(this@UpdateVatCardSplashScreen, detailsNavList, loanDetails), VatCardFailureHandler(this))
                disposable.add(subscription)
            }
        }

        vatCardViewModel.error.observe(detailsNavList) { error ->
            displayError(error)
        }
    }

    /** The card page's return code, handed to the update's handler. */
    class UpdateVatCardSplashScreenObserver(private val handler: (String?) -> Unit) : Observer<Any?> {
        /**
         * A value that is not a String or null throws ClassCastException at this cast.
         */
        override fun onChanged(value: Any?) = handler(value as String?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
