package unnamed;

import androidx.collection.LongSparseArray;

/**
 * Each pair owns two separate LongSparseArray instances, one for results and one for errors.
 */
public final class SubjectPair {

    public final LongSparseArray<Object> resultSubject = new LongSparseArray<>();
    public final LongSparseArray<Object> errorSubject  = new LongSparseArray<>();
}
