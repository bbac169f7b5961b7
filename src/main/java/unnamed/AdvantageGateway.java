package unnamed;

/**
 * The advantages' gateway over the app's component, as its provider builds it.
 */
public final class AdvantageGateway {
    public final AppComponent component;

    public AdvantageGateway(AppComponent component) {
        this.component = component;
    }
}
