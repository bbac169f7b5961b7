/*
 * Runs one of two actions on its target, chosen by kind; any kind but 0 runs the target as a
 * commons-lang3 FailableRunnable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.apache.commons.lang3.Functions;

public final class SwitchRunnable4 implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                MiscHelpers.verify(obj);
                Intrinsics.checkNotNullParameter(null, "this$0");
                throw null;
            default:
                // Functions.run rethrows any checked exception as an unchecked one; a target of
                // another type fails with ClassCastException.
                Functions.run((Functions.FailableRunnable) obj);
                return;
        }
    }
}
