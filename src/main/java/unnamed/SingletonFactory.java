/*
 * Dagger factory returning a new SplashViewModel on each get(); InstanceHolder creates its one
 * shared instance on first use.
 */
package unnamed;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {
    @Override
    public final Object get() {
        return new SplashViewModel();
    }

    public static final class InstanceHolder {
        public static final SingletonFactory instance = new SingletonFactory();
    }
}
