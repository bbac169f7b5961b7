package com.mirinix.crypto.adp.connector;

import android.content.Context;
import android.content.res.Resources;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertPath;
import java.security.cert.CertPathValidator;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * A class for interacting with ADP platform certificates
 * post install.
 */
@SuppressWarnings("unused")
@Keep
public class ConfigurationManager {
    private static final String FBA_ROOT_PROD = "MIIFeTCCA2GgAwIBAgIEHE7M6TANBgkqhkiG9w0BAQsFADBtMQswCQYDVQQGEwJVUzERMA8GA1UECBMITmV3IFlvcmsxETAPBgNVBAcTCE5ldyBZb3JrMRMwEQYDVQQKEwpIWVBSIENvcnAuMRQwEgYDVQQLEwtFbmdpbmVlcmluZzENMAsGA1UEAxMEUm9vdDAeFw0xODA5MTAyMDEyMTdaFw0yODA5MDcyMDEyMTdaMG0xCzAJBgNVBAYTAlVTMREwDwYDVQQIEwhOZXcgWW9yazERMA8GA1UEBxMITmV3IFlvcmsxEzARBgNVBAoTCkhZUFIgQ29ycC4xFDASBgNVBAsTC0VuZ2luZWVyaW5nMQ0wCwYDVQQDEwRSb290MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAkgbdLc50QJIdV+hdt3vXmKk8YQZuCk9wq618ulHG3a/EhpCZSymqKKBH35BB8D4r//8PvpGHtBUwJJVed2MFgRabfWcy2WETRObOa+3VzQv0SwSBWsApkTPEcC80IJTigkkhPTpcZJYWnXHp5m17ENukL1cwgvM8x9dUCO4imb5Q8TWjRoKjHd8ldxZEZNeadkWgPIkQyV3dt94cUD+MzKax9pvFfOA84ZpAc838yv0/ca9b5KW9ZZzs8Fih5Ixr2OKGSP0jITjNGoe63pJoms3oUPJKeR21AA6/vBCPPCPsOxz0j+RmIkgYA1qAA6wtx6rPZ4z/bpwh0csQhWFIOdFW/rQi95/WBnCrZo3Oq7N/vrYaBT2ygNoM0lVb5aw06WBB5vmrE2ZFRw+Z2Ro86iIlZ9o68R8NJJpvxrcr8+tIQVBzpGZFJ3hPNBkMunxfIPH3cyZQuknitYnq3sH/O4apucDAiSS/xc7Jsqtcd2DlYiFt7n9D4V8CCL25y3AK3VPWpsFqplbqcAE+85JMNtjYTQsxdWdDynm1+NhJcG8G4sx1E4KvufSrgXnLuJd4OQjedi3b+SPmDJlGGWNA/HEdu3O7n1dBKPAJXHq6g2i1lRs8D/QvJoR2t4AfjUaWp+lx6LVH0qfS5PlEn4dPGuIk1QGSQqhPU2+GQjKfCocCAwEAAaMhMB8wHQYDVR0OBBYEFC+vHE77GY5i7rZ2/UpbGU7M7pq0MA0GCSqGSIb3DQEBCwUAA4ICAQA6r8gloCpwFMQyr/NXW8wOYl2Z1m9vXgDVEUgu6WkXeryM+YOa3OOEp3Mi2UfywJfw0Kr7Igsb9KjpPtoWZGDCrJ9GpEF3LR0WsoLYFYOxYriHofvsI27TizOZdMx3zQokCD7fH7AkxgDZjtVlhI9wePaSAk/OD21L35/aZTTBgU8I/hq65UuFH7vd6LD9xsMW/hMhhZ+I0RgC2xIb+dqGZPmiSihk/eXo4xwhQlSdjPKetBW4flI5mtWDJhcENEDhuEwQCOu19bOHG818XowsfinCnSjNtFqQyBcehRt79UpVR2O8wB6bvM5rFDIaqFfrMEAggqq7xwUTSQ1NQIKej75hBjzLRe3D2kxsbXt8CAt/Dj/mZpUMH0iIqaNEtjhx36nQRn/sKJ5kztlfKIvKTju121X4qmlCTc3MgLwtxVsrDplvS3gBKUjAGNH+5OJ4ej7dbyoE/MntzhX65aNpA0ElSPc53KQWfPeHUQhAz2XLFMUDX8ucKISdxsCnyyeuTAfzXTSjOPab9O2t8zhqqZIuqcNNQ+JG8iriso4PrTIstmKqr+5ccJP2s+CeQ3+0luJvSxc13K8Mk7FJH/LRhIJ5EC/TU6BxE18oigTb4PBxC3CqCLomT4VocTTgPjkKu3foko+JkjoZA5a0O956/debekvKNoVCVFIWgcrlCw==";
    private static final String FBA_ROOT_DEV =  "MIIFhTCCA22gAwIBAgIEfKb54TANBgkqhkiG9w0BAQsFADBzMQswCQYDVQQGEwJVUzERMA8GA1UECBMITmV3IFlvcmsxETAPBgNVBAcTCE5ldyBZb3JrMRMwEQYDVQQKEwpIWVBSIENvcnAuMRQwEgYDVQQLEwtFbmdpbmVlcmluZzETMBEGA1UEAxMKRGVidWcgUm9vdDAeFw0xOTAxMjkxOTA0MTRaFw0yOTAxMjYxOTA0MTRaMHMxCzAJBgNVBAYTAlVTMREwDwYDVQQIEwhOZXcgWW9yazERMA8GA1UEBxMITmV3IFlvcmsxEzARBgNVBAoTCkhZUFIgQ29ycC4xFDASBgNVBAsTC0VuZ2luZWVyaW5nMRMwEQYDVQQDEwpEZWJ1ZyBSb290MIICIjANBgkqhkiG9w0BAQEFAAOCAg8AMIICCgKCAgEAp0jLetx7NyXEEz4Oc5I1r3C8DDyKM6ZQCdyfx0F1Otx9B1P6JgTPRPCyBn1/I3AMsRXBoyyeRNrrblqktoBWCwg7NKM2ov5jbMVrfQmYZ5eM3mrC5q1njLOxgD9xRiUCqG8Xj1KZoIaniLR4bH+o2MMYRJr6tjxRgOHV9gartw01mOSvhzqLzDB9LEIhts/ZllpC2S3EU+ywTDPUufxt+mm24UNBQWlQAQ+Dmhf0XpLy2TlwXW7ed1cTceuIlcxg839uFdT2JVFgXCUSQip8vFSYzNJt4EcmjZYXTEl8CFe5yFuMS8LsoXCXqRK48IoEHuYyNKJj72nOV//pS9r7KidXvEYnmF+OYE//9gtE/DgU3Yc9xxCZEKx2cy1U7i7Cf5u/gzSLs3yhbRZf6aqm9jl/Lx1QrU5mt02ys40upsTJbU488WTXxCzClDY61swGXrMtfp6rXAk/CMswH2fb78Nc10scHlLuKpaiHlY0KOSVPZb+CPmhhB6bPIrtesclSctLts4/YXgiyC9k3k2ch7hKX3nOue0gSRk1M3HuJBdQDovyr/4L1okA60AZz+EWIFEeQeefNalc1Ssgyd5imA1H3LuVXP/edZU7LMjR1QKOyfza7SbPBZoK21siQhwFyIdvf89o8xzwTuhYHzjK2l+iRoL0vCThHq3mAhWv/m0CAwEAAaMhMB8wHQYDVR0OBBYEFHkmLxV4rpAVvOCsJyMrdWkkca1aMA0GCSqGSIb3DQEBCwUAA4ICAQBeWBNdFqPK4T9UeH9ygu5/RQoZyn0qp5Ie4OcPWT+CtjFk6q/Oby+AibqwanAStGGk58Y7J6Axp28voLhn5NBKYLwmpHtndTxyHaEbDJuTwAnQXoEcjVITABPMr32ZZNJcr/wNcnnyIl0QB/vqAuQqV76zX13iUqhJHeDC2uf2nCEcDIbBDfmiCjBW3wv74YRQpKip3ED8HL8BOR1zR6yNTCQWIMVgnifVAGBHbz9HcVl/ieUuINEsi6A5gC18SxGinbkq9XFnkgxlK8xCSr1Top5te3hAmExf1kDlQdl2HiwkQiF/0PKdh+aZ5xpMqvujcUZ52crKh6/S/CFGmHLp8AboxZgy8q0APfCZ5CRKAD6uf5cyAE1n8tnmq89HcsFsVuPhwP6xfxYKELkB7Dd5yRgOj4hNNwEfh7TpLZCyY8DUjpGpD63JlBZ51T5JaLZRIeACHFJjnMWO4jg6oqzHCmFngxYzsFZOIs4IS5rK6bYTJ1jshQ+Bc89EYpjUpb2zpmZcoI4/WUUYjzhxuP+hMSEnh1qKBh/s2pz0nJvUSqCvaJrsR/RpC4QbzsWmozOFjSPOMtDZ9sKKcbLzBKrpcyYdElIELChhlHrGDS069Lt51hnv2n1RR1aSfPXaRA2SauFQN8v40iTFu0AGmpz2oOxvDUvU6HNkB8C785uPvQ==";
    /**
     * The production root comes first, so a chain that both roots accept is reported without the
     * debug warning.
     */
    private static final String[] FBA_ROOTS = {FBA_ROOT_PROD, FBA_ROOT_DEV};

