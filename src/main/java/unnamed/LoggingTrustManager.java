/*
 * Trust manager that forwards every check to a delegate X509ExtendedTrustManager. After each
 * server check the delegate accepts, it logs details of the leaf certificate. Client checks and
 * getAcceptedIssuers pass straight through with no logging. delegate has to be assigned before any
 * call, since the methods dereference it directly.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import java.math.BigInteger;
import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.security.auth.x500.X500Principal;

@TargetApi(Build.VERSION_CODES.N)
public final class LoggingTrustManager extends X509ExtendedTrustManager {
    public X509ExtendedTrustManager delegate;
    public boolean logCertificates;

    /**
     * Takes chain[0] as the leaf, so an empty chain throws ArrayIndexOutOfBoundsException. The
     * Base64 public key has its newlines stripped to stay on one line, and subject and issuer use
     * RFC 2253 form. The warning-level summary appears only when logCertificates is true, while
     * the debug-level full certificate text is always logged.
     */
    public final void logLeafCertificate(X509Certificate[] chain) throws CertificateException {
        X509Certificate leafCert = chain[0];
        String base64Key = Base64.encodeToString(leafCert.getPublicKey().getEncoded(), Base64.DEFAULT).replace("\n", "");
        String issuer = leafCert.getIssuerX500Principal().getName(X500Principal.RFC2253);
        String subject = leafCert.getSubjectX500Principal().getName(X500Principal.RFC2253);
        BigInteger serialNumber = leafCert.getSerialNumber();
        if (logCertificates) {
            Log.w("Certificate:", "Certificate:" + "\n" +
                    "Subject: " + subject + "\n" +
                    "Issuer: " + issuer + "\n" +
                    "PublicKey: " + base64Key + "\n" +
                    "Serial: " + serialNumber.toString());
        }
        Log.d("LEAF", leafCert.toString());
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        delegate.checkClientTrusted(chain, authType, socket);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
        // Logging runs only after the delegate returns without throwing, so rejected chains are
        // never logged; the other two server overloads follow the same order.
        delegate.checkServerTrusted(chain, authType, socket);
        logLeafCertificate(chain);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        delegate.checkClientTrusted(chain, authType, engine);
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
        delegate.checkServerTrusted(chain, authType, engine);
        logLeafCertificate(chain);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkServerTrusted(chain, authType);
        logLeafCertificate(chain);
    }
}
