package unnamed;

import androidx.lifecycle.Observer;

/** The lifecycle library's Observer under the name the inlined LiveData helpers use. */
public interface Observer2<T> extends Observer<T> {
}
