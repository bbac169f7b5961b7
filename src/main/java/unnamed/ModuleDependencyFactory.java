package unnamed;

public final class ModuleDependencyFactory implements ProviderFactory<Object> {
    public final AppComponent module;

    public ModuleDependencyFactory(AppComponent module) {
        this.module = module;
    }

    /**
     * Each call returns a new instance built from the module's singletonComponent.
     */
    @Override
    public final Object get() {
        return new OnlinePaymentsCryptogramHelpSubcomponentFactory(this.module.singletonComponent);
    }
}
