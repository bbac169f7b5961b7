package unnamed

import fr.melvania.android.model.Company

object CompanyStateFactory : Function0<c94<Company?>> {
    /**
     * Each call builds a new state holding null.
     */
    override fun invoke() = c94<Company?>(null)
}
