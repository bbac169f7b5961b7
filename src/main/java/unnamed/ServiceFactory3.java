/*
 * Supplies TransportRuntime by reading one value from each of the five providers, passed in this
 * order: the two clocks, then the scheduling config, the service bundle and the executor bundle.
 */
package unnamed;

import javax.inject.Provider;

/**
 * Every get() builds a new runtime (TransportRuntime). Both clock providers are fixed instance holders, and
 * the other three come from the constructor.
 */
public final class ServiceFactory3 implements TypedProvider2 {
    public final Provider<Clock> convertersProvider = DefaultComponents.Holder.instance;
    public final Provider<Clock> frontendProvider = ClockModuleOne.Holder.instance;
    public final Provider<SchedulingConfig> schedulingConfigModuleProvider;
    public final Provider<ServiceBundle> schedulerConfigProvider;
    public final Provider<ExecutorBundle> uploaderProvider;

    public ServiceFactory3(OkFactory reactiveProofSdkModule2, ServiceBundleFactory reactiveProofSdkModule3, WorkerFactory reactiveProofSdkModule4) {
        // Cast checked only at runtime; an OkFactory that is not a Provider makes this constructor
        // throw ClassCastException.
        this.schedulingConfigModuleProvider = (Provider) reactiveProofSdkModule2;
        this.schedulerConfigProvider = reactiveProofSdkModule3;
        this.uploaderProvider = reactiveProofSdkModule4;
    }

    @Override
    public final Object get() {
        // Each provider's get runs on every call, so whether inputs are shared across runtimes
        // depends on those providers.
        return new TransportRuntime(this.convertersProvider.get(), this.frontendProvider.get(), this.schedulingConfigModuleProvider.get(), this.schedulerConfigProvider.get(), this.uploaderProvider.get());
    }
}
