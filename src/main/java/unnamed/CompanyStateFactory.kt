/*
 * Creates a new MutableLiveData that starts at null on each call.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import fr.melvania.android.model.Company

object CompanyStateFactory : Function0<MutableLiveData<Company?>> {
    override fun invoke() = MutableLiveData<Company?>(null)
}
