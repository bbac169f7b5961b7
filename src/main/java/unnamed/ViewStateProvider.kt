package unnamed

import androidx.compose.runtime.SnapshotMutationPolicy as Flow2

/**
 * Adds settings and a flow of values to ValueProvider3.
 */
interface ViewStateProvider<T> : ValueProvider3<T> {

    fun getSettings(): SettingsStore.Settings

    fun getFlow(): Flow2<T>
}
