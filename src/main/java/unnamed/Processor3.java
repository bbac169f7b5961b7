package unnamed;

/** The processor that ProcessorProvider builds over the component; nothing reads more of it. */
public final class Processor3 {
    public final AppComponent component;

    public Processor3(AppComponent component) {
        this.component = component;
    }
}
