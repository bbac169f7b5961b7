/*
 * Returns the translated value stored under the android:text key of a view translation response.
 */
package unnamed;

import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

public final class TranslationHelper
{
  public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse)
  {
    return viewTranslationResponse.getValue("android:text");
  }
}
