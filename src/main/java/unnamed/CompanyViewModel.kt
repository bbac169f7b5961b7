package unnamed

import android.app.Application
import fr.melvania.android.model.Company
import fr.melvania.android.model.OrganizationalStructuresRole
import fr.melvania.android.services.companies.CompaniesService
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class CompanyViewModel @Inject constructor(val application: Application,
                                           val companiesService: CompaniesService
) : LoadingViewModel() {
    /**
     * Built on first access by CompanyStateFactory, starting with a null company.
     */
    val companyState: Lazy<c94<Company?>> = lazy(CompanyStateFactory)

    /**
     * Empty string when no ASS_DRAJ structure exists. listOfNotNull can only drop businessName,
     * because interpolated lines are never null.
     */
    val headquartersSummary: p24<String?> = hf6.b(companyState.value) { company ->
        company?.organizationalStructures?.find {
            it.role == OrganizationalStructuresRole.ASS_DRAJ.value
        }?.let { structure ->
            listOfNotNull(
                structure.businessName,
                "$streetPrefix ${structure.address?.addressValue.toString()}",
                "${structure.address?.postalCode.toString()} ${structure.address?.city.toString()}"
            ).joinToString("\n")
        }
            .orEmpty()
    }

    /**
     * Read each time the summary lambda runs, so set it before a company is emitted.
     */
    var streetPrefix: String? = null

    /**
     * Empty string when no ASS_WWW structure exists; the two lines are joined with a newline.
     */
    val wwwSummary: p24<String?> = hf6.b(companyState.value) { company ->
        company?.organizationalStructures?.find {
            it.role == OrganizationalStructuresRole.ASS_WWW.value
        }?.let { structure ->
            listOfNotNull(
                "${structure.businessName} ${application.getString(R.string.inner_company_online_subscription)}",
                "${structure.address?.postalCode} ${structure.address?.city.toString()}"
            ).joinToString("\n")
        }
            .orEmpty()
    }

    val capitalFormatted: p24<String?> = hf6.b(companyState.value, CapitalFormatter)

    fun loadCompany() {
        companiesService.company(100)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingInProgress() }
            .doOnComplete { loadingSuccess() }
            .doOnError { loadingFailure() }
            .subscribe {
                // Each loaded company replaces the value in the shared state.
                companyState.value.i(it)
            }
            ?.let {
                // Kept in disposable so the subscription is tracked with the view model.
                disposable.add(it)
            }
    }


    /**
     * A reload repeats the whole load, including the loading callbacks.
     */
    override fun reload() {
        loadCompany()
    }
}
