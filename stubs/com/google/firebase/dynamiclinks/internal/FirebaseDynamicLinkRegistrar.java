// Stand-in for Firebase Dynamic Links' registrar (firebase-dynamic-links, an AAR): a(container) makes the
// FirebaseDynamicLinks component.
package com.google.firebase.dynamiclinks.internal;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

public class FirebaseDynamicLinkRegistrar {
    public static FirebaseDynamicLinks a(ComponentContainer container) {
        return FirebaseDynamicLinks.getInstance();
    }
}
