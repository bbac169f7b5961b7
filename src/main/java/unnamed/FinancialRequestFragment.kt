/*
 * Fragment screen that loads a financial-request eligibility for one account and wires its button
 * to match the result. onCreate reads the account from the arguments and gets a view model scoped
 * to an owner built for that account id. onViewCreated fetches eligibility on the io scheduler,
 * delivers it on the main thread to handlers that update the view model, and then observes the
 * view model's last eligibility to bind the view. account and viewModel are assigned together, so
 * when arguments are null viewModel stays null and every use of account is skipped.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.model.AccountOverview
import fr.melvania.android.model.Eligibility
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class FinancialRequestFragment : BaseBindingFragment3<EligibilityButtonBinding>(R.layout.fragment_card_financial_request) {

    @Inject
    lateinit var tracker: FeatureProviders

    @Inject
    lateinit var eligibilityService: RemoteFeatureFlags

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var owner: AccountViewModelFactory.Owner

    private lateinit var account : AccountOverview

    private var viewModel: FinancialRequestViewModel? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            val overview: AccountOverview = ParcelCompat.getParcelable(bundle, "arg_account", AccountOverview::class.java)!!
            this.account = overview
            // The store owner comes from owner.create for this account id, so the view model
            // belongs to that owner rather than to the fragment.
            viewModel = ViewModelProvider(
                owner.create(overview.accountId),
                viewModelFactory
            ).get(FinancialRequestViewModel::class)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.let { model ->
            Logger2.info("Loading financial request eligibility for account : ${account.accountId}")
            val observable: Observable<Eligibility> = model.service.eligibility(account.accountId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val onSubscribe: (Disposable) -> Unit = EligibilityLoadingHandler(model)
            val onEligibility: (Eligibility) -> Unit = FinancialEligibilityHandler(model)
            val onError: (Throwable) -> Unit = FinancialEligibilityErrorHandler(model)
            // doOnSubscribe starts loading before the request runs, while loadingFinished runs
            // only on completion. An error goes to the error handler and skips doOnComplete.
            val disposable: Disposable = observable
                .doOnSubscribe(onSubscribe)
                .doOnComplete { model.loadingFinished() }
                .subscribe(onEligibility, onError)
            // The subscription is held by the view model's disposable container, not by the
            // fragment.
            model.disposable.add(disposable)
        }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each
        // emission rebinds the view and replaces the button's click action.
        viewModel?.lastEligibility?.observe(viewLifecycleOwner) {  eligible ->
            binding.setEligibility(eligible)

            // An eligible result opens the financial request; otherwise the click action receives
            // the eligibility so it can act on the refusal.
            if(eligible.eligible){
                binding.button.setOnSafeClickListener(
                    FinancialRequestClickAction(this)
                )
            } else {
                binding.button.setOnSafeClickListener(
                    EligibilityClickAction(
                        eligible,
                        this
                    )
                )
            }
        }
    }
}
