/*
 * Keeps a PreferencesStore reference, a weak-keyed view cache and a list of class-match keys. The
 * list starts with one key for EditText that admits subclasses. Keys are compared by view class
 * alone, so two keys for the same class with different subclass flags count as duplicates.
 */
package unnamed;

import android.widget.EditText;

import java.util.ArrayList;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditTextRegistry {
   public final PreferencesStore host;
   /**
    * WeakHashMap keys don't keep their views alive, so entries drop once a key is otherwise
    * unreachable.
    */
   public final WeakHashMap viewCache;
   public final ArrayList watchers;

   public EditTextRegistry(PreferencesStore host) {
      this.host = host;
      this.viewCache = new WeakHashMap<>();
      // The int argument is ignored, so this constructor always targets EditText with subclasses
      // allowed.
      this.watchers = CollectionsKt.arrayListOf(new EditTextRegistry.ClassMatchKey[]{new EditTextRegistry.ClassMatchKey(0)});
   }

   public static final class ClassMatchKey {
      public final Class<?> viewClass;
      public final boolean allowSubclasses;

      public ClassMatchKey() {
         throw null;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (other != null) {
            if (!Intrinsics.areEqual(EditTextRegistry.ClassMatchKey.class, other.getClass())) {
               return false;
            } else {
               Class ownClass = this.viewClass;
               Class otherClass = ((EditTextRegistry.ClassMatchKey) other).viewClass;
               return Intrinsics.areEqual(ownClass, otherClass);
            }
         } else {
            return false;
         }
      }

      @Override
      public final int hashCode() {
         // Uses only viewClass, matching equals, so hash-based collections treat keys with the
         // same class as one entry.
         return this.viewClass.hashCode();
      }

      public ClassMatchKey(int unused) {
         this.viewClass = EditText.class;
         this.allowSubclasses = true;
      }
   }
}
