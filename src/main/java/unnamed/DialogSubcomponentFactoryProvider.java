package unnamed;

public final class DialogSubcomponentFactoryProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public DialogSubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    /**
     * Each get() returns a new factory bound to the component.
     */
    @Override
    public final Object get() {
        return new DialogSubcomponentFactory(this.component);
    }
}
