/*
 * Amount selection screen that turns view-model input into debounced simulation requests and hands
 * the results back to the view model. Input passes through an Rx chain. Repeated values are
 * dropped, and each remaining value is reported at once. After 300 ms of quiet the value is
 * filtered and mapped to a request off the main thread, and newer input supersedes older requests.
 * Results and errors are handled on the main thread.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.model.SimulationByMonthlyPayment
import fr.melvania.android.ui.components.Toolbar
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import unnamed.FlowableLiveData
import unnamed.FragmentModulationAmountBinding
import unnamed.MergedLiveData
import unnamed.ModulationErrorAction
import unnamed.ModulationErrorFallback
import unnamed.ModulationInputAction
import unnamed.ModulationInputFilter
import unnamed.ModulationObservableSource
import unnamed.ModulationRequestMapper
import unnamed.ModulationResultAction
import unnamed.ModulationResultForwarder
import unnamed.BottomSheetType
import unnamed.ToolbarBindingFragment
import unnamed.ViewClickListener
import androidx.navigation.Navigation as ViewNavigation

class ModulationAmountSelection :
    ToolbarBindingFragment<FragmentModulationAmountBinding>(
        R.layout.modulation_amount_selection,
        BottomSheetType.MONTHLY_AMOUNT
    ) {
    override fun onNavigateBack(view: View) {
        ViewNavigation.findNavController(view).r()
        // These resets run after the navigation call. Loading state, payment selection and filter
        // are all cleared, so a later visit starts empty.
        viewModel.apply {
            resetLoadingState()
            paymentSelection.setValue(null)
            applyFilter(null)
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbarAmountSelection.toolbar

    override fun onViewCreated(view: View, b: Bundle?) {
        super.onViewCreated(view, b)
        binding.setViewModel(viewModel)

        binding.monthlyAmountNext.setOnClickListener(ViewClickListener(view, 1))

        // For example, values arriving at 0, 100 and 200 ms with nothing after give a single
        // request for the 200 ms value, emitted at 500 ms. switchMap drops an older request's
        // results once a newer value arrives. onErrorReturn turns a failure into
        // ModulationErrorFallback's value and ends the stream, so later input is no longer
        // processed.
        val model = viewModel
        // Debounced request pipeline whose results are fed into a mediator observed by this view
        val result = Observable.create(ModulationObservableSource(model, 5))
            .distinctUntilChanged()
            .doOnNext(ModulationInputAction(model))
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .filter(ModulationInputFilter(model))
            .switchMap(ModulationRequestMapper(model))
            .subscribeOn(Schedulers.io())
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ModulationResultAction(model))
            .doOnError(ModulationErrorAction(model))
            .onErrorReturn(ModulationErrorFallback)

        val mediator = MergedLiveData<SimulationByMonthlyPayment>()
        mediator.addSource(FlowableLiveData(result), ModulationResultForwarder(mediator))
        // The observer ignores values. Observing with viewLifecycleOwner is what keeps the
        // mediator and its Flowable source active while the view exists.
        mediator.observe(viewLifecycleOwner) { _: SimulationByMonthlyPayment -> }
    }

    companion object {
        const val defaultIndex = 0
    }
}
