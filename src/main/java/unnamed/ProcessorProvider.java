/*
 * Each get call returns a new Processor3 that wraps the whole component.
 */
package unnamed;

public final class ProcessorProvider implements TypedProvider<Object> {
    public final AppComponent component;

    public ProcessorProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new Processor3(this.component);
    }
}
