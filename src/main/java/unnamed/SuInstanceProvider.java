/*
 * Each get call wraps the held AppComponent in a new ActivityComponentFactory; nothing is cached.
 */
package unnamed;

public final class SuInstanceProvider implements TypedProvider<Object> {
    public final AppComponent appComponent;

    public SuInstanceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new ActivityComponentFactory(appComponent);
    }
}
