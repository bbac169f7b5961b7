package unnamed;

import androidx.lifecycle.Observer;

/** The lifecycle library's Observer under its short name: d is onChanged. */
public interface rh4<T> extends Observer<T> {
    void d(T value);

    @Override
    default void onChanged(T value) {
        d(value);
    }
}
