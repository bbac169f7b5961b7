/*
 * Returns a new AppComponentMembersInjector over the shared app component for each ModuleActivity
 * instance, which is only cast and null-checked.
 */
package unnamed;

public final class ModuleInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent component;

    public ModuleInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ModuleActivity instance = (ModuleActivity) obj;
        instance.getClass();
        return new AppComponentMembersInjector(component);
    }
}
