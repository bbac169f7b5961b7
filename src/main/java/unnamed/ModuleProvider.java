package unnamed;

/**
 * Each get() builds a new factory from the component; nothing is cached.
 */
public final class ModuleProvider implements Provider2<Object> {
    public final AppComponent module;

    public ModuleProvider(AppComponent appComponent) {
        this.module = appComponent;
    }

    @Override
    public final Object get() {
        return new ModuleInjectorFactory(this.module);
    }
}
