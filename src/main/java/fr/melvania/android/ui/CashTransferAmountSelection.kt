/*
 * Lets the user choose a cash transfer amount with a text field and a seek bar that mirror each
 * other, and simulates the transfer for each amount once input settles. Limits are loaded into the
 * shared viewModel on creation. Both inputs write secondaryAmount, and a reactive chain built from
 * emitAmounts turns the first and second amounts into simulation requests. Going up clears the
 * amounts and the response. The validation button moves on to the review screen.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import fr.melvania.android.R
import fr.melvania.android.model.CashTransferLimits
import fr.melvania.android.model.SimulationByCashTransfer
import fr.melvania.android.ui.components.Toolbar
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.CashTransferToolbarFragment
import unnamed.Logger
import unnamed.BottomSheetType
import unnamed.SimpleTextWatcher
import unnamed.SimulationBinding
import unnamed.setOnSafeClickListener

class CashTransferAmountSelection :
	CashTransferToolbarFragment<SimulationBinding>(R.layout.cash_transfer_amount_selection, BottomSheetType.CASH_TRANSFER_AMOUNT) {

	override fun provideToolbar(): Toolbar = binding.toolbarLayout.toolbar
	/**
	 * Goes back, then resets loading and clears both amounts and the last response, so values left
	 * in the shared viewModel don't carry over to the next visit.
	 */
	override fun onNavigationClick(v: View) {
		Navigation.findNavController(v).navigateUp()
		with(viewModel) {
			resetLoadingState()
			primaryAmount = null
			secondaryAmount = null
			response.value = null
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		with(viewModel) {
			accountOverview.value?.let {
				// Limits are fetched only when accountOverview already holds an account; otherwise
				// nothing is requested. Loading shows on subscribe and hides on completion or
				// error. Errors are only logged. The subscription goes into disposable, so its
				// lifetime follows whatever clears that container.
				cashTransferService.limits(it.accountId)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.doOnSubscribe { showLoading(true) }
					.doOnComplete { showLoading(false) }
					.doOnError { showLoading(false) }
					.subscribe({

						(limits as MutableLiveData<CashTransferLimits>).value = it

					}, { err ->
						Logger.exception("Error loading limits", err)
					}).also { disposable.add(it) }
			}
		}
	}

	override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
		super.onViewCreated(v, savedInstanceState)

		with(binding) {
			viewModel = this@CashTransferAmountSelection.viewModel
			// Text that is not an integer is ignored by toIntOrNull. The progress check stops an
			// echo: typing "250" while the bar is at 250 does nothing, and the bar's own update is
			// skipped by the fromUser check below.
			secondField.input.addTextChangedListener(object : SimpleTextWatcher() {

				override fun afterTextChanged(s: Editable) {
					s.toString().toIntOrNull()?.let { value ->
						if (seekBar.progress != value) {
							seekBar.setProgress(value, true)
							this@CashTransferAmountSelection.viewModel.secondaryAmount = value.toString()
						}
					}
				}
			})
			seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

				override fun onProgressChanged(seekBar: SeekBar, sliderAmount: Int, fromUser: Boolean) {
					// Programmatic changes, such as setProgress from the text watcher, return
					// here, so secondaryAmount is not written twice.
					if (!fromUser) return
					// At the bar's far end, the full maxAmount value is stored rather than the
					// bar's integer max, or null when maxAmount has no value.
					if (sliderAmount == seekBar.max) {
						this@CashTransferAmountSelection.viewModel.secondaryAmount =
							this@CashTransferAmountSelection.viewModel.maxAmount.value?.toString()
					} else {
						this@CashTransferAmountSelection.viewModel.secondaryAmount = sliderAmount.toString()
					}
				}

				// Touch start and stop need no handling, because only progress changes update the
				// amount.
				override fun onStartTrackingTouch(seekBar: SeekBar) {
				}

				override fun onStopTrackingTouch(seekBar: SeekBar) {
				}
			})
		}
		with(viewModel) {
			// Without an account, let yields null, the ?.observe call is skipped and no simulation
			// ever runs. distinctUntilChanged drops repeated amounts, the spinner turns on before
			// the 300 ms debounce, and switchMap drops an older simulation once a newer amount
			// arrives.
			accountOverview.value?.let { account ->
				// Runs a simulation for each entered amount once the input settles
				val source = LiveDataReactiveStreams.fromPublisher(
					Observable.create(this::emitAmounts)
						.distinctUntilChanged()
						.doOnNext { showLoading(true) }
						.debounce(300, TimeUnit.MILLISECONDS)
						.subscribeOn(AndroidSchedulers.mainThread())
						.observeOn(Schedulers.io())
						.switchMap {
							accountSimulation.simulateCashTransfer(
								simulationId = account.accountId,
								estimatedAmount = it.first?.replace(",", ".")?.toDouble(),
								maxAmount = it.second?.replace(",", ".")?.toDouble(),
								mandatoryReportedAmount = false
							).subscribeOn(Schedulers.io())
						}
						.subscribeOn(Schedulers.io())
						.toFlowable(BackpressureStrategy.LATEST)
						.observeOn(AndroidSchedulers.mainThread())
						.doOnNext { showLoading(false) }
						.doOnError {
							// After an error the stream shows it, logs it and then ends without
							// a value. Later amounts are not simulated.
							showError()
						}
						.onErrorResumeNext { e: Throwable ->
							Logger.exception("amount error ", e)
							Flowable.empty<SimulationByCashTransfer>()
						}
				)
				// The MediatorLiveData copies each result. Observing it activates the source, and
				// LiveDataReactiveStreams subscribes to the publisher only while active. The no-op
				// observer therefore exists just to keep the chain running.
				MediatorLiveData<SimulationByCashTransfer?>().apply {
					addSource(source) { value = it }
				}
			}
		}?.observe(viewLifecycleOwner, FunctionObserver(NoOpTransferObserver))

		binding.btCashTransferAmountSelectionValidation.setOnSafeClickListener {
			// Navigation happens whatever the state of the simulation.
			v.findNavController().navigate(ActionOnlyNavDirections(R.id.action_cash_amount_to_review))
		}
	}
}
