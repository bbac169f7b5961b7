/*
 * Relays start, stop and destroy events to every ImageTarget in a weakly held set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleListenerSet implements LifecycleObserver {
   /**
    * Weak keys let targets be garbage collected without an explicit removal.
    */
   public final Set<ImageTarget<?>> lifecycleListeners = Collections.newSetFromMap(new WeakHashMap<>());

   @Override
   public final void onDestroy() {
      for (ImageTarget<?> target : CollectionUtil.snapshot(this.lifecycleListeners)) {
         target.onDestroy();
      }
   }

   @Override
   public final void onStart() {
      for (ImageTarget<?> target : CollectionUtil.snapshot(this.lifecycleListeners)) {
         target.onStart();
      }
   }

   @Override
   public final void onStop() {
      for (ImageTarget<?> target : CollectionUtil.snapshot(this.lifecycleListeners)) {
         target.onStop();
      }
   }
}
