/*
 * Binds the inherited flag storage to one authenticator using the identifier "0045#0031" and the
 * key suffix "VoiceOnlyData".
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class VoiceOnlyData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public VoiceOnlyData() {}
  
  public VoiceOnlyData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "0045#0031";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "VoiceOnlyData";
  }
}
