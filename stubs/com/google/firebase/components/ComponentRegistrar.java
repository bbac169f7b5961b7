// Stand-in for Firebase's ComponentRegistrar: a library's list of the components that it registers.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<Component<?>> getComponents();
}
