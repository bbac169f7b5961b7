/*
 * Bottom sheet that loads the account's cash-transfer deadline into the shared viewModel's
 * deadlineValue. Once the binding is ready, it passes each deadline to DeadlineSelectionHandler
 * and wires the access button to CashTransferClickHandler. The two steps only meet through
 * deadlineValue, so the handler receives the deadline whenever the load finishes.
 */
package fr.melvania.android.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import fr.melvania.android.R
import fr.melvania.android.model.CashTransferDeadline
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.BaseBottomSheetFragment
import unnamed.CashTransferClickHandler
import unnamed.CashTransferViewModel
import unnamed.DeadlineSelectionHandler
import unnamed.InfoBinding
import unnamed.Logger
import unnamed.BottomSheetType
import unnamed.setOnSafeClickListener

class CashTransferInfo : BaseBottomSheetFragment<InfoBinding>(R.layout.cash_transfer_info, BottomSheetType.CASH_TRANSFER_INFO) {
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	private val viewModel: CashTransferViewModel by activityViewModels { viewModelFactory }

	/** The sheet's title view, which shows the deadline's summary. */
	val dateText get() = titleView

	/**
	 * Observing with viewLifecycleOwner stops updates when the view is destroyed. LiveData also
	 * delivers the current value when observing starts, so a deadline that loaded earlier still
	 * reaches the handler.
	 */
	override fun onBindingReady(binding: InfoBinding) {
		with(binding) {
			viewModel = this@CashTransferInfo.viewModel
		}
		with(viewModel) {
			deadlineValue.observe(
				viewLifecycleOwner,
				DeadlineFunctionObserver(DeadlineSelectionHandler(this@CashTransferInfo))
			)
		}
		binding.btCashTransferAccess.setOnSafeClickListener(CashTransferClickHandler(this))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		with(viewModel) {
			accountOverview.value?.let {
				// As with the limits, the request is made only when an account is present.
				// Failures are logged and hide loading, and deadlineValue stays unchanged.
				cashTransferService.deadline(it.accountId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe { showLoading(true) }
					.doOnComplete { showLoading(false) }
					.doOnError { showLoading(false) }
					.subscribe({
						(deadlineValue as MutableLiveData<CashTransferDeadline>).value = it
					}, { err ->
						Logger.exception("Error loading deadline", err)
					}).also { disposable.add(it) }
			}
		}
	}
}
