/*
 * Declares how parcels for a bundle name reach a callback and how an int is written under a bundle
 * key.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public interface BundleParcelSink {

  void fetchParcels(String bundle, Callback3<List<Parcel>> func);

  void writeToBundle(Bundle bundle, String key, int parcelable);
}
