/*
 * Concrete authenticator state with the identifier "53EC#C101", storing its flags under keys that
 * end in "SamsungTouchData".
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class SamsungTouchData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public SamsungTouchData() {}
  
  public SamsungTouchData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    return "53EC#C101";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "SamsungTouchData";
  }
}
