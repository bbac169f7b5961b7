package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

import fr.melvania.android.model.advantage.Offer;
import fr.melvania.android.model.advantage.OfferChannel;

public final class StringUtils3 {
    private StringUtils3() {
    }

    /**
     * Injects a fragment with the injector of its nearest parent fragment, else of its activity,
     * else of the application, that has one.
     */
    public static void inject(Fragment fragment) {
        HasAndroidInjector holder = null;
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) parent;
                break;
            }
        }
        if (holder == null) {
            Activity activity = fragment.getActivity();
            if (activity instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) activity;
            } else if (activity != null && activity.getApplication() instanceof HasAndroidInjector) {
                holder = (HasAndroidInjector) activity.getApplication();
            }
        }
        if (holder == null) {
            throw new IllegalArgumentException("No injector was found for " + fragment.getClass().getCanonicalName());
        }
        AndroidInjector<Object> injector = holder.androidInjector();
        if (injector == null) {
            throw new NullPointerException(holder.getClass() + ".androidInjector() returned null");
        }
        injector.inject(fragment);
    }

    /** True for a null or empty string. */
    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /** The offer's text for its detail: its description. */
    public static String describeOffer(Offer offer) {
        return offer.getDescription();
    }

    /** An offer used online whose code leads to the merchant's site. */
    public static boolean hasWebLink(Offer offer) {
        return offer.getApplicationChannel() != OfferChannel.OFFLINE && OfferExtensions.hasCodeToLoad(offer);
    }

    /** The offer's screen data for analytics: its universe as the screen name, and its name; none without an offer. */
    public static Map<String, String> adobeTrackingData(Context context, Offer offer, String screenNamePage) {
        Map<String, String> data = new LinkedHashMap<>();
        if (offer != null) {
            data.put(context.getString(R.string.activity__main_screen_name), screenNamePage == null ? "" : screenNamePage);
            data.put(context.getString(R.string.activity__main_event35), offer.getName() == null ? "" : offer.getName());
        }
        return data;
    }

    public static boolean isBlank(String string) {
        return string == null || string.trim().isEmpty();
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * The socket factory that trusts only the pinning certificate that the MIS server sent (stored
     * Base64-encoded under "pinningCert"); null when none is stored or it cannot be read.
     */
    public static javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
        String pinningCert = PreferenceUtils2.getPreference("pinningCert");
        if (isNullOrEmpty(pinningCert)) {
            return null;
        }
        try {
            java.security.cert.Certificate certificate = java.security.cert.CertificateFactory.getInstance("X.509")
                    .generateCertificate(new java.io.ByteArrayInputStream(com.sylatix.jose.jwe.utils.Base64EncodeDecoder.decodeBase64(pinningCert)));
            java.security.KeyStore keyStore = java.security.KeyStore.getInstance(java.security.KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("pinningCert", certificate);
            javax.net.ssl.TrustManagerFactory trustManagers = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keyStore);
            javax.net.ssl.SSLContext sslContext = javax.net.ssl.SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers.getTrustManagers(), null);
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            return null;
        }
    }
}
