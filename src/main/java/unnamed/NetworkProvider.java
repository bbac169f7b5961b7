package unnamed;

public final class NetworkProvider implements TypedProvider<Object> {
    public final appComponent moduleProvider;

    public NetworkProvider(appComponent appcomp) {
        this.moduleProvider = appcomp;
    }

    @Override
    public final Object get() {
        // A new TransactionPaymentErrorInjector on each get(), built from the application context.
        return new TransactionPaymentErrorInjector(this.moduleProvider.applicationContext);
    }
}
