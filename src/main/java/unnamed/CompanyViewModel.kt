/*
 * Loads one company from CompaniesService and keeps it in a single nullable LiveData. Three
 * read-only values are derived from it: a headquarters address block, an online-subscription line
 * and the formatted capital. loadCompany reports loading progress through the LoadingViewModel
 * hooks and writes each emitted company into companyState, which makes every derived value
 * recompute.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import fr.melvania.android.model.Company
import fr.melvania.android.model.OrganizationalStructuresRole
import fr.melvania.android.services.companies.CompaniesService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CompanyViewModel @Inject constructor(val application: Application,
                                           val companiesService: CompaniesService
) : LoadingViewModel() {
    /**
     * Starts at null, so the summaries map to an empty string and the capital maps to null until a
     * company arrives.
     */
    val companyState: Lazy<MutableLiveData<Company?>> = lazy(CompanyStateFactory)

    /**
     * Uses the first structure whose role matches. If there is no company or no match, the result
     * is an empty string.
     */
    val headquartersSummary: LiveData<String?> = companyState.value.map { company ->
        company?.organizationalStructures?.find {
            it.role == OrganizationalStructuresRole.ASS_DRAJ.value
        }?.let { structure ->
            listOfNotNull(
                structure.businessName,
                "$streetPrefix ${structure.address?.addressValue?.toString().orEmpty()}",
                "${structure.address?.postalCode?.toString().orEmpty()} ${structure.address?.city?.toString().orEmpty()}"
            ).joinToString("\n")
        }
            .orEmpty()
    }

    /**
     * Read when the headquarters mapping runs, not when it is declared. Changing it takes effect
     * only on the next company emission.
     */
    var streetPrefix: String? = null

    val wwwSummary: LiveData<String?> = companyState.value.map { company ->
        company?.organizationalStructures?.find {
            it.role == OrganizationalStructuresRole.ASS_WWW.value
        }?.let { structure ->
            listOfNotNull(
                "${structure.businessName} ${application.getString(R.string.inner_company_online_subscription)}",
                "${structure.address?.postalCode?.toString().orEmpty()} ${structure.address?.city?.toString().orEmpty()}"
            ).joinToString("\n")
        }
            .orEmpty()
    }

    @JvmField
    val capitalFormatted: LiveData<String?> = companyState.value.map(CapitalFormatter)

    fun loadCompany() {
        // Results are delivered on the main thread, which setValue requires. The empty error
        // consumer stops the error from reaching RxJava's global handler after loadingFailure has
        // run.
        companiesService.company(100)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingInProgress() }
            .doOnComplete { loadingFinished() }
            .doOnError { loadingFailure() }
            .subscribe({
                companyState.value.setValue(it)
            }, { })
            ?.let {
                disposable.add(it)
            }
    }


    override fun reload() {
        // Each reload starts a new subscription and adds it to disposable. Earlier subscriptions
        // are not disposed here.
        loadCompany()
    }
}
