package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import fr.melvania.android.R
import fr.melvania.android.model.ContractType

/** The icon that a contract card shows for its type. */
fun ContractType.iconFor(context: Context): Drawable? = ContextCompat.getDrawable(
    context,
    when (this) {
        ContractType.CP -> R.drawable.ic_personal_account
        ContractType.CL -> R.drawable.icon_compte_emprunteur
        ContractType.UNKNOWN -> R.drawable.ic_special_account
    }
)

/** The title that a contract card shows for its type. */
fun ContractType.titleFor(context: Context): String = when (this) {
    ContractType.CP -> context.getString(R.string.card)
    ContractType.CL -> context.getString(R.string.loan)
    ContractType.UNKNOWN -> ""
}
