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

    /** Caches of the decoders' reflective look-ups, by key. */
    public static final HashMap cache = new HashMap();
    public static final HashMap methodCache = new HashMap();
    public static final HashMap CACHE = new HashMap();

    /** The hidden class names are not decoded: each look-up refuses. */
    public static Object loadClass(char key, int index, int length) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static Object read(char key, int index, int length) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static Object getClass(char key, int index, int length) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static Object findClass(char key, int index, int length) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static Object lookupClass(char key, int index, int length) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static Object resolve(char key, int index, int length) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static Object load(char key, int index, int length) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }

    public static Object loadClassNoCheckNonObfuscated(char key, int index, int length) {
        throw new IllegalStateException("hidden strings are not decoded here");
    }
}
