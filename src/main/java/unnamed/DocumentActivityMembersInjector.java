package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.document.EDocumentListFragment;

/**
 * Fills the fragment's injected fields from the component.
 */
public final class DocumentActivityMembersInjector implements AndroidInjector<EDocumentListFragment> {
  public final AppComponent component;

  public DocumentActivityMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(EDocumentListFragment instance) {
    AppComponent component = this.component;
    instance.injector = component.buildActivityInjector();
    instance.retrofitCallAdapter = component.retrofitCallAdapterProvider.get();
    // The view model factory is built from the component's service map on each call.
    instance.viewModelFactory = AppComponent.buildServiceMap(component);
  }
}
