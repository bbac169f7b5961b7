// Stand-in for Dagger's dagger.android (an AAR, not served): an object that injects others.
package dagger.android;

public interface HasAndroidInjector {
    AndroidInjector<Object> androidInjector();
}
