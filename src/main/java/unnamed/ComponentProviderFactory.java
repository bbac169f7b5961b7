package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentProviderFactory implements ComponentFactory {
    public static final ComponentProviderFactory INSTANCE = new ComponentProviderFactory();

    @Override
    public final Object create(final ComponentContainer componentContainer) {
        return new FirebaseProviderHolder(componentContainer.getProvider(TaskQueueHolder.class));
    }
}
