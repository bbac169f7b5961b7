/*
 * Provider that returns a new PreferencesStore built on the component's application on every get
 * call.
 */
package unnamed;

public final class PreferencesProvider implements TypedProvider<Object> {
    public final AppComponent appComponent;

    public PreferencesProvider(AppComponent appcomp) {
        this.appComponent = appcomp;
    }

    @Override
    public final Object get() {
        return new PreferencesStore(this.appComponent.application);
    }
}
