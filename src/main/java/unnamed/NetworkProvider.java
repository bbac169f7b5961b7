package unnamed;

public final class NetworkProvider implements TypedProvider<Object> {
    public final AppComponent moduleProvider;

    public NetworkProvider(AppComponent appcomp) {
        this.moduleProvider = appcomp;
    }

    @Override
    public final Object get() {
        // A new TransactionPaymentErrorInjector on each get(), built from the component.
        return new TransactionPaymentErrorInjector(this.moduleProvider);
    }
}
