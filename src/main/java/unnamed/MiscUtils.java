/*
 * Stateless static helpers: small int arithmetic, reading a list from its end, fetching a
 * fragment's activity view-model extras, and string-building steps placed around config,
 * security-exception and provider calls.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.config.ConfigException;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import java.security.GeneralSecurityException;
import java.util.List;

import org.spongycastle.crypto.CipherParameters;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class MiscUtils {
   /**
    * int addition wraps on overflow, e.g. Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
    */
   public static int sumFour(int first, int second, int third, int fourth) {
      return first + second + third + fourth;
   }

   public static int computeDifference(int dividend, int divisor, int minuend, int firstSubtrahend, int secondSubtrahend) {
      // The remainder is unused, but still throws on a zero divisor.
      int remainder = dividend % divisor;
      // E.g. (7, 2, 10, 3, 4) gives 10 - 3 - 4 = 3.
      return minuend - firstSubtrahend - secondSubtrahend;
   }

   /**
    * Long.hashCode folds the high and low 32 bits with XOR, so value 5, offset 1 and factor 3 give
    * (5 + 1) * 3 = 18.
    */
   public static int hashScaled(long value, int offset, int factor) {
      return (Long.hashCode(value) + offset) * factor;
   }

   public static CreationExtras requireViewModelExtras(Fragment fragment, String expression) {
      // requireActivity throws IllegalStateException when the fragment isn't attached to an
      // activity; expression is used only by the null check.
      CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
      Checks.checkNotNullValue(extras, expression);
      return extras;
   }

   public static Object getFromEnd(List list, int fromEnd) {
      // fromEnd counts from 1: fromEnd 1 returns the last element, while 0 is out of range and
      // throws.
      return list.get(list.size() - fromEnd);
   }

   public static String appendMessage(String prefix, StringBuilder builder, ConfigException e) {
      builder.append(prefix.intern());
      builder.append(e.getMessage());
      // A null exception message is appended as the text "null".
      return builder.toString();
   }

   public static String appendErrorMessage(GeneralSecurityException e, StringBuilder errorMessage) {
      errorMessage.append(e.getMessage());
      return errorMessage.toString();
   }

   public static String prefixWithClassName(CipherParameters parameters, String prefix) {
      return prefix.concat(parameters.getClass().getName());
   }

   public static StringBuilder deleteSettingParam(Context context, String param) {
      HyprPrefs.deleteSettingsParam(context, param);
      // The setting is deleted first; the caller gets a fresh, empty builder for its next message.
      return new StringBuilder();
   }

   public static StringBuilder addAlgorithm(StringBuilder builder, String symbol, ConfigurableProvider provider, String key, String classPrefix) {
      builder.append(symbol);
      // The builder, with symbol appended, gives the class name registered under key; the new
      // builder returned starts with classPrefix for the next registration.
      provider.addAlgorithm(key, builder.toString());
      return new StringBuilder().append(classPrefix);
   }
}
