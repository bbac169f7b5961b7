/*
 * Fills the injectable fields of an EDocumentContent instance from the AppComponent given to the
 * constructor. Each inject() call builds an activity injector, takes trackingService from
 * retrofitCallAdapter, and builds the service map used as viewModelFactory.
 */
package unnamed;

import dagger.android.AndroidInjector;

import fr.melvania.android.ui.document.EDocumentContent;

public final class DocumentActivityMembersInjector implements AndroidInjector<EDocumentContent> {
  public final AppComponent component;

  public DocumentActivityMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(EDocumentContent instance) {
    AppComponent component = this.component;
    instance.injector = component.buildActivityInjector();
    instance.trackingService = component.retrofitCallAdapter.get();
    instance.viewModelFactory = AppComponent.buildServiceMap(component);
  }
}
