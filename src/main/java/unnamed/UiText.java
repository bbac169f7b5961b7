/*
 * Value type for UI text: either a string resource id (ResText) or a ready SpannableString
 * (CharSequenceText). Each subclass defines value equality, a matching hash and a readable
 * toString.
 */
package unnamed;

import android.text.SpannableString;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiText {

   public static final class ResText extends UiText {

      /**
       * Resource id stored as given; nothing here resolves it to text.
       */
      public final int stringRes;

      public ResText(int stringRes) {
         this.stringRes = stringRes;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof ResText)) {
            return false;
         }
         ResText that = (ResText) other;
         // Two ResText values are equal exactly when their resource ids match, and a ResText never
         // equals a CharSequenceText.
         return stringRes == that.stringRes;
      }

      @Override
      public final int hashCode() {
         return Integer.hashCode(stringRes);
      }

      @Override
      public final String toString() {
         return "Res(stringRes=" + stringRes + ")";
      }
   }

   public static final class CharSequenceText extends UiText {

      public final SpannableString charSequence;

      public CharSequenceText(SpannableString charSequence) {
         this.charSequence = charSequence;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof CharSequenceText)) {
            return false;
         }
         CharSequenceText that = (CharSequenceText) other;
         // Uses Kotlin's null-tolerant comparison, which then defers to the SpannableString's own
         // equals.
         if (!Intrinsics.areEqual(charSequence, that.charSequence)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         return charSequence.hashCode();
      }

      @Override
      public final String toString() {
         return "Text(charSequence=" + charSequence + ")";
      }
   }
}
