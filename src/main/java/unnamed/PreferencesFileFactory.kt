/*
 * Builds the file that backs a preferences store on demand, naming it after the store spec and
 * placing it under the application's files directory.
 */
package unnamed

import android.content.Context
import java.io.File

internal class PreferencesFileFactory(
    private val context: Context,
    private val storeSpec: DataStoreProperty
) : () -> File {
    /**
     * For example, the name "settings" gives filesDir/datastore/settings.preferences_pb under the
     * application context.
     */
    override fun invoke(): File =
        File(
            context.applicationContext.filesDir,
            "datastore/" + storeSpec.name + PREFERENCES_FILE_NAME
        )

    /**
     * This suffix is appended to the store name as is, so a name that already ends with it gets it
     * twice.
     */
    companion object {
        const val PREFERENCES_FILE_NAME = ".preferences_pb"
    }
}
