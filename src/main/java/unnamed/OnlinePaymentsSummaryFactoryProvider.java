/*
 * Provider that returns a new OnlinePaymentsSummarySubcomponentFactory bound to the app component
 * on every get call.
 */
package unnamed;

public final class OnlinePaymentsSummaryFactoryProvider implements TypedProvider<Object> {
    public final AppComponent container;

    public OnlinePaymentsSummaryFactoryProvider(AppComponent appComponent) {
        this.container = appComponent;
    }

    @Override
    public final Object get() {
        return new OnlinePaymentsSummarySubcomponentFactory(this.container);
    }
}
