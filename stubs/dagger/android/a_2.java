// Stand-in for Dagger's dagger.android (an AAR, not served): AndroidInjector under the short name
// a_2 that some injectors implement, with inject named a; its Factory under the short name a_3, create named a.
package dagger.android;

public interface a_2 extends AndroidInjector<Object> {
    void a(Object instance);

    @Override
    default void inject(Object instance) {
        a(instance);
    }

    interface a_3 extends AndroidInjector.Factory<Object> {
        AndroidInjector a(Object instance);

        @Override
        default AndroidInjector<Object> create(Object instance) {
            return a(instance);
        }
    }
}
