/*
 * Provider2 that builds a new HolderInstance from the AppComponent's application on every get
 * call, with no caching.
 */
package unnamed;

public final class HolderInstanceProvider implements Provider2<Object> {
    public final AppComponent appComponent;

    public HolderInstanceProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new HolderInstance(appComponent.application);
    }
}
