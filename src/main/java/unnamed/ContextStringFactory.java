package unnamed;

/** Provides the application's package name, which the event store reads. */
public final class ContextStringFactory implements TypedProvider2<String> {
    public final ContextModule contextModule;

    public ContextStringFactory(ContextModule contextModule) {
        this.contextModule = contextModule;
    }

    @Override
    public String get() {
        return contextModule.get().getPackageName();
    }
}
