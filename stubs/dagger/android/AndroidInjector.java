// Stand-in for Dagger's dagger.android (an AAR, not served): injects one Android object's members.
package dagger.android;

public interface AndroidInjector<T> {
    void inject(T instance);

    interface Factory<T> {
        AndroidInjector<T> create(T instance);
    }
}
