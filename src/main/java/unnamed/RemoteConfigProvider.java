/*
 * Firebase Provider whose get returns the result of RemoteConfigComponent.a() on each call;
 * nothing is cached here.
 */
package unnamed;

import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class RemoteConfigProvider implements Provider {
    @Override
    public final Object get() {
        return RemoteConfigComponent.a();
    }
}
