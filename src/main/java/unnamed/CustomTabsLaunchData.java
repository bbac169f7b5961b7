/*
 * Builds the intent and start-options bundle for opening a URL in a Custom Tab.
 * CustomTabsIntentBuilder fills a VIEW intent with session, instant-app, share-state and
 * Accept-Language extras, then pairs it with the ActivityOptions bundle in a CustomTabsLaunchData.
 * The small static classes each wrap one platform call. On API 34 and above build creates options
 * if missing, so startBundle is non-null there; below 34 it is null unless activityOptions was
 * assigned beforehand.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;

public final class CustomTabsLaunchData {
    public final Intent intent;
    public final Bundle startBundle;

    public CustomTabsLaunchData(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.startBundle = bundle;
    }

    public static final class ShareIdentityOptions {
        public static void setShareIdentity(ActivityOptions activityOptions, boolean enabled) {
            activityOptions.setShareIdentityEnabled(enabled);
        }
    }

    public static final class LocaleTags {
        public static String getDefaultLanguageTag() {
            // getAdjustedDefault orders the user's locale preferences; only the first is used, and
            // an empty list gives null, which build treats as no header.
            LocaleList adjustedDefault = LocaleList.getAdjustedDefault();
            if (adjustedDefault.size() > 0) {
                return adjustedDefault.get(0).toLanguageTag();
            }
            return null;
        }
    }

    public static final class ActivityOptionsFactory {
        public static ActivityOptions makeBasicOptions() {
            return ActivityOptions.makeBasic();
        }
    }

    public static final class CustomTabsIntentBuilder {
        /**
         * Null until build runs on API 34+ or a caller assigns it; its bundle becomes startBundle.
         */
        public ActivityOptions activityOptions;
        public final Intent intent = new Intent("android.intent.action.VIEW");
        public final SessionState sessionState = SessionState.INSTANCE;

        /**
         * Always true after construction and sent as EXTRA_ENABLE_INSTANT_APPS.
         */
        public final boolean enableInstantApps;

        public CustomTabsIntentBuilder() {
            enableInstantApps = true;
        }

        public final CustomTabsLaunchData build() {
            Bundle bundle;
            Intent intent = this.intent;
            // A null session binder is still added, so the session key is present even when no
            // session exists.
            if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                Bundle sessionBundle = new Bundle();
                sessionBundle.putBinder("android.support.customtabs.extra.SESSION", null);
                intent.putExtras(sessionBundle);
            }
            intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.enableInstantApps);
            this.sessionState.getClass();
            intent.putExtras(new Bundle());
            intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
            int i = Build.VERSION.SDK_INT;
            String languageTag = LocaleTags.getDefaultLanguageTag();
            // Send the default locale as Accept-Language unless a header is already set
            if (!TextUtils.isEmpty(languageTag)) {
                if (intent.hasExtra("com.android.browser.headers")) {
                    bundle = intent.getBundleExtra("com.android.browser.headers");
                } else {
                    bundle = new Bundle();
                }
                // A header the caller already set wins; e.g. with default locale fr-FR and no
                // existing headers, a new bundle {Accept-Language: fr-FR} is written back to the
                // intent.
                if (!bundle.containsKey("Accept-Language")) {
                    bundle.putString("Accept-Language", languageTag);
                    intent.putExtra("com.android.browser.headers", bundle);
                }
            }
            // setShareIdentityEnabled exists from API 34, so options are created here only at that
            // level, and identity sharing is turned off.
            if (i >= 34) {
                if (this.activityOptions == null) {
                    this.activityOptions = ActivityOptionsFactory.makeBasicOptions();
                }
                ShareIdentityOptions.setShareIdentity(this.activityOptions, false);
            }
            ActivityOptions options = this.activityOptions;
            return new CustomTabsLaunchData(intent, options != null ? options.toBundle() : null);
        }
    }
}
