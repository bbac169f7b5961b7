package unnamed;

public final class StorageProvider implements TypedProvider<Object> {
    public final appComponent appComponent;

    public StorageProvider(appComponent appcomp) {
        this.appComponent = appcomp;
    }

    @Override
    public final Object get() {
        // A new SharedStorage on each get(), built from the application context.
        return new SharedStorage(this.appComponent.applicationContext);
    }
}
