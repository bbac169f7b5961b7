/*
 * Holds two boolean navigation arguments and rebuilds them from a Bundle. A missing unsubscribe
 * key yields false. nationalityRequired is read with getBoolean, which also returns false when the
 * key is absent.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class AdvantageAccountPromptNationalityArgs(
    val unsubscribe: Boolean = false,
    val nationalityRequired: Boolean = false
) : NavArgs {
    /**
     * Read-only alias that returns the same value as unsubscribe.
     */
    val isUnsubscribe: Boolean get() = unsubscribe

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvantageAccountPromptNationalityArgs {
            bundle.classLoader = AdvantageAccountPromptNationalityArgs::class.java.classLoader
            val __unsubscribe : Boolean
            if (bundle.containsKey("unsubscribe")) {
                __unsubscribe = bundle.getBoolean("unsubscribe")
            } else {
                __unsubscribe = false
            }
            return AdvantageAccountPromptNationalityArgs(__unsubscribe, bundle.getBoolean("nationalityRequired"))
        }
    }
}
