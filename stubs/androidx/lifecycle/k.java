// Stand-in for AndroidX lifecycle's ProcessLifecycleOwner, under the shrunk name and fields that the
// code uses: h the process's owner, a its started count, b its resumed count, c whether the pause
// was sent, d whether the stop was sent, f_3 its registry.
package androidx.lifecycle;

public class k implements LifecycleOwner {
    public static final k h = new k();
    public int a;
    public int b;
    public boolean c = true;
    public boolean d = true;
    public final LifecycleRegistry f_3 = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f_3;
    }
}
