package unnamed

import fr.melvania.android.model.advantage.AdvantageType
import fr.melvania.android.model.advantage.Offer
import fr.melvania.android.services.advantage.CpayAdvantageService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The offers of the given universes, a page at a time. Keys are page numbers from 0; the types in
 * statusFilters and the universes are sent comma-separated. Each page's metadata goes to filter.
 * Without a service there are no offers.
 */
class AdvantagePagingSource(
    private val cpayAdvantageService: CpayAdvantageService?,
    private val universes: List<String>
) : PagingSourceBase<Int, Offer, AdvantageType>() {

    var filter: AdvantageFilter? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Offer> {
        val service = cpayAdvantageService ?: return LoadResult.Page(emptyList(), null, null)
        val page = params.key ?: 0
        return try {
            val response = withContext(Dispatchers.IO) {
                service.offers(statusFilters.joinToString(","), page, params.loadSize, universes.joinToString(","))
                        .blockingFirst()
            }
            filter?.invoke(response.metadata)
            val nextKey = if ((page + 1) * params.loadSize < response.metadata.total) page + 1 else null
            LoadResult.Page(response.items.map { it.offer }, if (page > 0) page - 1 else null, nextKey)
        } catch (e: Exception) {
            Logger.error(e, "Failed to fetch offers")
            LoadResult.Error(e)
        }
    }
}
