package unnamed;

import android.app.LocaleManager;
import android.os.LocaleList;

/**
 * AppCompat's per-app locales (AppCompatDelegate's locale half): the locales that the app asked for, and the
 * framework's LocaleManager that takes them over from API 33. frameworkSyncChecked is set once the stored
 * locales have been handed over.
 */
public final class AppLocaleDelegate {
    public static final LocaleStorage.SerialQueue serialQueue = new LocaleStorage.SerialQueue();
    public static volatile boolean frameworkSyncChecked;
    public static LocaleList requestedLocales = LocaleList.getEmptyLocaleList();

    private AppLocaleDelegate() {
    }

    public static LocaleList getApplicationLocales() {
        return requestedLocales;
    }

    /** The framework's locale service, from API 33. */
    public static final class Framework {
        public static void setApplicationLocales(Object localeManager, LocaleList locales) {
            ((LocaleManager) localeManager).setApplicationLocales(locales);
        }
    }

    public static final class Locales {
        public static LocaleList fromTags(String tags) {
            return LocaleList.forLanguageTags(tags);
        }
    }
}
