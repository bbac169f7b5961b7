/*
 * Holds a vendor's id, display name and consent state, with equality and hashing based on all
 * three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VendorItem {
  public final String id;
  public final String name;
  /**
   * This field is mutable, and equals and hashCode depend on it, so changing it on an item stored
   * in a hash set or map can make the item unfindable.
   */
  public ToggleAction consentState;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof VendorItem)) return false;
    VendorItem v = (VendorItem) other;
    if (!Intrinsics.areEqual(id, v.id)) return false;
    if (!Intrinsics.areEqual(name, v.name)) return false;
    return consentState == v.consentState;
  }

  @Override
  public final int hashCode() {
    // The id's hash is scaled by 31 and folded with the name through HashUtils.combine; the
    // consent state's hash is then added.
    int h = id.hashCode() * 31;
    h = HashUtils.combine(name, h, 31);
    return consentState.hashCode() + h;
  }

  @Override
  public final String toString() {
    return "VendorItem(id=" + id + ", name=" + name + ", consentState=" + consentState + ")";
  }

  public VendorItem(String id, String name, ToggleAction consentState) {
    // A null id or consentState throws here; name may be null.
    Intrinsics.checkNotNullParameter(id, "");
    Intrinsics.checkNotNullParameter(consentState, "consentState");
    this.id = id;
    this.name = name;
    this.consentState = consentState;
  }
}