    /**
     * The default TAM host.
     */
    private static final String DEFAULT_TAM_HOST = "tam.vendor.example";
    /**
     * The default TAM SSL certificate.
     */
    private static final String DEFAULT_TAM_SSL_CERTIFICATE = "MIIESTCCAzGgAwIBAgITBn+UV4WH6Kx33rJTMlu8mYtWDTANBgkqhkiG9w0BAQsFADA5MQswCQYDVQQGEwJVUzEPMA0GA1UEChMGQW1hem9uMRkwFwYDVQQDExBBbWF6b24gUm9vdCBDQSAxMB4XDTE1MTAyMjAwMDAwMFoXDTI1MTAxOTAwMDAwMFowRjELMAkGA1UEBhMCVVMxDzANBgNVBAoTBkFtYXpvbjEVMBMGA1UECxMMU2VydmVyIENBIDFCMQ8wDQYDVQQDEwZBbWF6b24wggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDCThZn3c68asg3Wuw6MLAd5tES6BIoSMzoKcG5blPVo+sDORrMd4f2AbnZcMzPa43j4wNxhplty6aUKk4T1qe9BOwKFjwK6zmxxLVYo7bHViXsPlJ6qOMpFge5blDP+18x+B26A0piiQOuPkfyDyeR4xQghfj66Yo19V+emU3nazfvpFA+ROz6WoVmB5x+F2pV8xeKNR7u6azDdU5YVX1TawprmxRC1+WsAYmz6qP+z8ArDITC2FMVy2fw0IjKOtEXc/VfmtTFch5+AfGYMGMqqvJ6LcXiAhqG5TI+Dr0RtM88k+8XUBCeQ8IGKuANaL7TiItKZYxK1MMuTJtV9IblAgMBAAGjggE7MIIBNzASBgNVHRMBAf8ECDAGAQH/AgEAMA4GA1UdDwEB/wQEAwIBhjAdBgNVHQ4EFgQUWaRmBlKge5WSPKOUByeWdFv5PdAwHwYDVR0jBBgwFoAUhBjMhTTsvAyUlC4IWZzHshBOCggwewYIKwYBBQUHAQEEbzBtMC8GCCsGAQUFBzABhiNodHRwOi8vb2NzcC5yb290Y2ExLmFtYXpvbnRydXN0LmNvbTA6BggrBgEFBQcwAoYuaHR0cDovL2NydC5yb290Y2ExLmFtYXpvbnRydXN0LmNvbS9yb290Y2ExLmNlcjA/BgNVHR8EODA2MDSgMqAwhi5odHRwOi8vY3JsLnJvb3RjYTEuYW1hem9udHJ1c3QuY29tL3Jvb3RjYTEuY3JsMBMGA1UdIAQMMAowCAYGZ4EMAQIBMA0GCSqGSIb3DQEBCwUAA4IBAQCFkr41u3nPo4FCHOTjY3NTOVI159Gt/a6ZiqyJEi+752+a1U5y6iAwYfmXss2lJwJFqMp2PphKg5625kXg8kP2CN5t6G7bMQcT8C8xDZNtYTd7WPD8UZiRKAJPBXa30/AbwuZe0GaFEQ8ugcYQgSn+IGBI8/LwhBNTZTUVEWuCUUBVV18YtbAiPq3yXqMB48Oz+ctBWuZSkbvkNodPLamkB2g1upRyzQ7qDn1X8nn8N8V7YJ6y68AtkHcNSRAnpTitxBKjtKPISLMVCx7i4hncxHZSyLyKQXhw2W2Xs0qLeC1etA+jTGDK4UfLeC0SF7FSi8o5LL21L8IzApar2pR/";

