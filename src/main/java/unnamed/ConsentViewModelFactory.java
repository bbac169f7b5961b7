/*
 * Assembles a ServiceRegistry from two Clock providers, an EventStoreConfig provider and a
 * TransportSchemaManager provider, all resolved at the moment get() runs. The constructor fixes
 * the first three providers to holder singletons. The settings and tenant providers come from the
 * caller. The tenant provider is passed on without calling get().
 */
package unnamed;

import javax.inject.Provider;

/**
 * Builds a new event store (ServiceRegistry) on every get(); nothing is cached.
 */
public final class ConsentViewModelFactory implements TypedProvider2 {

    public final Provider<Clock> primaryRepository;
    public final Provider<Clock> secondaryRepository;
    public final Provider<EventStoreConfig> networkClient;
    public final Provider<TransportSchemaManager> settingsStore;
    public final Provider<String> tenantId;

    @Override
    public final Object get() {
        Clock primary = primaryRepository.get();
        Clock other = secondaryRepository.get();
        EventStoreConfig network = networkClient.get();
        TransportSchemaManager settings = settingsStore.get();
        Provider<String> tenant = tenantId;
        return new ServiceRegistry(primary, other, network, settings, tenant);
    }

    public ConsentViewModelFactory(
    Provider settingsStoreProvider,
    Provider tenantProvider
  ) {
        // The constructor parameters are raw Provider types, so assigning them to the typed
        // settings and tenant fields is unchecked.
        this.primaryRepository = ClockModuleOne.Holder.instance;
        this.secondaryRepository = DefaultComponents.Holder.instance;
        this.networkClient = EventStoreConfigProvider.Holder.INSTANCE;
        this.settingsStore = settingsStoreProvider;
        this.tenantId = tenantProvider;
    }
}
