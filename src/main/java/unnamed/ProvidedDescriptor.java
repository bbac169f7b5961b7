package unnamed;

/**
 * The app's component as a descriptor's provider hands it on.
 */
public final class ProvidedDescriptor {
    public final AppComponent component;

    public ProvidedDescriptor(AppComponent component) {
        this.component = component;
    }
}
