/*
 * Binds the base class's stored flags to one authenticator through the constants "0045#0003" and
 * "FaceVoiceData".
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class FaceVoiceData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  /**
   * Leaves every flag false without reading storage; a later setter writes keys with an empty
   * prefix.
   */
  public FaceVoiceData() {}
  
  public FaceVoiceData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0003";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "FaceVoiceData";
  }
}
