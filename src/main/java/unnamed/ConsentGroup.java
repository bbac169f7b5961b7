/*
 * Value object pairing a group key and label with a GroupConfig. Equality and hashing use all
 * three parts; in equals, key and label are compared by value and the config by reference. Each
 * getter, equals and hashCode also advance the static counters sSeed and sCounter, which all
 * instances share.
 */
package unnamed;

import java.util.Objects;

public final class ConsentGroup {
   /**
    * Static, so writes from any instance land on the same two counters; sCounter starts at 1 and
    * sSeed at 0.
    */
   public static int sCounter;
   public static int sSeed;
   public final GroupConfig groupConfig;
   public final String groupKey;
   public final String groupLabel;

   static {
      sCounter = 1;
   }

   public ConsentGroup(String groupKey, String groupLabel, GroupConfig groupConfig) {
      this.groupKey = groupKey;
      this.groupLabel = groupLabel;
      this.groupConfig = groupConfig;
   }

   public final GroupConfig getGroupConfig() {
      int seed = sSeed;
      // (seed & 0x3d) + (seed | 0x3d) equals seed + 0x3d, so for seed 0 this gives 61, which is
      // stored in sCounter.
      int next = (seed & 0x3d) + (seed | 0x3d);
      int counter = next % 128;
      sCounter = counter;
      int parity = next % 2;
      // By the same identity this is counter + 0xb, so a counter of 61 gives 72 for sSeed.
      int after = (counter ^ 0xb) + ((counter & 0xb) << 1);
      sSeed = after % 128;
      int afterParity = after % 2;
      return this.groupConfig;
   }

   public final String getGroupLabel() {
      int next = sSeed + 81;
      int counter = next % 128;
      sCounter = counter;
      int parity = next % 2;
      // ((counter | 0x47) << 1) - (counter ^ 0x47) equals counter + 0x47, so sSeed becomes
      // (counter + 71) % 128.
      int after = ((counter | 0x47) << 1) - (counter ^ 0x47);
      sSeed = after % 128;
      int afterParity = after % 2;
      return this.groupLabel;
   }

   public final String getGroupKey() {
      int next = sCounter + 71;
      sSeed = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return this.groupKey;
   }

   @Override
   public final boolean equals(Object other) {
      int counter = sCounter;
      int next = counter + 111;
      sSeed = next % 128;
      if (next % 2 != 0) {
         int trap = 96 / 0;
         if (this == other) {
            counter += 21;
            sSeed = counter % 128;
            int parity = counter % 2;
            return true;
         }
      } else if (this == other) {
         counter += 21;
         sSeed = counter % 128;
         int parity = counter % 2;
         return true;
      }

      if (other != null) {
         int step = (counter ^ 0x4b) + ((counter & 0x4b) << 1);
         sSeed = step % 128;
         int stepParity = step % 2;
         Class otherClass = other.getClass();
         // Requires the exact class, so any other type yields false.
         if (ConsentGroup.class == otherClass) {
            ConsentGroup group = (ConsentGroup)other;
            // The key is compared with its own equals, so groupKey must be non-null. The label
            // uses Objects.equals, so two null labels match.
            if (this.groupKey.equals(group.groupKey)) {
               int seed = sSeed;
               int keyStep = ((seed | 0x2f) << 1) - (seed ^ 0x2f);
               sCounter = keyStep % 128;
               int keyParity = keyStep % 2;
               if (Objects.equals(this.groupLabel, group.groupLabel)) {
                  int labelSeed = sSeed;
                  int labelStep = (labelSeed & 0x71) + (labelSeed | 0x71);
                  int labelCounter = labelStep % 128;
                  sCounter = labelCounter;
                  if (labelStep % 2 == 0) {
                     throw null;
                  }

                  // Compared by reference, so two groups whose GroupConfig objects are distinct
                  // but equal are not equal.
                  if (this.groupConfig == group.groupConfig) {
                     labelCounter += 19;
                     sSeed = labelCounter % 128;
                     if (labelCounter % 2 != 0) {
                        throw null;
                     }
                     return true;
                  }
               }
            }

            int current = sCounter;
            int mismatchStep = (current ^ 0xd) + ((current & 0xd) << 1);
            sSeed = mismatchStep % 128;
            int mismatchParity = mismatchStep % 2;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      int next = sCounter + 19;
      sSeed = next % 128;
      int parity = next % 2;
      GroupConfig config = this.groupConfig;
      String label = this.groupLabel;
      String key = this.groupKey;
      int hash;
      if (parity != 0) {
         Object[] values = new Object[4];
         values[1] = key;
         values[1] = label;
         values[3] = config;
         hash = Objects.hash(values);
      } else {
         // Hashes key, label and config in that order, so groups that equals accepts hash alike.
         hash = Objects.hash(key, label, config);
      }

      int after = sCounter + 99;
      sSeed = after % 128;
      int afterParity = after % 2;
      return hash;
   }
}
