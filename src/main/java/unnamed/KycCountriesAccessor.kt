/*
 * Exposes the countries of an AdvantageKYCCountries through index syntax, as
 * KycCountriesAccessor[instance].
 */
package unnamed

import fr.melvania.android.model.advantage.AdvantageKYCCountries

object KycCountriesAccessor {
    operator fun get(instance: AdvantageKYCCountries) = instance.countries
}
