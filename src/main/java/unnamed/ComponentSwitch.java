/*
 * A Firebase ComponentFactory with no stored argument that picks one of two registrar factory
 * methods by kind and hands it the container.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentSwitch implements ComponentFactory {
  public final int kind;

  public ComponentSwitch(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object create(ComponentContainer proceeding) {
    // Only kind 0 selects the dynamic-links registrar; every other value, negatives included,
    // falls through to the sessions registrar.
    switch (this.kind) {
      case 0:
        return FirebaseDynamicLinkRegistrar.a(proceeding);
      default:
        return FirebaseSessionsRegistrar.d(proceeding);
    }
  }
}
