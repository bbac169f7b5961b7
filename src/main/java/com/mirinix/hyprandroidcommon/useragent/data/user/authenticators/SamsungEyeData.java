/*
 * Fixes the identifier "53EC#C102" and the storage suffix "SamsungEyeData" for the inherited flag
 * handling.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class SamsungEyeData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  /**
   * Builds with all flags false; storage is touched only when a setter or delete runs.
   */
  public SamsungEyeData() {}
  
  public SamsungEyeData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "53EC#C102";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "SamsungEyeData";
  }
}