    private static final String X509 = "X.509";

    /**
     * This stays null until getInstance completes successfully.
     */
    private static ConfigurationManager configurationManager;

    private String caCertificate;
    /**
     * The outer key is the TA type and the inner key is the AAID with its '#' kept, for example
     * "0045#0032". The value is the base-64 certificate.
     */
    private HashMap<TaType, HashMap<String, String>> fbaCertificatesFromTaType;
    private String tamCertificate;
    private String tamHost;

    private ConfigurationManager() {
    }

    /**
     * Get the singleton instance of the {@link ConfigurationManager}
     *
     * @param context Android application context.
     *                Context must be not null.
     * @return The {@link ConfigurationManager} singleton instance.
     * @throws ConfigurationManagerException An error occurred during
     *                                       initialization. the error may be caused by a corrupted installation of
     *                                       FBA or invalid certificates.
     */
    public static synchronized ConfigurationManager getInstance(Context context) throws ConfigurationManagerException {
        // The static field is copied to a local so the same reference is checked and returned. The
        // method is synchronized, so only one thread can build the instance.
        ConfigurationManager configurationManager = ConfigurationManager.configurationManager;

        if (configurationManager == null) {
            if (context == null) {
                throw new IllegalArgumentException("ConfigurationManager context parameter was null or zero length");
            }

            // A bad or missing TAM host or TAM certificate is not fatal; each falls back to its
            // built-in default below.
            String tamHost = ConfigurationManager.validateTamHost(context);
            String tamSslCertificate = ConfigurationManager.validateCertificateForKey(
                    context, "hypr_tam_x509"
            );
            String caCertificate;
            HashMap<ConfigurationManager.TaType, HashMap<String, String>> fbaCerts;

            if (tamHost == null) {
                tamHost = ConfigurationManager.DEFAULT_TAM_HOST;
            }

            if (tamSslCertificate == null) {
                tamSslCertificate = ConfigurationManager.DEFAULT_TAM_SSL_CERTIFICATE;
            }

            // Unlike the TAM settings, the CA and FBA certificates have no fallback, and any
            // failure here ends initialization with an exception.
            try {
                caCertificate = ConfigurationManager.validateFbaCaCertificateForKey(
                        context, "hypr_ca_x509"
                );

                if (caCertificate == null) {
                    throw new ConfigurationManagerException("invalid build time CA certificate");
                }

                fbaCerts = ConfigurationManager.validateFbaCertificatesFromCa(context, caCertificate);

                if (fbaCerts == null) {
                    throw new ConfigurationManagerException("invalid build time FBA certificates");
                }
            } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException ex) {
                throw new ConfigurationManagerException("failed to initialize FBA certificates", ex);
            }

            // The singleton is published only after every check has passed. A failed call leaves
            // it null, so the next call runs the whole validation again.
            ConfigurationManager.configurationManager = configurationManager = new ConfigurationManager();
            configurationManager.tamHost = tamHost;
            configurationManager.tamCertificate = tamSslCertificate;
            configurationManager.caCertificate = caCertificate;
            configurationManager.fbaCertificatesFromTaType = fbaCerts;
        }

