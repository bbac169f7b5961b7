/*
 * Firebase component factory: the container calls create to build a ComponentSet from the
 * registrations it holds. One shared INSTANCE is enough because the factory keeps no state.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentSetFactory implements ComponentFactory {
    public static final ComponentSetFactory INSTANCE = new ComponentSetFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // The set holds every registered ComponentSet.Registration component.
        return new ComponentSet(componentContainer.setOf(ComponentSet.Registration.class));
    }
}
