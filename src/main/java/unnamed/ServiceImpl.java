package unnamed;

import androidx.lifecycle.ViewModelProvider;

/** What ProviderModule makes from the component's service map; nothing reads it further. */
public final class ServiceImpl {
    public final ViewModelProvider.Factory serviceMap;

    public ServiceImpl(ViewModelProvider.Factory serviceMap) {
        this.serviceMap = serviceMap;
    }
}
