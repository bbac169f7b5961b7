package unnamed

import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.advantage.AdvantageKYCCountry
import fr.melvania.android.services.advantage.CpayAdvantageService
import io.reactivex.schedulers.Schedulers

/**
 * The nationality prompt's view model: the countries the programme accepts, loaded when it is
 * made, and the one the user chose.
 */
class AdvantageNationalityViewModel(val advantageService: CpayAdvantageService?) : LoadingViewModel() {
    val countries = MutableLiveData<List<AdvantageKYCCountry>>()

    val selectedCountry = MutableLiveData<AdvantageKYCCountry>()

    init {
        advantageService?.let { service ->
            disposable.add(service.kycCountries()
                .subscribeOn(Schedulers.io())
                .subscribe({ countries.postValue(it.countries) }, { loadingFailure(it) }))
        }
    }
}
