/*
 * Static helpers that each make one builder call: attach an extras Bundle to a
 * ContentInfo.Builder, or switch off device-properties attestation on a
 * KeyGenParameterSpec.Builder.
 */
package unnamed;

import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.view.ContentInfo;

public final class BuilderCompat {
  public static void applyExtras(ContentInfo.Builder builder, Bundle extras) {
    builder.setExtras(extras);
  }

  public static void excludeDevicePropertiesAttestation(KeyGenParameterSpec.Builder builder) {
    builder.setDevicePropertiesAttestationIncluded(false);
  }
}
