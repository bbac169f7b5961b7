/*
 * Firebase component factory that fetches MlKitContext from the container and then returns a new
 * DefaultRegistrar; one shared instance is exposed as INSTANCE.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class DefaultRegistrarFactory implements ComponentFactory {
    public static final DefaultRegistrarFactory INSTANCE = new DefaultRegistrarFactory();

    @Override
    public final Object create(ComponentContainer componentContainer) {
        componentContainer.get(MlKitContext.class);
        return new DefaultRegistrar();
    }
}
