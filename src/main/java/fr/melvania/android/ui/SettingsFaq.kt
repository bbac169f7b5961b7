/*
 * Lists FAQ documents in a RecyclerView and sends taps to the answer screen. FaqViewModel holds
 * the state: documentsState feeds the adapter, lastDocumentIdState rebinds the show-more button,
 * and documents keeps the full list that reload restores when the search field is cleared. Search
 * submissions go to SearchEditorActionListener, which works on the same adapter.
 * NavigationEventBinder navigates away when the view model signals it.
 */
package fr.melvania.android.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import unnamed.BackClickListener
import unnamed.BaseBindingFragment3
import unnamed.FaqAdapter
import unnamed.FaqAnswerNavAction
import unnamed.FaqViewModel
import unnamed.ErrorStateBinder as NavigationEventBinder
import unnamed.NavigationHelper
import unnamed.SearchEditorActionListener
import unnamed.SettingsFaqBinding
import unnamed.TrackingScreen
import androidx.navigation.ActionOnlyNavDirections
import unnamed.setOnSafeClickListener

class SettingsFaq @Inject constructor() :
    BaseBindingFragment3<SettingsFaqBinding>(2131624409, TrackingScreen.FAQ_HOME) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by viewModels<FaqViewModel> { viewModelFactory }

    /**
     * Restores the full list after a search. documentsState gets viewModel.documents, search is
     * flagged off, and the adapter is refilled directly. If documents is null, the let block is
     * skipped and the adapter keeps its current items.
     */
    private fun reload(adapter: FaqAdapter) {
        viewModel.documentsState.value = viewModel.documents
        viewModel.searchActiveState.value = false
        viewModel.documentsState.value?.let { documents ->
            adapter.items.clear()
            adapter.items.addAll(documents)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            setModel(this@SettingsFaq.viewModel)

            val navController = findNavController()
            toolbarInclude.toolbar.setNavigationOnClickListener(BackClickListener(navController))

            // Item taps navigate to the answer screen, passing the tapped item as the action
            // argument.
            val adapter = FaqAdapter(this@SettingsFaq, this@SettingsFaq.viewModel.isLoading) {
                NavigationHelper.navigate(this@SettingsFaq.findNavController(), FaqAnswerNavAction(it))
            }
            recyclerView.adapter = adapter
            recyclerView.setHasFixedSize(true)

            // Every non-null emission replaces the whole adapter list. A null emission leaves
            // the current items in place.
            this@SettingsFaq.viewModel.documentsState.observe(viewLifecycleOwner, Observer {
                if (it == null) return@Observer
                adapter.items.clear()
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            })
            // Clearing the search field resets the view to the complete document list.
            searchField.clearCallback = { reload(adapter) }
            searchField.setOnEditorActionListener(SearchEditorActionListener(this@SettingsFaq, adapter))

            // Each new id replaces the show-more listener, so the button always carries the most
            // recent id.
            this@SettingsFaq.viewModel.lastDocumentIdState.observe(viewLifecycleOwner, Observer { lastDocumentId ->
                btFaqShowMore.setOnSafeClickListener(FaqClickListener(this@SettingsFaq, lastDocumentId))
            })

            // When the binder fires, navigate with the fixed action id.
            NavigationEventBinder.bind(
                this@SettingsFaq.viewModel,
                requireContext(),
                viewLifecycleOwner
            ) {
                NavigationHelper.navigate(
                    navController,
                    ActionOnlyNavDirections(2131427592)
                )
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
