/*
 * Extends ValueProvider3 with accessors for a derived-state record and a snapshot mutation policy;
 * the file-level suppressions allow these internal Compose types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.SnapshotMutationPolicy

interface ViewStateProvider<T> : ValueProvider3<T> {

    fun getSettings(): DerivedState.Record<T>

    fun getFlow(): SnapshotMutationPolicy<T>
}
