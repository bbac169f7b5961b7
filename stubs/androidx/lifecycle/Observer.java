// Stand-in for AndroidX Lifecycle (lifecycle-livedata-core): receives LiveData values.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
