package unnamed

import androidx.annotation.StringRes
import fr.melvania.android.model.AccountOverview

/** The documents' tab of an account: its kind written out in full, with no icon. */
@get:StringRes
val AccountOverview.tabTitle: Int
    get() = fullTextResId

val AccountOverview.tabIcon: Int?
    get() = null
