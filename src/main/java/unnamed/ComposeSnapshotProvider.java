/*
 * Returns the result of ContextProvider.create() only when the SolrarenModule instance exists and
 * has "snapshot_jetpack_compose" enabled; otherwise it returns null.
 */
package unnamed;

import com.solraren.android.internal.features.initialize.SolrarenModule;

public final class ComposeSnapshotProvider implements ValueSupplier2 {

    @Override
    public final Object get() {
        SolrarenModule instance = SolrarenModule.b;
        return (instance != null && FeatureFlags.isEnabled(instance, "snapshot_jetpack_compose"))
                ? ContextProvider.create() : null;
    }
}
