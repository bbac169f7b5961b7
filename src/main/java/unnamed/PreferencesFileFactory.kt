package unnamed

import android.content.Context
import java.io.File

private class PreferencesFileFactory(
    private val context: Context,
    private val storeSpec: DataStoreProperty<*>
) : () -> File {
    /**
     * For example, fileName "settings" gives filesDir/datastore/settings.preferences_pb under the
     * application context.
     */
    override fun invoke(): File =
        File(
            context.applicationContext.filesDir,
            "datastore/" + storeSpec.fileName + PREFERENCES_FILE_NAME
        )

    companion object {
        const val PREFERENCES_FILE_NAME = ".preferences_pb"
    }
}
