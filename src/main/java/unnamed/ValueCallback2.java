/*
 * Callback that takes a LifecycleOwner and reports success or error, each carrying a value of type
 * T.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ValueCallback2<T> {

    void setConfig(LifecycleOwner owner);

    void onSuccess(T param);

    void onError(T param);

}
