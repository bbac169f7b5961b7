/*
 * Reads the app's version code from the PackageManager as a string, and builds a language tag from
 * a Locale, using the platform method where available and joining the locale's parts by hand
 * otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.GmsLogger;
import com.google.android.gms.common.util.PlatformVersion;

import java.util.Locale;

/**
 * A set of common utility methods.
 */
@KeepForSdk
public final class CommonUtils2 {

  public static final GmsLogger LOGGER = new GmsLogger("CommonUtils", "");

  @KeepForSdk
  public static String getAppVersionCode(Context context) {
    String versionCode = "";
    try {
      // Looks up this app's own package with no flags; if the lookup fails, the error is logged
      // and the empty string set above is returned.
      PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      versionCode = String.valueOf(packageInfo.versionCode);
    } catch (PackageManager.NameNotFoundException e) {
      String errorMessage = "Exception thrown when trying to get app version ".concat(e.toString());
      LOGGER.e("CommonUtils", errorMessage);
    }
    return versionCode;
  }

  /**
   * Return language tag of locale
   */
  @KeepForSdk
  public static String getLanguageTag(Locale locale) {
    // From Lollipop on, Locale.toLanguageTag does the work; older platforms join the non-empty
    // parts with hyphens, so a French locale for France gives "fr-FR" and a locale with no country
    // or variant gives only its language.
    if (PlatformVersion.isAtLeastLollipop()) {
      return locale.toLanguageTag();
    }

    StringBuilder result = new StringBuilder(locale.getLanguage());
    if (!TextUtils.isEmpty(locale.getCountry())) {
      result.append("-").append(locale.getCountry());
    }
    if (!TextUtils.isEmpty(locale.getVariant())) {
      result.append("-").append(locale.getVariant());
    }

    return result.toString();
  }
}
