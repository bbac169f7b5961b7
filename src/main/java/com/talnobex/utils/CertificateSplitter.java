/*
 * Parses PEM text holding one or more certificates into X.509 certificate objects, using one X.509
 * factory created when the class loads. splitCertificateChain walks the text line by line,
 * collects each BEGIN to END block and parses it as soon as its end marker is seen.
 */
package com.talnobex.utils;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 *  The Splitter class which splits the certificate chain
 */
public class CertificateSplitter {

    private static final CertificateFactory x509CertificateFactory;

    static {
        try {
            x509CertificateFactory = CertificateFactory.getInstance("X.509");
        } catch (CertificateException e) {
            // Java platforms must provide an X.509 factory, so failure is treated as impossible
            // and stops class loading.
            throw new AssertionError("X509 certificates not supported");
        }
    }

    public CertificateSplitter() {}

    /**
     * Split CertificateChain and return Certificates list
     * @param chain PEM encoded certificate chain
     * @return the parsed certificates, or null if none was found
     * @throws CertificateException if a certificate cannot be parsed
     */
    public List<X509Certificate> splitCertificateChain(String chain) throws CertificateException {
        List<X509Certificate> clientCertificates = new ArrayList<>();
        final String CERT_BEGIN_MARKER = "-----BEGIN CERTIFICATE-----";
        final String CERT_END_MARKER = "-----END CERTIFICATE-----";
        // Accepts both LF and CRLF line endings.
        String[] splittedChains = chain.split("\\r?\\n");
        StringBuilder certificate = new StringBuilder();
        // True while outside a block, where every line is ignored until one starts with the begin
        // marker.
        boolean dropLines = true;

        for (String line : splittedChains) {
            if (dropLines) {
                if (!line.startsWith(CERT_BEGIN_MARKER)) continue;
                certificate.append(line).append("\n");
                dropLines = false;
                continue;
            }

            if (!line.startsWith(CERT_END_MARKER)) {
                certificate.append(line).append("\n");
                continue;
            }

            certificate.append(line).append("\n");
            // Each block is rebuilt with newline endings and parsed alone; a malformed block
            // throws CertificateException and discards certificates already parsed.
            ByteArrayInputStream certMin = new ByteArrayInputStream(certificate.toString().getBytes(Charset.forName("UTF-8")));
            X509Certificate x509Certificate = (X509Certificate) x509CertificateFactory.generateCertificate(certMin);
            clientCertificates.add(x509Certificate);
            certificate = new StringBuilder();
            dropLines = true;
        }
        // Text with no complete block, such as an empty string or one lacking an end marker,
        // yields null rather than an empty list.
        return clientCertificates.isEmpty() ? null : clientCertificates;
    }
}
