package unnamed

import android.content.Context

/**
 * Provides an instance of [DataStore] as a delegated property.
 *
 * The instance is created the first time it's needed.
 */
internal class DataStoreProperty(
        val name: String,
        private val serializer: CorruptionHandler<Preferences>,
        private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
        private val scope: CoroutineScopeProvider
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    @Volatile private var instance: DataStore<Preferences>? = null
    private val lock = Any()

    /**
     * The volatile read skips locking once set; the second check under the lock keeps two threads
     * from creating two stores.
     */
    override fun getValue(thisRef: Context, property: KPropertyAccessor): DataStore<Preferences> =
            instance ?: synchronized(lock) { instance ?: thisRef.run { applicationContext.run {
                DataStoreFactory.create(
                        serializer,
                        produceMigrations(this),
                        scope,
                        PreferencesFileFactory(this, this@DataStoreProperty)
                )
            }}.also { instance = it }}!!
}
