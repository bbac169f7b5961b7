/*
 * Java side of the native HYPRCrypto library, which is loaded once when the class initializes.
 * open and send1 write into caller-owned output and return-code arrays, with their lengths passed
 * alongside; close returns a boolean from native code.
 */
package com.mirinix.crypto.adp.connector;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class Crusty {
   public static final String LOG_TAG = "jcaADP";
   private Context context = null;

   static {
      System.loadLibrary("HYPRCrypto");
   }

   public Crusty(Context context) {
      this.context = context;
   }

   public Context getContext() {
      return this.context;
   }

   public native int open(byte[] header, byte[] input, int inputLength, byte[] output, int outputLength, byte[] returnCode, int returnCodeLength);

   public native int send1(byte[] input, int inputLength, byte[] output, int outputLength, byte[] returnCode, int returnCodeLength);

   public native boolean close();
}