        return configurationManager;
    }

    /**
     * retrieves a string resource from a specific name.
     *
     * @param resourceName The resource name to retrieves the string for.
     * @return A string instance for the specific resource name.
     */
    @Nullable
    private static String getStringResource(@NonNull Context context, @NonNull String resourceName) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier(
                resourceName, "string", context.getPackageName()
        );
        // Resource values are read through the string resource type in the application's own
        // package. A missing resource gives null.
        if (resourceId == 0) {
            return null;
        }
        return resources.getString(resourceId);
    }

    /**
     * @param aaid The aaid to check.
     * @return true if the aaid is supported for FBA, false otherwise.
     */
    private static boolean isAaidSupportedForFba(@NonNull String aaid) {
        List<String> supportedAaids = ConfigurationManager.supportedAaids();
        return supportedAaids.contains(aaid);
    }

    /**
     * @param certificate The base-64 encoded string representation of an X509 certificate.
     * @return true if the certificate is valid, false otherwise.
     */
    private static boolean isValidCertificate(@Nullable String certificate) {
        // Null or empty input is rejected before decoding, so the parser never sees it.
        if (certificate == null || certificate.isEmpty()) {
            return false;
        }

        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(ConfigurationManager.X509);
            InputStream inputStreamFromCertificate = new ByteArrayInputStream(Base64.decode(certificate, Base64.DEFAULT));
            X509Certificate x509Certificate = (X509Certificate) certificateFactory.generateCertificate(inputStreamFromCertificate);

            return x509Certificate != null;
        } catch (CertificateException | IllegalArgumentException ex) {
            // The rejected input is logged in full under the "caADP" tag.
            Log.e("caADP", "certificate was invalid: <" + certificate + '>');
        }

        return false;
    }

    /**
     * @param caCertificate The base-64 encoded string representation of an X509 , CA certificate for FBA .
     * @return true if the certificate is valid for FBA, false otherwise.
     * @throws InvalidAlgorithmParameterException If the installation is corrupted.
     * @throws NoSuchAlgorithmException           If the installation is corrupted.
     */
    private static boolean isValidFbaCaCertificate(
            @Nullable String caCertificate
    ) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(ConfigurationManager.X509);

            InputStream inputStreamFromCaCertificate = new ByteArrayInputStream(Base64.decode(caCertificate, Base64.DEFAULT));
            X509Certificate caX509 = (X509Certificate) certificateFactory.generateCertificate(inputStreamFromCaCertificate);
            // A CA certificate is checked as a one-element path, so it must be signed directly by
            // one of the built-in roots.
            return ConfigurationManager.evaluateCertificateChain(Collections.singletonList(caX509));
        } catch (CertificateException | IllegalArgumentException ex) {
            Log.e("caADP", "ca certificate was invalid: <" + caCertificate + '>');
            return false;
        }
    }

    /**
     * @param fbaCertificate The base-64 encoded string representation of an X509 certificate for FBA .
     * @param aaid           The aaid for the certificate.
     * @param caCertificate  The base-64 encoded string representation of an X509 , CA certificate for FBA .
     * @return true if the certificate is valid for FBA, false otherwise.
     * @throws InvalidAlgorithmParameterException If the installation is corrupted.
     * @throws NoSuchAlgorithmException           If the installation is corrupted.
     */
    private static boolean isValidFbaCertificate(
            @Nullable String fbaCertificate, @NonNull String aaid, @Nullable String caCertificate
    ) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(ConfigurationManager.X509);
            InputStream inputStreamFromFbaCertificate = new ByteArrayInputStream(Base64.decode(fbaCertificate, Base64.DEFAULT));
            X509Certificate fbaX509 = (X509Certificate) certificateFactory.generateCertificate(inputStreamFromFbaCertificate);
            InputStream inputStreamFromCaCertificate = new ByteArrayInputStream(Base64.decode(caCertificate, Base64.DEFAULT));
            X509Certificate caX509 = (X509Certificate) certificateFactory.generateCertificate(inputStreamFromCaCertificate);
            // The path lists the FBA certificate before the CA certificate, so the FBA certificate
            // must be issued by the CA and the CA must chain to a built-in root. The AAID check
            // runs first and skips chain evaluation for unsupported AAIDs.
            return ConfigurationManager.isAaidSupportedForFba(aaid) && ConfigurationManager.evaluateCertificateChain(Arrays.asList(fbaX509, caX509));
        } catch (CertificateException ex) {
            Log.e("caADP", "either ca certificate or fba certificate was invalid: <" + caCertificate + ">,<" + fbaCertificate + ">");
        }

        return false;
    }

    /**
     * @return aaids supported by FBA.
     */
    private static List<String> supportedAaids() {
        // A new list is built on each call, so callers cannot change the supported set. Its order
        // sets the order in which FBA resources are checked at load time.
        List<String> aaids = new ArrayList<>();
        aaids.add("0045#0032");
        aaids.add("0045#0033");
        aaids.add("0045#0012");
        aaids.add("0045#0013");
        aaids.add("0045#0022");
        aaids.add("0045#0052");
        aaids.add("0045#0112");
        aaids.add("0045#0122");
        return aaids;
    }

    /**
     * @param keyName The key name to check for a valid certificate.
     */
    @Nullable
    private static String validateCertificateForKey(
            @NonNull Context context, @NonNull String keyName
    ) {
        String certificate = ConfigurationManager.getStringResource(context, keyName);
        if (!ConfigurationManager.isValidCertificate(certificate)) {
            Log.e("caADP", "certificate for key was invalid: <" + keyName + '>');
            certificate = null;
        }

        return certificate;
    }

    /**
     * validates the CA certificate for FBA.
     *
     * @param keyName The key name to check for the ca certificate.
     */
    @Nullable
    private static String validateFbaCaCertificateForKey(
            @NonNull Context context,
            @NonNull String keyName
    ) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        String certificate = ConfigurationManager.getStringResource(context, keyName);
        if (certificate == null || !ConfigurationManager.isValidFbaCaCertificate(certificate)) {
            certificate = null;
        }
        return certificate;
    }

    /**
     * validates the for FBA certificate for an AAID.
     *
     * @param aaid          The AAID to check for a valid certificate.
     * @param taType        The TA type to check for the AAID.
     * @param caCertificate The CA certificate to use when evaluating the for FBA certificate.
     */
    @Nullable
    private static String validateFbaCertificateForAaid(
            @NonNull Context context, @NonNull String aaid, @NonNull TaType taType, @Nullable String caCertificate
    ) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        // The '#' is removed to build the resource name. For example, "0045#0032" with TaType.TEE
        // gives "hypr_00450032_tee_x509".
        String aaidStripped = aaid.replace("#", "");
        String keyName = "hypr_" + aaidStripped + '_' + taType.getKeyName() + "_x509";
        // The certificate must first parse as X.509 and then chain through the given CA; failing
        // either step gives null.
        String fbaCertificate = ConfigurationManager.validateCertificateForKey(context, keyName);
        if (fbaCertificate == null || !ConfigurationManager.isValidFbaCertificate(fbaCertificate, aaid, caCertificate)) {
            fbaCertificate = null;
        }
        return fbaCertificate;
    }

    /**
     * validates and loads all FBA certificates from the CA certificate.
     *
     * @param caCertificate The CA certificate to use for fetching FBA certificates.
     * @return the certificates by TA type and AAID, or null if any of them is invalid.
     */
    @Nullable
    private static HashMap<TaType, HashMap<String, String>> validateFbaCertificatesFromCa(
            @NonNull Context context,
            @Nullable String caCertificate
    ) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        // The result is all or nothing. Every supported AAID needs a valid certificate for every
        // TA type, which is 8 AAIDs times 2 types, or 16 resources. One missing or invalid entry
        // makes the whole result null.
        HashMap<TaType, HashMap<String, String>> certificatesByTaType = new HashMap<>();
        TaType[] values = TaType.values();
        int index = 0;
        int length = values.length;
        while (index < length) {
            TaType taType = values[index];
            HashMap<String, String> certificatesByAaid = new HashMap<>();
            for (String aaid : ConfigurationManager.supportedAaids()) {
                String fbaCertificate = ConfigurationManager.validateFbaCertificateForAaid(context, aaid, taType, caCertificate);
                // The empty check is redundant with the earlier validation, which already rejects
                // empty strings, but it keeps empty values out of the map.
                if (fbaCertificate == null || fbaCertificate.isEmpty()) {
                    return null;
                }
                certificatesByAaid.put(aaid, fbaCertificate);
            }
            certificatesByTaType.put(taType, certificatesByAaid);
            ++index;
        }
        return certificatesByTaType;
    }

    /**
     * @param context Android application context.
     */
    @Nullable
    private static String validateTamHost(@NonNull Context context) {
        String tamHost = getStringResource(context, "hypr_tam_host");
        // Because && binds tighter than ||, the host is rejected if it does not start with "tam",
        // or if it ends with neither allowed suffix. For example, "tam.vendor.example" passes and
        // "api.vendor.example" is rejected.
        if (tamHost == null || !tamHost.startsWith("tam") ||
        !tamHost.endsWith(".alternate.example") && !tamHost.endsWith(".vendor.example")) {
            Log.e("caADP", "tam host was invalid: <" + tamHost + '>');
            tamHost = null;
        }
        return tamHost;
    }

    /**
     * Get the current CA certificate.
     *
     * @return A base-64 encoded string representation of an X509 CA certificate for FBA.
     */
    @NonNull
    public String getCaCertificate() {
        return this.caCertificate;
    }

    /**
     * Get the current FBA certificate
     *
     * @param aaid The AAID for the certificate
     * @return A base-64 encoded string representation of an X509 certificate for FBA.
     */
    public String getFbaCertificateForAaid(@NonNull String aaid) {
        String fbaCertificate = null;
        if (ConfigurationManager.isAaidSupportedForFba(aaid)) {
            // Installation is required only for supported AAIDs; an unsupported AAID returns null
            // without checking installation.
            if (!InstallInfo.isInstalled()) {
                throw new IllegalStateException("ADP must be successfully installed to configure FBA certificates");
            }
            // The TA type is read from the installation on each call, so the map used follows the
            // device's current TEE state.
            TaType taType = InstallInfo.getInstance().isTEE() ? TaType.TEE : TaType.WB;
            HashMap<String, String> aaidMap = this.fbaCertificatesFromTaType.get(taType);
            fbaCertificate = aaidMap.get(aaid);
        }
        return fbaCertificate;
    }

    /**
     * Get the current TAM SSL certificate.
     *
     * @return A base-64 encoded string representation of an X509 certificate for the TAM.
     */
    @NonNull
    public String getTamCertificate() {
        return this.tamCertificate;
    }

    /**
     * Get the current TAM URL.
     *
     * @return The current TAM URL.
     */
    @NonNull
    public String getTamUrl() {
        return "https://" + this.tamHost + '/';
    }

    /**
     * Override the CA certificate used for FBA registrations.
     *
     * @param caCertificate The base-64 encoded string representation of an X509 certificate for FBA.
     * @return true if the override was successful, false otherwise
     * @throws ConfigurationManagerException An error occurred during override
     */
    public boolean overrideCaCertificate(@NonNull String caCertificate) throws ConfigurationManagerException {
        boolean overrode = false;

        // This parse check rejects null and empty input before the chain check, which decodes
        // without its own empty check.
        if(!ConfigurationManager.isValidCertificate(caCertificate)) {
            return false;
        }
        try {
            // The new CA only has to chain to a built-in root. FBA certificates that are already
            // loaded are not checked again, but later FBA overrides must chain to this CA.
            if(ConfigurationManager.isValidFbaCaCertificate(caCertificate)) {
                this.caCertificate = caCertificate;
                overrode = true;
            }
        } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException ex) {
            throw new ConfigurationManagerException("failed to override certificate", ex);
        }
        return overrode;
    }

    /**
     * Override the FBA certificate for an AAID.
     * The certificate is only used if it is valid and chains to the current CA certificate.
     *
     * @param fbaCertificate A base-64 encoded of an X509 certificate for the AAID
     * @param aaid           The AAID for this certificate
     * @return true if the override was successful false otherwise.
     * @throws ConfigurationManagerException An error occurred during override
     */
    public boolean overrideFbaCertificateForAaid(
            @NonNull String fbaCertificate,
            @NonNull String aaid
    ) throws ConfigurationManagerException {
        boolean overrode = false;

        if(!ConfigurationManager.isAaidSupportedForFba(aaid)) {
            return false;
        }

        if(!ConfigurationManager.isValidCertificate(fbaCertificate)) {
            return false;
        }

        try {
            // The chain is checked against the CA currently held, which may be an overridden one,
            // so the order of CA and FBA overrides matters.
            if(ConfigurationManager.isValidFbaCertificate(fbaCertificate, aaid, this.caCertificate)) {
                if (!InstallInfo.isInstalled()) {
                    throw new IllegalStateException("ADP must be successfully installed to configure FBA certificates");
                }
                // Only the map for the current TA type is updated; the certificate stored for the
                // other TA type stays as it was.
                TaType taType = InstallInfo.getInstance().isTEE() ? TaType.TEE : TaType.WB;
                HashMap<String, String> aaidMap = this.fbaCertificatesFromTaType.get(taType);
                // The map entry is replaced in place, so later calls to getFbaCertificateForAaid
                // return this certificate.
                aaidMap.put(aaid, fbaCertificate);
                overrode = true;
            }
        } catch (InvalidAlgorithmParameterException | NoSuchAlgorithmException ex) {
            throw new ConfigurationManagerException("failed to override certificate", ex);
        }

        return overrode;
    }

    /**
     * Set the certificate used for communication via the TAM host URL.
     * The certificate MUST match the root certificate chain of the URL being called.
     *
     * @param tamCertificate A base-64 encoded of an X509 certificate for the TAM.
     * @return true if the override was successful false otherwise
     */
    public boolean overrideTamCertificate(@NonNull String tamCertificate) {
        // Only a successful X.509 parse is needed here; the TAM certificate is not checked against
        // the built-in roots.
        if(!ConfigurationManager.isValidCertificate(tamCertificate)) {
            return false;
        }

        this.tamCertificate = tamCertificate;
        return true;
    }

    /**
     * Returns the default TAM host.
     *
     * @return The default TAM host.
     */
    @NonNull
    public String restoreDefaultTamHost() {
        // This only returns the default value; the host held by this instance is left unchanged.
        return ConfigurationManager.DEFAULT_TAM_HOST;
    }

    /**
     * Returns the default TAM SSL certificate.
     *
     * @return A base-64 encoded string representation of an X509 certificate for the TAM.
     */
    @NonNull
    public String restoreDefaultTamSslCert() {
        // This only returns the default value; the certificate held by this instance is left
        // unchanged.
        return ConfigurationManager.DEFAULT_TAM_SSL_CERTIFICATE;
    }

    /**
     * This enum describes possible TA types.
     */
    public enum TaType {
        /**
         * The key names form part of the resource names built for FBA certificates. Renaming one
         * stops those resources from being found and makes initialization fail.
         */
        TEE {
            @Override
            public final String getKeyName() {
                return "tee";
            }
        },
        WB {
            @Override
            public final String getKeyName() {
                return "wb";
            }
        };

        abstract public String getKeyName();
    }

    /**
     * Evaluate the certificate chain
     * @param certs the certificates to evaluate
     * @return true if the certificate chain evaluates successfully.
     * @throws CertificateException An error occurred during the chain evaluation.
     * @throws NoSuchAlgorithmException An error occurred during the chain evaluation.
     * @throws InvalidAlgorithmParameterException An error occurred during the chain evaluation.
     */
    private static boolean evaluateCertificateChain(
            @NonNull List<X509Certificate> certs
    ) throws CertificateException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // Each built-in root is tried in turn as the only trust anchor, and the first one that
        // validates the path wins, so the result is true if any root accepts the chain.
        for(String base64Cert : FBA_ROOTS) {
            CertificateFactory certificateFactory = CertificateFactory.getInstance(ConfigurationManager.X509);
            InputStream inputStreamFromCertificate = new ByteArrayInputStream(Base64.decode(base64Cert, Base64.DEFAULT));
            X509Certificate root = (X509Certificate)certificateFactory.generateCertificate(inputStreamFromCertificate);
            CertPathValidator pathValidator = CertPathValidator.getInstance("PKIX");
            // The path is taken in the order given, target first. The lists built by the callers
            // start with the certificate being checked and end nearest the root.
            CertPath certPath = CertificateFactory.getInstance(X509).generateCertPath(certs);
            // The second argument carries the anchor's name constraints; null means no name
            // constraints.
            TrustAnchor trustAnchor = new TrustAnchor(root, null);
            PKIXParameters params = new PKIXParameters(Collections.singleton(trustAnchor));
            // Revocation checking is turned off, so validation needs no network access and checks
            // only signatures, validity dates and path constraints against the root.
            params.setRevocationEnabled(false);
            try {
                pathValidator.validate(certPath, params);
                // A chain that validates against the debug root still returns true; the warning is
                // the only sign that the debug root was used.
                if(base64Cert.equals(FBA_ROOT_DEV)) {
                    Log.w("caADP", "debug root certificate being used");
                }
                return true;
            } catch (CertPathValidatorException e) {
                // this root cert failed to validate- try the next
            }
        }
        // This is reached only when no built-in root validates the path.
        Log.e("caADP", "certificate evaluation failed");
        return false;
    }
}
