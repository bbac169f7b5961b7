/*
 * Concrete authenticator state whose storage keys end in "FaceOnlyFbData", so it never shares keys
 * with the similarly named FaceOnlyData.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public final class FaceOnlyFbData extends BaseAuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  public FaceOnlyFbData() {}
  
  public FaceOnlyFbData(Context paramContext, String paramString) {
    super(paramContext, paramString);
  }
  
  @Override
  public final String getAaid() {
    // A fixed string, independent of the prefix or of any stored flag.
    return "0045#0032";
  }
  
  @Override
  public final String getAuthKeyName() {
    return "FaceOnlyFbData";
  }
}
