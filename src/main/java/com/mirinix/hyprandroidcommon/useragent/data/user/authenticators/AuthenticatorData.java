/*
 * Contract for one authenticator's per-user state: three flags (available, registered, logged in)
 * changed through Context-taking setters, a fixed identifier string, and delete and reset
 * operations.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public interface AuthenticatorData extends Serializable {
  void delete(Context paramContext);
  
  String getAaid();
  
  boolean isAvailable();
  
  boolean isLoggedIn();
  
  boolean isRegistered();
  
  void reset(Context paramContext);
  
  void setAvailable(Context paramContext, boolean paramBoolean);
  
  void setLoggedIn(Context paramContext, boolean paramBoolean);
  
  void setRegistered(Context paramContext, boolean paramBoolean);
}
