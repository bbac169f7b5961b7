/*
 * Packs one of two deferred lookups into a single Provider, chosen by an integer kind fixed at
 * construction. On each get call it casts the two stored objects to the types that kind expects
 * and passes them to a static method. The caller must pair kind with matching arguments.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    
    public final int kind;
    
    public final Object first;
    public final Object second;

    public ComponentProvider(int kind, Object first, Object second) {
        
        this.kind = kind;
        
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object get() {
        
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        
        // Kind 0 expects a FirebaseApp and a Context, and every other kind takes the
        // ComponentRuntime and Component branch. A mismatched pair throws ClassCastException at
        // get, not at construction.
        switch(kind) {
            case 0: {
                
                FirebaseApp firebaseApp = (FirebaseApp) first;
                Context context = (Context) second;
                
                return FirebaseApp.b(firebaseApp, context);
            }
            default: {
                
                ComponentRuntime runtime = (ComponentRuntime) first;
                Component component = (Component) second;
                
                return ComponentRuntime.a(runtime, component);
            }
        }
    }
}
