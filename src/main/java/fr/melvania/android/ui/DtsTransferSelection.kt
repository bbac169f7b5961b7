/*
 * Lets the user choose items from one account for a DTS transfer and asks the view model to
 * simulate that choice. On view creation, it seeds the view model with the account from the
 * arguments unless an overview is already held. It then fetches the account's special revolving
 * accounts off the main thread and restores previously checked ids into the adapter. Checking
 * items pushes ids into checkedIdsSubject, and the checkedIdsLiveData observer requests a new
 * simulation from them.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import fr.melvania.android.R
import fr.melvania.android.ui.components.Toolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.BaseToolbarFragment
import unnamed.CompleteHandler as CompleteAction
import unnamed.DetailSelectionAdapter
import unnamed.BottomSheetType
import unnamed.DtsTransferSelectionArgs
import unnamed.SimulationSummaryBinding as DtsTransferSelectionBinding
import unnamed.InvokingConsumer as FailureConsumer
import unnamed.FetchErrorHandler
import unnamed.FetchFailureHandler
import unnamed.FetchResultHandler
import unnamed.FetchSubscribeHandler
import unnamed.FixedBuffer
import androidx.navigation.fragment.NavHostFragment as FragmentNavigation
import unnamed.InvokingConsumer as LambdaConsumer
import unnamed.LazyNavArgs
import unnamed.NavControllerClickListener
import androidx.navigation.Navigation as NavigationLookup
import unnamed.InvokingConsumer as ResultConsumer
import unnamed.InvokingConsumer as ThrowableConsumer

class DtsTransferSelection : BaseToolbarFragment<DtsTransferSelectionBinding>(R.layout.dts_transfer_selection, BottomSheetType.DTS_TRANSFER_AMOUNT) {

    private val accountArgs by LazyNavArgs(DtsTransferSelectionArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override val toolbar: Toolbar get() = binding.toolbar.toolbar

    /**
     * Navigates up first, then clears the loading state, overview, checked ids and simulation.
     * This makes the next visit start empty, and the null-overview check in onViewCreated then
     * reseeds from the arguments.
     */
    override fun navigateUp(view: View) {
        NavigationLookup.findNavController(view).r()
        val transferViewModel = viewModel
        transferViewModel.resetLoadingState()
        transferViewModel.accountOverview.setValue(null)
        transferViewModel.checkedIdsSubject.setValue(emptyList())
        transferViewModel.simulation.setValue(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        // Reset data if not coming back from RIB selection
        if (viewModel.overviewLiveData.value == null) {
            viewModel.accountOverview.setValue(accountArgs.dtsTransferAccount)
        }

        val transferViewModel = viewModel
        val accountId = accountArgs.dtsTransferAccount.accountId
        // The request runs on the io scheduler and delivers on the main thread. Its subscribe,
        // complete, error and result events are routed to handlers that wrap the view model.
        val disposable = transferViewModel.dtsRepository.specialRevolvingAccounts(accountId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LambdaConsumer(4, FetchSubscribeHandler(transferViewModel)))
            .doOnComplete(CompleteAction(transferViewModel, 0))
            .doOnError(ThrowableConsumer(2, FetchErrorHandler(transferViewModel)))
            .subscribe(ResultConsumer(0, FetchResultHandler(transferViewModel)), FailureConsumer(1, FetchFailureHandler.INSTANCE))
        // The subscription joins the view model's disposable container, so its lifetime follows
        // that container rather than this view.
        transferViewModel.disposable.add(disposable)

        val adapter = DetailSelectionAdapter(true) { selectedIds ->
            viewModel.checkedIdsSubject.setValue(selectedIds)
        }

        // A simulation is requested immediately, using the stored ids or an empty list when none
        // are stored.
        viewModel.checkedIdsLiveData.value?.run {
            viewModel.requestSimulation(this)
        } ?: viewModel.requestSimulation(emptyList())

        // initialCheckedIds keeps the stored list even when it is null, while checkedIds receives
        // its elements, with null treated as empty.
        val checkedIds = viewModel.checkedIdsLiveData.value
        adapter.initialCheckedIds = checkedIds
        adapter.checkedIds.clear()
        adapter.checkedIds.addAll(checkedIds ?: emptyList())
        adapter.notifyDataSetChanged()
        binding.recyclerView.run {
            this.adapter = adapter
            setHasFixedSize(true)

            // default_margin, converted to pixels, is passed to FixedBuffer as the item
            // decoration's size.
            val dp = resources.getDimensionPixelSize(R.dimen.default_margin)
            addItemDecoration(FixedBuffer(dp))
        }

        // Each state emission replaces all adapter items rather than appending to them.
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
        }

        // If checkedIdsLiveData already holds ids, this observer receives them once the view
        // starts, so those ids are simulated again after the request above.
        viewModel.checkedIdsLiveData.observe(viewLifecycleOwner) { ids ->
            viewModel.requestSimulation(ids)
        }

        val navController = FragmentNavigation.findNavController(this)
        // The state button's click is handled by NavControllerClickListener, using this fragment's
        // NavController.
        binding.stateButton.setOnClickListener(NavControllerClickListener(navController, 0))
    }
}
