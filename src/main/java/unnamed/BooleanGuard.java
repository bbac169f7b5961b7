/*
 * Holds a boolean flag fixed at construction and offers a check that throws
 * SpecificRequestException with a caller-supplied message when the flag is false.
 */
package unnamed;

import app.data.error.SpecificRequestException;

public abstract class BooleanGuard<T> {
    public static int lastState;
    public static int nextState = 1;
    public final boolean enabled;

    public BooleanGuard(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Throws SpecificRequestException carrying errorMessage when isEnabled reports false, and
     * returns normally otherwise.
     */
    public final void ensureEnabled(String errorMessage) throws SpecificRequestException {
        int i = ((lastState ^ 87) + ((lastState & 87) << 1)) ;
        nextState = i % 128;
        if (i % 2 == 0) {
            isEnabled();
            throw null;
        } else if (!isEnabled()) {
            throw new SpecificRequestException(errorMessage);
        } else {
            int i3 = nextState;
            int i4 = (i3 & 73) + (i3 | 73);
            lastState = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    /**
     * Returns the flag given to the constructor; the field is final, so the answer cannot change
     * over the object's life.
     */
    public final boolean isEnabled() {
        int i = ((lastState ^ 119) + ((lastState & 119) << 1)) ;
        nextState = i % 128;
        if (i % 2 == 0) {
            int i2 = 12 / 0;
        }
        return this.enabled;
    }
}
