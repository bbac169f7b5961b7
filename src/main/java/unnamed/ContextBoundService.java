package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The event transport's registry of backends: the manifest names each backend's factory in a
 * "backend:NAME" meta-data of the runtime's discovery service, and a backend is made once, when it is
 * first asked for, with what the dependency holds.
 */
public final class ContextBoundService {
    public static final String DISCOVERY = "com.google.android.datatransport.runtime.backends.TransportBackendDiscovery";

    /** Makes the backend that a manifest entry names. */
    public interface BackendFactory {
        ResultMapper create(ServiceDependency dependency);
    }

    public final Context context;
    public final ServiceDependency dependency;
    public final Map<String, ResultMapper> backends = new HashMap<>();

    public ContextBoundService(Context context, ServiceDependency dependency) {
        this.context = context;
        this.dependency = dependency;
    }

    /** The backend of that name, or null when the manifest names none. */
    public final synchronized ResultMapper get(String name) {
        if (backends.containsKey(name)) {
            return backends.get(name);
        }
        ResultMapper backend = null;
        String factoryName = discover().get(name);
        if (factoryName != null) {
            try {
                backend = ((BackendFactory) Class.forName(factoryName).getDeclaredConstructor().newInstance()).create(dependency);
            } catch (ReflectiveOperationException e) {
                Log.w("BackendRegistry", "Could not instantiate " + factoryName, e);
            }
        }
        backends.put(name, backend);
        return backend;
    }

    /** The factories' class names by backend, from the discovery service's meta-data. */
    public final Map<String, String> discover() {
        Map<String, String> factories = new HashMap<>();
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(new ComponentName(context, DISCOVERY), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                for (String key : info.metaData.keySet()) {
                    Object value = info.metaData.get(key);
                    if (value instanceof String && key.startsWith("backend:")) {
                        factories.put(key.substring("backend:".length()), (String) value);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.w("BackendRegistry", "Application info not found.", e);
        }
        return factories;
    }
}
