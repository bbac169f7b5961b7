/*
 * Each get() call builds and returns a fresh AdvantageGateway from the AppComponent passed at
 * construction.
 */
package unnamed;

public final class AdvantageGatewayProvider implements TypedProvider<Object> {

    public final AppComponent appComponent;

    public AdvantageGatewayProvider(final AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new AdvantageGateway(appComponent);
    }
}
