/*
 * Runnable that moves a pair of ViewFlippers one step for PinByAppFragment and keeps the
 * fragment's two flipper indices in step. Afterwards it either restarts the fragment's animation
 * cycle or, once the fragment's view is destroyed, steps the second flipper back and stops.
 */
package unnamed;

import android.widget.ViewFlipper;

import fr.melvania.android.ui.PinByAppFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

public final class FlipAnimationTask implements Runnable {
    public final ViewFlipper firstFlipper;
    public final PinByAppFragment fragment;
    public final List flippers;
    public final ViewFlipper secondFlipper;

    public FlipAnimationTask(ViewFlipper viewFlipper, ViewFlipper viewFlipper2, PinByAppFragment pinByAppFragment, ArrayList arrayList) {
        this.firstFlipper = viewFlipper;
        this.secondFlipper = viewFlipper2;
        this.fragment = pinByAppFragment;
        this.flippers = arrayList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        KProperty<Object>[] kPropertyAccessorArr = PinByAppFragment.pinCodeTimeoutProperties;
        ViewFlipper firstFlipper = this.firstFlipper;
        // Each captured value is checked; a null one throws before any flipper moves.
        Intrinsics.checkNotNullParameter(firstFlipper, "$firstFlipper");
        ViewFlipper secondFlipper = this.secondFlipper;
        Intrinsics.checkNotNullParameter(secondFlipper, "$secondFlipper");
        PinByAppFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        List flippers = this.flippers;
        Intrinsics.checkNotNullParameter(flippers, "$flippers");
        firstFlipper.showPrevious();
        secondFlipper.showNext();
        // advance the index, wrapping around at the end of the flipper list
        int i = fragment.firstFlipperIndex;
        // Example with three flippers and firstFlipperIndex 2: secondFlipperIndex becomes 2 and
        // firstFlipperIndex becomes 3, then 0.
        fragment.secondFlipperIndex = i;
        int i2 = i + 1;
        fragment.firstFlipperIndex = i2;
        if (i2 == flippers.size()) {
            fragment.firstFlipperIndex = 0;
        }
        if (fragment.viewDestroyed) {
            // This undoes the showNext above, and no further run is started from here.
            secondFlipper.showPrevious();
        } else {
            fragment.startFlipperAnimations();
        }
    }
}
