package unnamed;

import android.content.Context;

import java.util.List;

/**
 * Dependencies are listed as module classes, not instances.
 */
public interface Module<T> {

  /** Creates the instance using the given context. */
  T create(Context context);

  /** Returns all module dependencies. */
  List<Class<? extends Module<?>>> getDependencies();
}
