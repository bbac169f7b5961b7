/*
 * Supplies the log-tag prefix and flags that decide whether diagnostic output is shown. Every
 * method compares the literal "release" with "debug", which is false. As a result, isDebug reports
 * false, isShowDebug skips its HyprLog branch, and isShowRelease defers to HyprLog.isShow. Each
 * method also advances the shared counters parityState and paritySeed, reduced modulo 128.
 */
package com.mirinix.hyprandroidfacevoiceframework;

import android.content.Context;

import com.mirinix.hyprandroidcommon.utils.HyprLog;

public final class App {
  // Control-flow state that is updated on every call.
  private static int parityState = 0;
  private static int paritySeed = 1;

  /**
   * Prefix for log tags; FaceAuthenticator builds its tag as this prefix plus its class name.
   */
  public static final String LOG_PRE = "HYPR_FV_";

  @Deprecated
  public static boolean isDebug() {
    int i = paritySeed + 53;
    parityState = i % 128;
    int i2 = i % 2;
    boolean equals = "release".equals("debug");
    int i3 = paritySeed;
    int i4 = ((i3 | 31) << 1) - (i3 ^ 31);
    parityState = i4 % 128;
    int i5 = i4 % 2;
    return equals;
  }

  public static boolean isShowDebug(Context context, long j) {
    int i = paritySeed;
    int i2 = (i ^ 99) + ((i & 99) << 1);
    parityState = i2 % 128;
    int i3 = i2 % 2;
    if ("release".equals("debug")) {
      int i4 = paritySeed + 71;
      parityState = i4 % 128;
      if (i4 % 2 != 0) {
        HyprLog.isShow(context, j);
        throw null;
      }
      if (HyprLog.isShow(context, j)) {
        int i5 = paritySeed + 59;
        parityState = i5 % 128;
        int i6 = i5 % 2;
        return true;
      }
    }
    int i7 = parityState + 59;
    paritySeed = i7 % 128;
    if (i7 % 2 == 0) {
      int i8 = 9 / 0;
    }
    return false;
  }

  public static boolean isShowRelease(Context context, long j) {
    int i = parityState + 51;
    paritySeed = i % 128;
    if (i % 2 == 0) {
      "release".equals("debug");
      throw null;
    }
    // The first operand is always true here, so the answer is simply HyprLog.isShow for this
    // context and value.
    if (!"release".equals("debug") && !HyprLog.isShow(context, j)) {
      int i2 = parityState + 19;
      paritySeed = i2 % 128;
      if (i2 % 2 == 0) {
        throw null;
      }
      return false;
    }
    return true;
  }
}
