/*
 * Wraps one Firebase Provider, passed to the constructor and exposed as a final public field.
 */
package unnamed;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.inject.Provider;

@KeepForSdk
public final class FirebaseProviderHolder {
  public final Provider firebaseProvider;

  public FirebaseProviderHolder(Provider firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

}
