package unnamed;

public final class ModuleServiceFactory implements TypedProvider<Object> {
    public final AppComponent module;

    public ModuleServiceFactory(AppComponent module) {
        this.module = module;
    }

    /**
     * Each call returns a new AuthRepository built over the component.
     */
    @Override
    public final Object get() {
        return new AuthRepository(this.module);
    }
}
