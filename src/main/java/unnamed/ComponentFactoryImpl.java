/*
 * Firebase component factory that fetches ReferenceTracker2 from the container without keeping it
 * and returns a new AnalyticsService on every call; INSTANCE is a field-less singleton.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentFactoryImpl implements ComponentFactory {
    public static final ComponentFactoryImpl INSTANCE = new ComponentFactoryImpl();

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        componentContainer.get(ReferenceTracker2.class);
        return new AnalyticsService();
    }
}
