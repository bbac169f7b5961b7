/*
 * A Firebase Provider whose get() returns the ExecutorsRegistrar result for type 0 and the
 * GaugeManager result for every other type.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;

public final class ServiceProvider implements Provider<Object> {
    public final int type;

    public ServiceProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return ExecutorsRegistrar.g();
            default:
                return GaugeManager.b();
        }
    }
}
