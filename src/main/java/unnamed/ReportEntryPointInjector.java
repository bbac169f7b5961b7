package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.ReportEntryPoint;

public final class ReportEntryPointInjector implements AndroidInjector<ReportEntryPoint> {
  public final AppComponentImpl component;

  public ReportEntryPointInjector(AppComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void inject(ReportEntryPoint instance) {
    AppComponentImpl component = this.component;
    instance.activityInjector = component.getDispatchingAndroidInjectorOfObject();
    instance.viewModelFactory = AppComponentImpl.buildServiceMap(component);
  }
}
