/*
 * Adapts a UnaryFunction to an RxJava Consumer, with kind selecting a case in accept. Each value
 * passed to accept goes straight to callback.invoke, and the result of invoke is discarded. Every
 * case does the same work, so any kind value, including negative values or values above 19,
 * behaves alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import fr.melvania.android.ui.authentication.biometric.BiometricAuthenticationDeviceRegistration;

import io.reactivex.functions.Consumer;

public final class OnSubscribeAction implements Consumer {
   public final int kind;
   public final UnaryFunction callback;

   public OnSubscribeAction(int kind, UnaryFunction callback) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      // Cases 0 through 19 and the default each run the same two steps; an edit meant for all
      // kinds must be repeated in every branch.
      switch(this.kind) {
      case 0:
         // checkNotNullParameter throws NullPointerException when the callback is null, so a
         // consumer built with a null callback fails on its first value, not at construction.
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 1:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 2:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 3:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 4:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 5:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 6:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 7:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 8:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 9:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 10:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 11:
         // Case 11 also reads DEFAULT_FLAG from BiometricAuthenticationDeviceRegistration before
         // the null check; the value read is not passed to the callback.
         int flag = BiometricAuthenticationDeviceRegistration.DEFAULT_FLAG;
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 12:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 13:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 14:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 15:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 16:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 17:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 18:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      case 19:
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
         return;
      default:
         // The default branch covers any kind outside 0 to 19.
         Intrinsics.checkNotNullParameter(this.callback, "");
         this.callback.invoke(value);
      }
   }
}
