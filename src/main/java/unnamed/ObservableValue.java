/*
 * Holds one value, replaced through accept and read through get. A new value must pass every
 * filter; it is then stored, and each listener is notified. Listeners and filters are weak keys,
 * so an entry nothing else references can drop out without removeListener.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ObservableValue<T> implements Target2, ChangeSource, ValueProvider5, ValueSink<T> {
   public final WeakHashMap<Target2, Object> listeners = new WeakHashMap<>();
   public final WeakHashMap<ValueFilter<T>, Object> filters = new WeakHashMap<>();
   public T value;

   public ObservableValue(EventWrapper2 initialValue) {
      this.value = (T) initialValue;
   }

   @Override
   public final void notifyListeners() {
      for (Target2 listener : this.listeners.keySet()) {
         // WeakHashMap accepts a null key, so such a key is skipped.
         if (listener != null) {
            listener.notifyListeners();
         }
      }
   }

   @Override
   public final void accept(T newValue) {
      // any filter rejecting the value leaves the current one in place
      for (ValueFilter<T> filter : this.filters.keySet()) {
         if (!filter.apply(newValue)) {
            return;
         }
      }

      // Stored before notifying so that listeners calling get see the new value.
      this.value = newValue;
      this.notifyListeners();
   }

   @Override
   public final void addListener(Target2 listener) {
      this.listeners.put(listener, null);
   }

   @Override
   public final T get() {
      return this.value;
   }

   @Override
   public final void removeListener(Target2 listener) {
      this.listeners.remove(listener);
   }
}
