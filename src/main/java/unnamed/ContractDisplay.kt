package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import fr.melvania.android.model.BadgeState
import fr.melvania.android.model.ContractStatus
import fr.melvania.android.model.ContractStatusCode
import fr.melvania.android.model.ContractType

/** How a credit request's type and status show: the type's name and icon, the status's badge. */
object ContractDisplay {
    fun typeLabel(type: ContractType, context: Context): String = context.getString(
        if (type == ContractType.CL) R.string.account_full_text_personal_loan else R.string.account_full_text_revolving
    )

    fun typeIcon(type: ContractType, context: Context): Drawable? = ResourcesCompat2.getDrawable(
        context, if (type == ContractType.CL) R.drawable.ic_home_personal_loan else R.drawable.ic_home_revolving
    )

    /** The badge state that the status shows with. */
    fun statusIcon(status: ContractStatus): Int = displayStatus(status)
}

/** The badge state of a request's status: accepted, refused or cancelled, else still processing. */
fun displayStatus(status: ContractStatus): Int = when (status.code) {
    ContractStatusCode.OK -> BadgeState.OK.value
    ContractStatusCode.REF, ContractStatusCode.ANN -> BadgeState.ALERT.value
    else -> BadgeState.PROCESSING.value
}
