/*
 * Each get returns a new NotificationDialogInjectorFactory built on the AppComponent passed at
 * construction, so every factory shares that component.
 */
package unnamed;

public final class NotificationDialogInjectorProvider implements TypedProvider<Object> {
    public final AppComponent appComponent;

    public NotificationDialogInjectorProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final Object get() {
        return new NotificationDialogInjectorFactory(this.appComponent);
    }
}
