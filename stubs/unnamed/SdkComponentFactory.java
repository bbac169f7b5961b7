// Stand-in for ML Kit's component factory (not carried): makes the SDK's instance store over the
// container's context.
package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class SdkComponentFactory implements ComponentFactory<MlKitInstanceStore> {
    public static final SdkComponentFactory INSTANCE = new SdkComponentFactory();

    private SdkComponentFactory() {
    }

    @Override
    public MlKitInstanceStore create(ComponentContainer container) {
        return new MlKitInstanceStore(container.get(Context.class));
    }
}
