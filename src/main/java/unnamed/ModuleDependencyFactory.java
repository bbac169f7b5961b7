package unnamed;

public final class ModuleDependencyFactory implements TypedProvider<Object> {
    public final AppComponent module;

    public ModuleDependencyFactory(AppComponent module) {
        this.module = module;
    }

    /**
     * Each call returns a new instance built from the component.
     */
    @Override
    public final Object get() {
        return new OnlinePaymentsCryptogramHelpSubcomponentFactory(this.module);
    }
}
