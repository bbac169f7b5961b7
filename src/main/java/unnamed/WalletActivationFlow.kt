package unnamed

import android.content.Context

import fr.melvania.android.ui.wallet.WalletActivationSplashScreen

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * Returns a lambda that, when run, starts the wallet activation chain. An eligibility request is
 * mapped to an eligibility that updates the wallet state, then switches to the user enrollment
 * status, then to a tenant account id response. isLoading.i gets true on subscribe and false on
 * completion or error. Errors go to _throwable, and the subscription joins the view model's
 * disposable.
 */
fun WalletActivationFlow(view: WalletActivationSplashScreen): () -> Unit = {
    val screenViewModel = view.screenViewModel
    val context: Context = view.requireContext()
    val provisioningService = screenViewModel.walletProvisioningService
    var errorPublished = false

    Observable.create(EligibilityRequest(provisioningService))
            .switchMap { response -> provisioningService.toEligibility(response) }
            .doOnSubscribe { }
            .doOnNext { }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { eligibility -> screenViewModel.updateWalletState(eligibility) }
            .timeout("30".toLong(), TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { screenViewModel.isLoading.i(true) }
            .doOnNext { }
            .switchMap<String?>
            { screenViewModel.enrollmentManagementProvider.userEnrollmentStatus }
            .doOnError { throwable ->
                screenViewModel.isLoading.i(false)
                CloudError.parse(context, throwable)
                screenViewModel._throwable.i(throwable)
                // Marks the error as published, because the later doOnError also sees every error
                // that passed through here.
                errorPublished = true
            }
            .switchMap<TenantAccountIdResponse?> {
                val code = screenViewModel.activationCode
                // A null or empty activation code falls back to the provider's stored
                // tenantAccountIdResponse.
                if (!code.isNullOrEmpty())
                    screenViewModel.enrollmentProvisioningProvider.getTenantAccountIdUsingActivationCodeProvisioning(code)
                else
                    screenViewModel.enrollmentProvisioningProvider.tenantAccountIdResponse
            }
            .doOnComplete(Action {
                screenViewModel.isLoading.i(false)
            })
            .doOnError { throwable ->
                screenViewModel.isLoading.i(false)
                // Errors from the tenant-account step reach only this handler, so they are
                // published here; earlier ones were already published.
                if (!errorPublished) screenViewModel._throwable.i(throwable)
            }
            .subscribe(Consumer { tenantAccountIdResponse: TenantAccountIdResponse? -> }
            ) { throwable: Throwable? ->
                // Errors are already handled by doOnError
            }.also {
                // Clearing the view model's disposable cancels the chain.
                screenViewModel.disposable.add(it)
            }
}
