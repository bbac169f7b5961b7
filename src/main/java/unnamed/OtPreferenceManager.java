/*
 * Chooses the SharedPreferences for the headless preference store. Both constructors open the
 * default-user file in private mode (0). Only the one-argument constructor reads the multi-profile
 * flag. When the flag is set, it builds ProfilePreferences for the stored active profile.
 * getActivePreferences returns those profile preferences when enabled, or the default file
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class OtPreferenceManager {

  public final Context context;
  public final SharedPreferences defaultPreferences;
  public boolean multiProfileEnabled;
  public ProfilePreferences profilePreferences;

  /**
   * The int is ignored, and multi-profile stays off, so getActivePreferences returns the default
   * file.
   */
  public OtPreferenceManager(Context context, int ignored) {
    this.context = context;
    this.defaultPreferences =  this.context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
  }

  public OtPreferenceManager(Context context) {
    this.context = context;
    this.defaultPreferences =  this.context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
    // Opens the same default-user file again. The multi-profile flag is read from it.
    SharedPreferences activePreferences = this.context.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);

    if(OtPreferenceHelper.getBoolean(Boolean.FALSE, activePreferences, "OT_ENABLE_MULTI_PROFILE")) {
      multiProfileEnabled = true;

      Context profileContext = this.context;

      String activeProfileId = defaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");

      // The profile preferences receive the default preferences and the active profile id stored
      // in them.
      this.profilePreferences = new ProfilePreferences(profileContext, defaultPreferences, activeProfileId);
    }
  }

  public final SharedPreferences getActivePreferences()  {
    if(multiProfileEnabled) {
      // ProfilePreferences is returned as a SharedPreferences. It is only built when the flag was
      // set, so it is non-null on this path.
      return this.profilePreferences;
    }

    return this.defaultPreferences;
  }
}
