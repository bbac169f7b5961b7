/*
 * Logs a message when the Adobe mobile SDK invokes this callback, and also carries small static
 * helpers for strings, builders and maps.
 */
package unnamed;

import android.content.Context;

import com.adobe.marketing.mobile.AdobeCallback;

import java.util.HashMap;

public final class AnalyticsSdkCallback implements AdobeCallback {
   public static String getStringResource(Context context, int resId, String message) {
      String string = context.getResources().getString(resId);
      return string;
   }

   public static String concatClassName(Object obj, String prefix) {
      return prefix.concat(obj.getClass().getName());
   }

   public static String concat(String first, String second) {
      return new StringBuilder().append(first).append(second).toString();
   }

   /**
    * Returns the builder's whole content, not just the appended part; e.g. a builder holding "a"
    * with 5 and ';' yields "a5;".
    */
   public static String append(StringBuilder sb, int value, char suffix) {
      sb.append(value);
      sb.append(suffix);
      return sb.toString();
   }

   /**
    * If key2 equals key1, value2 replaces value1.
    */
   public static void putAndPut(int value1, HashMap map, String key1, int value2, String key2) {
      map.put(key1, value1);
      map.put(key2, value2);
   }

   @Override
   public void call(Object value) {
      Logger2.instance.log("AEP Mobile SDK is initialized");
   }

}
