/*
 * Adds no state to KeyProvider2: both constructors are empty, and loading the class only runs an
 * empty static method and computations whose results are discarded.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DefaultRequest extends KeyProvider2 {


    public DefaultRequest() {
    }

    public DefaultRequest(int i) {
    }

    static {
        GenericRequest();
        Drawable.resolveOpacity(0, 0);
        int i = 25 % 128;
        int i1 = 25 % 2;
    }

    public static void GenericRequest() {
    }
}
