// Stand-in for AndroidX lifecycle's ProcessLifecycleOwner (lifecycle-process, an AAR): the process's
// owner is the shrunk-name stand-in `k` that the app's own lifecycle code drives.
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    public static LifecycleOwner get() {
        return k.h;
    }
}
