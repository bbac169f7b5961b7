/*
 * Firebase component factory that passes the container straight to FirebasePerfRegistrar.a and
 * returns its result unchanged.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.perf.FirebasePerfRegistrar;

public final class PerfComponentFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer componentContainer) {
        return FirebasePerfRegistrar.a(componentContainer);
    }
}
