/*
 * Decodes a Base64 string into UTF-8 JSON, parses it as Secrets, and copies each entry's fields
 * into the owner's app preferences according to its service name. Names are compared against four
 * string resources; an entry that matches none is skipped, and a later entry with the same name
 * overwrites earlier values. Afterwards the stored service id is published as shared settings
 * under a lock.
 */
package unnamed

import android.util.Base64
import kotlin.text.Charsets
import com.google.gson.Gson
import fr.melvania.android.model.Secrets

class SecretsDecoder(val owner: SecretsOwner) : UnaryFunction<String, Unit> {
    override fun invoke(encoded: String) {
        // Base64.decode throws IllegalArgumentException on malformed input, before any preference
        // has been changed.
        val decodedBytes = Base64.decode(encoded, Base64.DEFAULT)
        val decodedString = String(decodedBytes, Charsets.UTF_8)
        val json = decodedString
        val appPrefs = owner.appPreferences

        val gson = Gson()
        val secrets = gson.fromJson(json, Secrets::class.java)
        // Each matching branch ends with continue, so an entry updates at most one group of
        // preferences.
        for (secret in secrets.values) {
            val serviceName = secret.serviceName

            val context = appPrefs.context
            if (serviceName == context.getString(2132084615)) {
                appPrefs.serviceId = secret.id
                continue
            }

            if (serviceName == context.getString(2132084614)) {
                appPrefs.privateBaseUrl = secret.privateBaseURL
                appPrefs.publicBaseUrl = secret.publicBaseURL
                appPrefs.secretId = secret.id
                continue
            }

            if (serviceName == context.getString(2132084616)) {
                appPrefs.genesysUrl = secret.authURL
                appPrefs.genesysUsername = secret.username
                appPrefs.genesysPassword = secret.password
                appPrefs.baseUrl = secret.baseURL
                appPrefs.grantType = secret.grantType
                continue
            }

            if (serviceName == context.getString(2132084617)) {
                appPrefs.formId = secret.id
                appPrefs.form = secret.form
            }
        }
        // The id is read back from preferences, so if no entry matched it may be a value stored
        // earlier. A null id stays null, and a non-numeric one makes toLong throw
        // NumberFormatException.
        val serviceId = owner.appPreferences.serviceId
        val settings = SharedSettings(serviceId?.toLong(), "examplecorp")
        // Assigning under SharedHolder.lock lets other code that synchronizes on the same lock see
        // the new settings object.
        synchronized(SharedHolder.lock) {
            SharedHolder.settings = settings
        }
    }


}
