/*
 * A Firebase ComponentFactory that holds an integer kind and an argument, both fixed at
 * construction, and on each create call forwards the argument and the container to one static
 * factory method chosen by that kind, returning whatever it builds.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;

public final class ComponentFactoryDispatcher implements ComponentFactory {
  public final int kind;
  public final Object argument;

  public ComponentFactoryDispatcher(Object argument, int kind) {
    this.kind = kind;
    this.argument = argument;
  }

  @Override
  public final Object create(ComponentContainer container) {
    int kind = this.kind;
    Object argument = this.argument;
    // Kinds 0, 1 and 2 cast the stored argument to Qualified, so for those kinds it must hold a
    // Qualified; any other kind, negatives included, passes the argument uncast to Component.a.
    switch (kind) {
      case 0:
        return DefaultHeartBeatController.d((Qualified) argument, container);
      case 1:
        return FirebaseMessagingRegistrar.a((Qualified) argument, container);
      case 2:
        return FirebasePerfRegistrar.b((Qualified) argument, container);
      default:
        return Component.a(argument, container);
    }
  }
}
