/*
 * Process-wide holder of a Firebase ComponentRuntime. getInstance returns the static instance
 * under LOCK and fails if none was set, while get resolves a component by class only as long as
 * this object is still the current instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.ComponentRuntime;

@KeepForSdk
public final class MlKitContext {
  public ComponentRuntime componentRuntime;
  public static MlKitContext instance;
  public static final Object LOCK = new Object();

  @KeepForSdk
  public static MlKitContext getInstance() {
    synchronized (LOCK) {
      Preconditions.checkState(
          instance != null, "MlKitContext has not been initialized");
      return (MlKitContext) Preconditions.checkNotNull(instance);
    }
  }

  @KeepForSdk
  public final Context getApplicationContext() {
    return (Context) get(Context.class);
  }

  @KeepForSdk
  public final <T> T get(Class<T> type) {
    // A replaced or cleared instance fails here with IllegalStateException instead of reading an
    // outdated runtime.
    Preconditions.checkState(
        instance == this,
        "MlKitContext has been deleted");
    Preconditions.checkNotNull(componentRuntime);
    return componentRuntime.get(type);
  }
}
