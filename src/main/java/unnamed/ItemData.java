/*
 * Compares every two ItemData instances as equal, because both checks compare null with null.
 * hashCode is always the same constant, and toString returns fixed text.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemData {

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ItemData)) return false;
    if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
    if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(0);
  }

  @Override
  public final String toString() {
    return "ItemData(index=0, bounds=null, node=null)";
  }
}
