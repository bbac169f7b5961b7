package unnamed;

/** What ProviderFactory7 builds over the component; nothing reads more of it. */
public final class AddingAndRemovingError {
    public final AppComponent component;

    public AddingAndRemovingError(AppComponent component) {
        this.component = component;
    }
}
