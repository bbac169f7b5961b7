/*
 * A Firebase component factory whose kind field selects which registrar method builds the
 * component from the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentFactoryByKind implements ComponentFactory {
    public final int kind;

    public ComponentFactoryByKind(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 selects the executors registrar. Every other value, not just 1, falls through to
        // the sessions registrar.
        switch (kind) {
            case 0:
                return ExecutorsRegistrar.e(componentContainer);
            default:
                return FirebaseSessionsRegistrar.f(componentContainer);
        }
    }
}
