/*
 * Returns a new PinByAppSplashScreenSubcomponentFactory built on the stored AppComponent for every
 * get call.
 */
package unnamed;

public final class PinByAppSplashScreenFactoryProvider implements TypedProvider<Object> {

    public final AppComponent appComponent;

    public PinByAppSplashScreenFactoryProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new PinByAppSplashScreenSubcomponentFactory(appComponent);
    }
}
