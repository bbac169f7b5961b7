/*
 * Keeps the three flags in fields and mirrors each change into settings storage through HyprPrefs.
 * Each flag's storage key joins the prefix given at construction, a fixed flag name and the
 * subclass's getAuthKeyName(), so each subclass and prefix pair gets separate keys. The Context
 * constructor loads the flags, each setter writes the field and then storage, and delete removes
 * the keys.
 */
package com.mirinix.hyprandroidcommon.useragent.data.user.authenticators;

import android.content.Context;

import androidx.annotation.Keep;

import com.mirinix.hyprandroidcommon.authenticator.HyprPrefs;

import unnamed.MiscHelpers;

@Keep
public abstract class BaseAuthenticatorData implements AuthenticatorData {
  private static final long serialVersionUID = 42L;
  
  /**
   * Namespace for the storage keys: prefix "u1" on TouchData gives
   * "u1PrefsUserDataIsAvailableTouchData" in setAvailable.
   */
  private final String keyPrefix;
  private boolean available = false;
  private boolean registered = false;
  private boolean loggedIn = false;
  
  public BaseAuthenticatorData() {
    // Nothing is read from storage, so the flags stay false, and later keys have no prefix, for
    // example "PrefsUserDataIsLoggedInPinData".
    keyPrefix = "";
  }
  
  public BaseAuthenticatorData(Context paramContext, String paramString) {
    keyPrefix = paramString;
    // getAuthKeyName() runs here before subclass construction finishes, so overrides must return a
    // constant, as the shown subclasses do; false is passed as each read's fallback.
    available = HyprPrefs.getSettingsParam(paramContext, MiscHelpers.newBuilder(paramString, "PrefsUserDataIsAvailable").append(getAuthKeyName()).toString(), false);
    registered = HyprPrefs.getSettingsParam(paramContext, MiscHelpers.newBuilder(paramString, "PrefsUserDataIsRegistered").append(getAuthKeyName()).toString(), false);
    loggedIn = HyprPrefs.getSettingsParam(paramContext, MiscHelpers.newBuilder(paramString, "PrefsUserDataIsLoggedIn").append(getAuthKeyName()).toString(), false);
  }
  
  @Override
  public void delete(Context paramContext) {
    HyprPrefs.deleteSettingsParam(paramContext, keyPrefix + "PrefsUserDataIsAvailable" + getAuthKeyName());
    HyprPrefs.deleteSettingsParam(paramContext, keyPrefix + "PrefsUserDataIsRegistered" + getAuthKeyName());
    HyprPrefs.deleteSettingsParam(paramContext, keyPrefix + "PrefsUserDataIsLoggedIn" + getAuthKeyName());
    available = false;
    registered = false;
    loggedIn = false;
  }
  
  @Override
  public boolean isAvailable() {
    return available;
  }
  
  @Override
  public boolean isLoggedIn() {
    return loggedIn;
  }
  
  @Override
  public boolean isRegistered() {
    return registered;
  }
  
  @Override
  public void reset(Context paramContext) {
    // Unlike delete, this writes false for each flag, so the three keys stay in storage.
    setLoggedIn(paramContext, false);
    setRegistered(paramContext, false);
    setAvailable(paramContext, false);
  }
  
  @Override
  public void setAvailable(Context paramContext, boolean paramBoolean) {
    available = paramBoolean;
    HyprPrefs.setSettingsParam(paramContext, keyPrefix + "PrefsUserDataIsAvailable" + getAuthKeyName(), available);
  }
  
  @Override
  public void setLoggedIn(Context paramContext, boolean paramBoolean) {
    loggedIn = paramBoolean;
    HyprPrefs.setSettingsParam(paramContext, keyPrefix + "PrefsUserDataIsLoggedIn" + getAuthKeyName(), loggedIn);
  }
  
  @Override
  public void setRegistered(Context paramContext, boolean paramBoolean) {
    registered = paramBoolean;
    HyprPrefs.setSettingsParam(paramContext, keyPrefix + "PrefsUserDataIsRegistered" + getAuthKeyName(), registered);
  }
  
  public abstract String getAuthKeyName();
}
