package unnamed

import fr.melvania.android.model.advantage.AdvantageType
import fr.melvania.android.model.advantage.Metadata

/**
 * Takes the metadata of each loaded page of one offer list into the view model: the cashback
 * list's into coupons (read as cashbackTotal), any other list's into filters (read as couponTotal).
 */
class AdvantageFilter(
    val type: AdvantageType,
    val viewModel: AdvantageOverviewContentViewModel
) : (Metadata) -> Unit {
    override fun invoke(metadata: Metadata) {
        when (type) {
            AdvantageType.CASHBACK -> viewModel.coupons.postValue(metadata)
            else -> viewModel.filters.postValue(metadata)
        }
    }
}
