/*
 * Reacts to integer values by calling the fragment manager's m(false), but only when its P()
 * returns true and the value equals 80.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

public final class BackStackConsumer implements ValueConsumer {
    public final FragmentManager fragmentManager;

    public BackStackConsumer(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void accept(Object obj) {
        Integer integer = (Integer) obj;
        FragmentManager fragmentManager = this.fragmentManager;
        // P() is checked first, so a null value fails only when P() is true; for example,
        // accept(80) with P() false does nothing.
        if (fragmentManager.P() && integer.intValue() == 80) {
            fragmentManager.m(false);
        }
    }
}
