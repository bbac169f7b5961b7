/*
 * Collects server connection settings through chained setters, each checking its own argument,
 * while validate checks the combined state afterwards. A URL is either a base URL, normalized to
 * end in "/", or a fixed URL used as given, and isBaseUrl records which setter ran last. TLS
 * certificates are kept for HTTPS URLs.
 */
package com.talnobex.components.thpagent.agent;

import com.talnobex.utils.ValidationUtils;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

final class ConnectionParameters {

	public ConnectionParameters() {	}

	private String baseURL;
	
	public int getRetries() {
		return this.retries;
	}

	public int getTimeoutInMs() {
		return this.timeoutInMs;
	}

	public String getBaseURL() {
		return this.baseURL;
	}

	public List<X509Certificate> getTlsCerts() {
		return this.tlsCerts;
	}

	private int retries = 3;
	
	private int timeoutInMs = 2000;
	
	private boolean isBaseUrl = true;
	
	public boolean isBaseUrl() {
		return this.isBaseUrl;
	}

	public ConnectionParameters setBaseURL(final String baseURL) {
		ValidationUtils.throwIllegalArgExceptionIfIllegalURL(baseURL);
		this.baseURL = baseURL;
		
		// Lets paths be appended directly; a URL already ending in "/" is kept as is.
		if (!this.baseURL.endsWith("/"))
			this.baseURL += "/";
		
		this.isBaseUrl = true;
		return this;
	}
	
	public ConnectionParameters setFixedURL(final String fixedUrl) {
		ValidationUtils.throwIllegalArgExceptionIfIllegalURL(fixedUrl);
		this.baseURL = fixedUrl;
		this.isBaseUrl = false;
		return this;
	}

	@Deprecated
	public ConnectionParameters setDeprecatedTamURL(final String tamUrl) {
		ValidationUtils.throwIllegalArgExceptionIfIllegalURL(tamUrl);

		// The checks lower-case the URL before searching, so "OTAV2" also passes; the placeholders
		// are lower-case constants, so they match in any case.
		if (!tamUrl.toLowerCase().contains("otav2"))
			throw new IllegalArgumentException("the URL does not contain the \"otav2\" element");

		if (!tamUrl.toLowerCase().contains(Configuration.SUID_PLACEHOLDER))
			throw new IllegalArgumentException("the URL is missing the {suid} placeholder");

		if (!tamUrl.toLowerCase().contains(Configuration.L2UUID_PLACEHOLDER))
			throw new IllegalArgumentException("the URL is missing the {l2uuid} placeholder");

		// Only URLs containing "personalize" must also carry the {tauuid} placeholder.
		if (tamUrl.toLowerCase().contains("personalize") && !tamUrl.toLowerCase().contains(Configuration.TAUUID_PLACEHOLDER))
			throw new IllegalArgumentException("the URL is missing the {tauuid} placeholder");

		this.baseURL = tamUrl;
		this.isBaseUrl = false;
		return this;
	}
	
	public ConnectionParameters setRetries(final int retries) {
		ValidationUtils.throwIllegalArgExceptionIfNegative(retries, "connection max retries");
		this.retries = retries;
		return this;
	}
	
	public ConnectionParameters setTimeoutInMs(final int timeoutInMs) {
		ValidationUtils.throwIllegalArgExceptionIfNegative(timeoutInMs, "client connection timeout in milliseconds");
		this.timeoutInMs = timeoutInMs;
		return this;
	}
	
	private List<X509Certificate> tlsCerts;
	
	public ConnectionParameters setTlsCert(final String cert) throws CertificateException {
		// Parses the string's bytes with the X.509 CertificateFactory, which accepts DER or PEM
		// text; a parse failure throws CertificateException before the list is touched.
		X509Certificate x509Cert = (X509Certificate) (CertificateFactory.getInstance("X509")).generateCertificate(new ByteArrayInputStream(cert.getBytes()));
		
		// Created lazily, then appended to, so repeated calls accumulate certificates.
		if (this.tlsCerts == null)
			this.tlsCerts = new ArrayList<>();

		this.tlsCerts.add(x509Cert);
		return this;
	}
	
	public ConnectionParameters setTlsCerts(final List<X509Certificate> tlsCerts) {
		// Replaces any earlier list and stores the given list itself, so later setTlsCert calls
		// add to the caller's list.
		this.tlsCerts = tlsCerts;
		return this;
	}

	public void validate(final String errorPrefix) {
		// Messages accumulate after the prefix, so one call reports every problem at once.
		StringBuilder invalidParameters = new StringBuilder(errorPrefix);

		if (ValidationUtils.isNull(this.baseURL))
			invalidParameters.append("URL is null; ");
		else if (!ValidationUtils.isValidURL(this.baseURL)) {
			invalidParameters.append(this.baseURL);
			invalidParameters.append(" is not a valid URL; ");
		}

		if (ValidationUtils.isNegative(this.timeoutInMs)) {
			invalidParameters.append(this.timeoutInMs);
			invalidParameters.append(" is not a valid connection timeout; ");
		}

		if (ValidationUtils.isNegative(this.retries)) {
			invalidParameters.append(this.retries);
			invalidParameters.append(" is not a valid value for connection max retries; ");
		}

		// An https URL, matched case-insensitively, needs at least one certificate.
		if (!ValidationUtils.isNull(this.baseURL) && this.baseURL.toLowerCase().startsWith("https")) {
			if (this.tlsCerts == null || this.tlsCerts.isEmpty()) {
				invalidParameters.append(this.baseURL);
				invalidParameters.append(" requires HTTPS but no certificates have been provided");
			}
		}
		
		// The builder still equals the prefix only if nothing was appended, which is how the
		// method decides whether to throw.
		if (!errorPrefix.equals(invalidParameters.toString()))
			throw new IllegalArgumentException(invalidParameters.toString());
	}

}
