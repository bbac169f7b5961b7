// Stand-in for AndroidX data binding's PropertyChangeRegistry (not served as a jar), under the short name
// its callers use: a(callback) adds, f(callback) removes, c(fieldId, sender) tells every callback.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class d {
    private final List<Observable.OnPropertyChangedCallback> callbacks = new ArrayList<>();

    public synchronized void a(Observable.OnPropertyChangedCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public synchronized void f(Observable.OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }

    public void c(int fieldId, Observable sender) {
        List<Observable.OnPropertyChangedCallback> current;
        synchronized (this) {
            current = new ArrayList<>(callbacks);
        }
        for (Observable.OnPropertyChangedCallback callback : current) {
            callback.onPropertyChanged(sender, fieldId);
        }
    }
}
