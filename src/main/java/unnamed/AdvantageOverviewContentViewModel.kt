/*
 * Backs a screen listing cashback and coupon offers grouped by universe. Loading the universe list
 * starts while the view model is being built. When that load completes, the universe of type ALL
 * is pushed into a shared flow, and every later choice goes through the same flow. Two paged flows
 * restart on each universe taken from that flow and feed two adapters once initCashbacksAdapter
 * and initCouponAdapter are called. Totals from cashbacksSource, coupons and filters are merged
 * with isLoading into per-list states, an overall empty or valid state and a plural results text.
 */
package unnamed

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import fr.melvania.android.model.FilterableViewModel
import fr.melvania.android.model.advantage.AdvantageType
import fr.melvania.android.model.advantage.Metadata
import fr.melvania.android.model.advantage.Universe
import fr.melvania.android.model.advantage.UniverseType
import fr.melvania.android.services.advantage.CpayAdvantageService
import fr.melvania.android.services.advantage.PublicCpayAdvantageService
import fr.melvania.android.ui.components.LoadingState
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch

class AdvantageOverviewContentViewModel @Inject constructor(
        private val application: Application,
        private val cpayAdvantageService: CpayAdvantageService?,
        private val publicCpayAdvantageService: PublicCpayAdvantageService?,
        private val appPreferences: AppPreferences
) : LoadingViewModel(), FilterableViewModel {

    /**
     * Loading starts on first read of this property. With no public service nothing is requested
     * and no failure is reported; with no saved filter only loadingFailure() runs. The load ends
     * finished or failed, so that a screen waiting on it stops waiting.
     */
    val universes: MutableLiveData<List<Universe>> by lazy {
        val data = MutableLiveData<List<Universe>>()

        // With a null service the lazy still returns a LiveData that never receives a value.
        publicCpayAdvantageService?.let { service ->
            val filter = appPreferences.universesFilter
            if (filter != null) {
                val subscription = service.universes(filter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .doOnSubscribe { LoadingDisposableHandler(this)(it) }
                        .doOnComplete {
                            // The selection uses whatever list universes holds at completion, and
                            // selectAllUniverse throws if that list has no ALL universe.
                            universes.value?.let { selectAllUniverse(it) }
                            loadingFinished()
                        }
                        .doOnError { loadingFailure() }
                        .subscribe({ universes.postValue(it) }, { it.printStackTrace() })
                disposable.add(subscription)
            } else {
                loadingFailure()
            }
        }

        data
    }

    // Reading the lazy here starts loading the universes as soon as the view model is created
    private val loadedUniverses: MutableLiveData<List<Universe>> = universes
    /**
     * There is no replay, so a universe emitted while nothing collects is not kept. The
     * flatMapLatest collectors and universesState only see universes emitted after they start
     * collecting.
     */
    private val universesFlow by lazy {
        MutableSharedFlow<Universe>()
    }
    val universesState = universesFlow.asLiveData()
    val cashbacksSource by lazy {
        MutableLiveData<AdvantageType>()
    }
    val coupons by lazy {
        MutableLiveData<Metadata>()
    }
    val filters by lazy {
        MutableLiveData<Metadata>()
    }
    private val cashbacksAdapter by lazy {
        ItemsAdapter(AdvantageFilter(AdvantageType.CASHBACK, this))
    }
    private val couponsAdapter by lazy {
        ItemsAdapter(AdvantageFilter(AdvantageType.GENERIC_COUPON, this))
    }
    /**
     * cashbackTotal follows the total of each Metadata set on coupons, and couponTotal follows
     * that of filters. Both have no value until their source gets one.
     */
    val cashbackTotal = coupons.map { metadata -> metadata.total }
    val couponTotal = filters.map { metadata -> metadata.total }
    val cashbackState: LiveData<LoadingState?>
    val couponState: LiveData<LoadingState?>
    val resultState: LiveData<LoadingState>
    val resultsText: LiveData<String>

    init {
        // This is read on the next line, so the lazy only scopes the setup. Each of the three
        // sources gets its own AdvantageAmountSelector writing into result.
        val total by lazy {
            val result = MediatorLiveData2<Int>()

            for (data in listOf(cashbacksSource, cashbackTotal, couponTotal)) {
                val selector = AdvantageAmountSelector(result, this)
                result.addSource(data, selector::invoke)
            }

            result
        }
        val hasResults = total.map { total -> total > 0 }

        // A null total gives a null state. For example, a total of 0 reads VALID while isLoading
        // is true and EMPTY once it is false. Any total above 0 is VALID.
        cashbackState = cashbackTotal.combineLatest(isLoading).map { (total, loading) ->
            total?.let {
                if (it <= 0 && loading != true) LoadingState.EMPTY else LoadingState.VALID
            }
        }
        couponState = couponTotal.combineLatest(isLoading).map { (total, loading) ->
            total?.let {
                if (it <= 0 && loading != true) LoadingState.EMPTY else LoadingState.VALID
            }
        }
        // Unlike the per-list states, this is never null. With no total yet and no loading,
        // hasResults is null and the state is EMPTY.
        resultState = hasResults.combineLatest(isLoading).map { (hasResults, loading) ->
            if (hasResults != true && loading != true) LoadingState.EMPTY else LoadingState.VALID
        }
        // The total is both the plural quantity and the format argument, so a total of 1 picks the
        // singular form showing 1.
        resultsText = total.map { application.applicationContext.resources.getQuantityString(R.plurals.advantage_results_quantity, it, it) }
    }

    val universeLabel = universesState.map { universe ->
        "${universe.type.emojisRes?.let { application.getString(it.toInt()) }} ${universe.name}"
    }
    /**
     * True for every universe except the one of type ALL.
     */
    val selectableUniverses = universesState.map { it.type != UniverseType.ALL }

    // Paged cashbacks of the selected universe
    private val cashbackItems = universesFlow.flatMapLatest { universe ->
        val builder = PagedFlowBuilder()
        // flatMapLatest drops the previous universe's paged flow when a new universe arrives. The
        // factory builds a new AdvantagePagingSource over that universe's children each time it is
        // called.
        builder.pagingSourceFactory = { AdvantagePagingSource(cpayAdvantageService, universe.children) }
        builder.addType(AdvantageType.CASHBACK)
        builder.pageSize = 5
        builder.filter = AdvantageFilter(AdvantageType.CASHBACK, this)
        builder.build()
    }

    // Paged coupons of the selected universe
    private val couponItems = universesFlow.flatMapLatest { universe ->
        val builder = PagedFlowBuilder()
        builder.pagingSourceFactory = { AdvantagePagingSource(cpayAdvantageService, universe.children) }
        // Coupons combine the generic and unique coupon types, while the filter is built for
        // GENERIC_COUPON.
        builder.addType(AdvantageType.GENERIC_COUPON)
        builder.addType(AdvantageType.UNIQUE_COUPON)
        builder.pageSize = 5
        builder.filter = AdvantageFilter(AdvantageType.GENERIC_COUPON, this)
        builder.build()
    }

    /**
     * The callback is replaced on every call, and a change of selectedId rebinds all rows.
     * Collection runs in viewModelScope on Dispatchers.Unconfined, starting on the caller's thread
     * until its first suspension. collectLatest cancels a submitData still running when newer
     * paging data arrives.
     */
    fun initCashbacksAdapter(selectedId: Int?, callback: (String) -> Unit): ItemsAdapter {
        cashbacksAdapter.apply {
            this.callback = callback
            if (this.selectedId != selectedId) {
                this.selectedId = selectedId
                notifyDataSetChanged()
            }
        }
        viewModelScope.launch(Dispatchers.Unconfined) {
            cashbackItems.collectLatest { cashbacksAdapter.submitData(it) }
        }
        return cashbacksAdapter
    }

    /**
     * Follows the same steps as initCashbacksAdapter, for the coupon list and couponItems.
     */
    fun initCouponAdapter(selectedId: Int?, callback: (String) -> Unit): ItemsAdapter {
        couponsAdapter.apply {
            this.callback = callback
            if (this.selectedId != selectedId) {
                this.selectedId = selectedId
                notifyDataSetChanged()
            }
        }
        viewModelScope.launch(Dispatchers.Unconfined) {
            couponItems.collectLatest { couponsAdapter.submitData(it) }
        }
        return couponsAdapter
    }

    /**
     * first throws NoSuchElementException when no universe carries UniverseType.ALL's id,
     * including on an empty list.
     */
    fun selectAllUniverse(universes: List<Universe>) {
        selectUniverse(universes.first { it.id == UniverseType.ALL.id })
    }

    /**
     * The home lists all universes' offers until a universe is chosen.
     */
    fun onUniversesLoaded(universes: List<Universe>) {
        // universesState has no value until its LiveData, while active, has received a universe
        // from the flow, so an earlier choice is kept.
        if (universesState.value == null) selectAllUniverse(universes)
    }

    fun selectUniverse(universe: Universe) {
        // emit suspends, so it runs in a coroutine. Unconfined starts that coroutine right away on
        // the caller's thread.
        viewModelScope.launch(Dispatchers.Unconfined) {
            universesFlow.emit(universe)
        }
    }

    override fun onCloseFilter(view: View) {
        // Does nothing while no universe list has been loaded; otherwise the choice is reset to
        // ALL.
        loadedUniverses.value?.let { selectAllUniverse(it) }
    }
}
