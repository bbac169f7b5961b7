/*
 * Cache key for a URL given either as a URL or as a non-empty string, paired with the params from
 * ParamsProvider.defaultConfig. getCacheKey() returns the string form and feeds toString(),
 * equals(), hashCode() and the digest bytes, so a URL key and a string key with the same text and
 * equal params are equal. toUrl() separately builds an encoded URL; it and the digest bytes are
 * computed once and cached.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;

public final class UrlGlideKey implements DigestKey {

    public final URL url;
    public final String stringUrl;
    public final ParamsProvider params;
    public String safeStringUrl;
    public volatile byte[] cacheKeyBytes;
    public int hash;
    public URL safeUrl;

    public UrlGlideKey(URL sourceUrl) {
        // params always comes from ParamsProvider.defaultConfig; if that is null, construction
        // fails.
        DefaultParams defaultParams = ParamsProvider.defaultConfig;
        // A null URL fails here, before the params check.
        if (sourceUrl == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.url = sourceUrl;
        this.stringUrl = null;
        if (defaultParams != null) {
            this.params = defaultParams;
        } else {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public UrlGlideKey(String sourceString) {
        DefaultParams defaultParams = ParamsProvider.defaultConfig;
        this.url = null;
        // TextUtils.isEmpty is true for null as well, so both null and "" throw
        // IllegalArgumentException.
        if (!TextUtils.isEmpty(sourceString)) {
            this.stringUrl = sourceString;
            if (defaultParams != null) {
                this.params = defaultParams;
            } else {
                throw new NullPointerException("Argument must not be null");
            }
        } else {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        // The UTF-8 bytes of the cache key are computed on first use and reused for every later
        // digest.
        if (this.cacheKeyBytes == null) {
            this.cacheKeyBytes = getCacheKey().getBytes(DigestKey.UTF_8_CHARSET);
        }
        digest.update(this.cacheKeyBytes);
    }

    public final String getCacheKey() {
        String str = this.stringUrl;
        if (str != null) {
            return str;
        }
        URL sourceUrl = this.url;
        MultiInstanceInvalidator.checkNotNull(sourceUrl);
        return sourceUrl.toString();
    }

    public final URL toUrl() throws MalformedURLException {
        if (this.safeUrl == null) {
            if (TextUtils.isEmpty(this.safeStringUrl)) {
                String str = this.stringUrl;
                if (TextUtils.isEmpty(str)) {
                    URL sourceUrl = this.url;
                    MultiInstanceInvalidator.checkNotNull(sourceUrl);
                    str = sourceUrl.toString();
                }
                // Percent-encodes the source text, leaving letters, digits and the listed
                // characters alone; e.g. "a b" becomes "a%20b", while an existing "%20" stays as
                // is since % is in the allowed set.
                this.safeStringUrl = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;$");
            }
            this.safeUrl = new URL(this.safeStringUrl);
        }
        return this.safeUrl;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = false;
        if ((other instanceof UrlGlideKey)) {
            UrlGlideKey otherKey = (UrlGlideKey)other;
            // Only UrlGlideKey instances compare; both the cache key and the params must be equal.
            if (getCacheKey().equals(otherKey.getCacheKey()) && this.params.equals(otherKey.params)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The value is cached in hash; a computed result of 0 looks uncomputed, so it is
        // recomputed on each call.
        if (this.hash == 0) {
            this.hash = getCacheKey().hashCode();
            this.hash = ((this.hash * 31) + this.params.hashCode());
        }
        return this.hash;
    }

    @Override
    public final String toString() {
        return getCacheKey();
    }
}
