// Stand-in for Firebase's ComponentRegistrarProcessor: turns a registrar into the components that
// the runtime takes.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrarProcessor {
    List<Component<?>> processRegistrar(ComponentRegistrar registrar);
}
