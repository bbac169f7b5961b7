/*
 * Member injector for the wallet activation webview screen, filling its two injected fields from
 * the app component.
 */
package unnamed;

import dagger.android.AndroidInjector;
import fr.melvania.android.ui.authentication.WalletActivationWebview;

public final class WalletActivationWebviewMembersInjector
        implements AndroidInjector<WalletActivationWebview> {
  public final AppComponent mComponent;

  public WalletActivationWebviewMembersInjector(final AppComponent component) {
    this.mComponent = component;
  }

  @Override
  public void inject(final WalletActivationWebview instance) {
    instance.androidInjector = this.mComponent.buildActivityInjector();
    // Built by a static call on AppComponent on each injection; it is not cached here.
    instance.viewModelFactory = AppComponent.buildServiceMap(this.mComponent);
  }
}
