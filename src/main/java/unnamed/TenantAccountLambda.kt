/*
 * Writes the given tenant account id into the token store's shared preferences. apply saves
 * asynchronously, and a null id removes the key.
 */
package unnamed

import kotlin.jvm.internal.Lambda

import fr.melvania.android.services.authentification.biometric.FenlenixServiceWrapper

class TenantAccountLambda(val wrapper: FenlenixServiceWrapper) : Lambda<Unit>(1), UnaryFunction<String?, Unit> {
    override fun invoke(tenantAccountId: String?) {
        wrapper.tokenStore.sharedPreferences.edit().putString("tenantAccountId", tenantAccountId).apply()
    }
}
