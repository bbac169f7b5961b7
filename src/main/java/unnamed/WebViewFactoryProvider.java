/*
 * Creates a new web-view subcomponent factory around the stored AppComponent each time get is
 * called.
 */
package unnamed;

public final class WebViewFactoryProvider implements TypedProvider<Object> {
    public final AppComponent appComponent;

    public WebViewFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new MonextWebViewSubcomponentFactory(this.appComponent);
    }
}
