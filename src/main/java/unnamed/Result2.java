/*
 * Holds either a value or an error. Two results are equal when the values are equal, or when both
 * errors have the same toString text. hashCode combines the value with the error text in the same
 * way.
 */
package unnamed;

import java.util.Arrays;

public final class Result2<V> {
    public final V value;
    public final Throwable error;

    /**
     * The LottieComposition is cast to V unchecked, so a wrong V only fails where the value is
     * used.
     */
    public Result2(LottieComposition value) {
        this.value = (V) value;
        this.error = null;
    }

    public Result2(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Result2)) {
            return false;
        }
        Result2 result2 = (Result2) o;
        // Example: two error results whose errors print identically are equal even if they are
        // different Throwable objects.
        if (value != null && value.equals(result2.value)) {
            return true;
        } else if (error != null && result2.error != null) {
            return error.toString().equals(result2.error.toString());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{value, error == null ? null : error.toString()});
    }
}
