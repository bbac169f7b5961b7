package unnamed;

public final class StorageProvider implements TypedProvider<Object> {
    public final AppComponent appComponent;

    public StorageProvider(AppComponent appcomp) {
        this.appComponent = appcomp;
    }

    /** Builds the shared storage once ahead of its first use, as DataRepository's constructor asks. */
    public final void prepare() {
        get();
    }

    @Override
    public final Object get() {
        // A new SharedStorage on each get(), built from the application context.
        return new SharedStorage(this.appComponent.application);
    }
}
