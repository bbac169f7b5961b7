/*
 * Supplies one lazily created preferences DataStore through property delegation on a Context. The
 * first getValue call builds the store from the receiver's applicationContext, with this object's
 * corruption handler, migrations and scope, and caches it. Every later call, on any thread and for
 * any Context receiver, returns that cached store.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Provides an instance of [DataStore] as a delegated property.
 *
 * The instance is created the first time it's needed.
 */
internal class DataStoreProperty(
        val name: String,
        private val serializer: ReplaceFileCorruptionHandler<Preferences>,
        private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
        private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile, so a store written inside the lock is visible to threads that read it without
     * locking.
     */
    @Volatile private var instance: DataStore<Preferences>? = null
    private val lock = Any()

    /**
     * Double-checked locking: the unlocked read skips the lock once a store exists, and the second
     * check inside the lock stops two racing threads from each creating a store.
     */
    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> =
            instance ?: synchronized(lock) { instance ?: thisRef.run { applicationContext.run {
                // Migrations are produced from the application context, which is also passed along
                // with this property to build the file location.
                PreferenceDataStoreFactory.create(
                        serializer,
                        produceMigrations(this),
                        scope,
                        PreferencesFileFactory(this, this@DataStoreProperty)
                )
            }}.also { instance = it }}!!
}
