package unnamed;

import dagger.android.AndroidInjector;

public final class InjectorFactory implements AndroidInjector.Factory {
    public final ApplicationComponent module;

    public InjectorFactory(ApplicationComponent module) {
        this.module = module;
    }

    @Override
    public final AndroidInjector create(Object fragment) {
        ((AccountOverviewFragment4) fragment).getClass();
        return new AccountOverviewInjector(module);
    }
}
