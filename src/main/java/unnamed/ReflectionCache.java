package unnamed;

import java.util.HashMap;

/**
 * The methods that the hidden-string decoders look up by reflection, cached under their keys.
 * The classes behind those keys are hidden themselves and are not decoded in this build.
 */
public final class ReflectionCache {
    public static final HashMap methods = new HashMap();

    public static Object resolveClass(char key, int index, int length) {
        throw new UnsupportedOperationException("hidden class names are not decoded");
    }
}
