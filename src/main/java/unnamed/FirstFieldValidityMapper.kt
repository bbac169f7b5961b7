package unnamed

import fr.melvania.android.model.toEditTextValidity
import kotlin.jvm.internal.Lambda

/**
 * A [Function1] that maps the value of [CardFormViewModel.firstFieldValidity].
 */
object FirstFieldValidityMapper : Lambda<Any>(1), (Boolean?) -> Any {
    /**
     * A null validity throws here; the holders are created with true.
     */
    override fun invoke(valid: Boolean?): Any = valid!!.toEditTextValidity()
}
