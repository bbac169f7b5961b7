package unnamed;

public final class ModuleServiceFactory implements ProviderFactory<Object> {
    public final AppComponent module;

    public ModuleServiceFactory(AppComponent module) {
        this.module = module;
    }

    /**
     * Each call returns a new AuthRepository built from the module's singletonComponent.
     */
    @Override
    public final Object get() {
        return new AuthRepository(this.module.singletonComponent);
    }
}
