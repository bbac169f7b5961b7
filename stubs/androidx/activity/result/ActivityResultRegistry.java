// Stand-in for AndroidX Activity's ActivityResultRegistry (not served as a jar): only the type that the code names.
package androidx.activity.result;

public abstract class ActivityResultRegistry {
}
