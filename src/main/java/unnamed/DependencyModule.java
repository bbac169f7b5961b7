package unnamed;

/** Builds a new ServiceDependency on each get, over the context and the wall and uptime clocks. */
public final class DependencyModule implements TypedProvider2<ServiceDependency> {
    public final ContextModule contextModule;

    public DependencyModule(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    @Override
    public ServiceDependency get() {
        return new ServiceDependency(contextModule.get(), ClockModuleOne.Holder.instance.get(), DefaultComponents.Holder.instance.get());
    }
}
