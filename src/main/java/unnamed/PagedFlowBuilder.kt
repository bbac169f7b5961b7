package unnamed

import androidx.paging.PagingData
import fr.melvania.android.model.advantage.AdvantageType
import fr.melvania.android.model.advantage.Offer
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.Flow

/**
 * Builds the flow of paged offers of one list: every paging source that the factory makes gets the
 * added types and the filter before its first load.
 */
class PagedFlowBuilder {
    lateinit var pagingSourceFactory: () -> AdvantagePagingSource
    var pageSize: Int by Delegates.notNull()
    var filter: AdvantageFilter? = null
    private val types = LinkedHashSet<AdvantageType>()

    fun addType(type: AdvantageType) {
        types.add(type)
    }

    fun build(): Flow<PagingData<Offer>> =
        Pager(PagingConfig(pageSize)) {
            pagingSourceFactory().also { source ->
                source.statusFilters.addAll(types)
                source.filter = filter
            }
        }.flow
}
