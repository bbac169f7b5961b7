/*
 * Turns an HTTP NetworkEvent with status 400 or above into a filtered copy driven by the
 * configured CacheRules, and returns null for lower statuses. The converter first sanitizes the
 * event. Bodies, header maps, selected-header bytes and the query part are then each kept or
 * dropped through RoundingUtils.keepIfEnabled by their rule flag. Next the URL is normalized,
 * sanitized and masked against the signer's shared list, and the delegate processes the event. If
 * a non-empty URL filter matches, responseHandler handles the event; otherwise a copy with payload
 * and encryption fields cleared is returned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ResponseCacheInterceptor implements Transformer3 {
    public final LogUtils2 converter;
    public final RoundingUtils encryptor;
    public final ContextBoundProvider signer;
    public final ResponseDelegate delegate;
    public final ResponseHandler responseHandler;
    public final LibraryInterface libraryInterface;

    public ResponseCacheInterceptor(LogUtils2 converter, RoundingUtils encryptor, ContextBoundProvider signer, ResponseDelegate delegate, ResponseHandler responseHandler, LibraryInterface libraryInterface) {
        // Only libraryInterface is null-checked; the other collaborators are stored as given.
        Intrinsics.checkNotNullParameter(libraryInterface, "libraryInterface");
        this.converter = converter;
        this.encryptor = encryptor;
        this.signer = signer;
        this.delegate = delegate;
        this.responseHandler = responseHandler;
        this.libraryInterface = libraryInterface;
    }

    @Override // unnamed.Transformer3
    public final NetworkEvent apply(NetworkEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // E.g. status 404 continues through the filtering, while 302 returns null.
        if (event.getStatusCode() < 400) {
            return null;
        }
        // cacheRules may be null; every flag read below is then null and is passed to
        // keepIfEnabled as null.
        CacheRules cacheRules = this.libraryInterface.getConfig().cacheRules;
        NetworkEvent sanitized = this.converter.copyWithSanitizedName(event);
        // Only a null check on encryptor, because keepIfEnabled is called statically.
        this.encryptor.getClass();
        String str = sanitized.getUrl();
        Boolean requestBodyFlag = cacheRules != null ? (Boolean) cacheRules.requestBodyFlag : null;
        byte[] requestBody = (byte[]) RoundingUtils.keepIfEnabled(sanitized.getRequestBody(), requestBodyFlag);
        Boolean responseBodyFlag = cacheRules != null ? (Boolean) cacheRules.responseBodyFlag : null;
        byte[] responseBody = (byte[]) RoundingUtils.keepIfEnabled(sanitized.getResponseBody(), responseBodyFlag);
        Boolean requestHeadersFlag = cacheRules != null ? (Boolean) cacheRules.headersFlag : null;
        Map map = sanitized.getRequestHeaders();
        // The header map is first passed through MapUtils.transform with HEADER_MAPPER, then kept
        // or dropped by headersFlag; a null source map stays null.
        Map requestHeaders = (Map) RoundingUtils.keepIfEnabled(map != null ? MapUtils.transform(map, Mappers.HEADER_MAPPER) : null, requestHeadersFlag);
        Boolean responseHeadersFlag = cacheRules != null ? (Boolean) cacheRules.headersFlag : null;
        Map map2 = sanitized.getResponseHeaders();
        Map responseHeaders = (Map) RoundingUtils.keepIfEnabled(map2 != null ? MapUtils.transform(map2, Mappers.HEADER_MAPPER) : null, responseHeadersFlag);
        List requestNames = cacheRules != null ? (List) cacheRules.headerNames : null;
        // Selected-header bytes are kept only when headerNames is non-null and non-empty; e.g. an
        // empty list yields false.
        Boolean hasRequestNames = !(requestNames == null || requestNames.isEmpty());
        // Built by MapUtils.encodeSelected from headerNames and the request map; the response side
        // below repeats this with the response map.
        byte[] requestHeaderBytes = (byte[]) RoundingUtils.keepIfEnabled(map != null ? MapUtils.encodeSelected(cacheRules != null ? (List) cacheRules.headerNames : null, map) : null, hasRequestNames);
        List responseNames = cacheRules != null ? (List) cacheRules.headerNames : null;
        Boolean hasResponseNames = !(responseNames == null || responseNames.isEmpty());
        byte[] responseHeaderBytes = (byte[]) RoundingUtils.keepIfEnabled(map2 != null ? MapUtils.encodeSelected(cacheRules != null ? (List) cacheRules.headerNames : null, map2) : null, hasResponseNames);
        Boolean queryFlag = cacheRules != null ? (Boolean) cacheRules.queryFlag : null;
        // Rebuilds the event with the filtered parts in place, while the original request and
        // response header maps are carried along unchanged.
        NetworkEvent filtered = sanitized.copy(sanitized.getTimestampMs(), sanitized.getHttpMethod(), str, sanitized.getStatusCode(), sanitized.getRequestTime(), sanitized.getResponseTime(), requestBody, responseBody, requestHeaders, responseHeaders, requestHeaderBytes, responseHeaderBytes, (byte[]) RoundingUtils.keepIfEnabled(sanitized.getQueryParameters(), queryFlag), sanitized.getInitializationVector(), sanitized.getEncryptedSymmetricKey(), sanitized.getEncryptionPublicKeyId(), sanitized.getRequestHeaders(), sanitized.getResponseHeaders(), sanitized.getSource(), sanitized.getMatchingBodyContents(), sanitized.getPlainRequestBodyAttributes(), sanitized.getRequestBodyAttributes(), sanitized.getPlainResponseBodyAttributes(), sanitized.getResponseBodyAttributes(), sanitized.getPlainCustomRequestHeaders(), sanitized.getPlainCustomResponseHeaders());
        ContextBoundProvider provider = this.signer;
        provider.getClass();
        // The URL is normalized before it is sanitized, and then masked against provider.source.
        String normalized = MapUtils.sanitize(UrlUtils.normalizeUrl(filtered.getUrl()));
        String rewritten;
        // Locks the shared list itself, so masking runs while no other holder of that lock can
        // change it.
        synchronized ((List) provider.source) {
            rewritten = UrlUtils.maskUrl(normalized, (List) provider.source);
        }
        // Only the URL differs in this copy; everything else is passed through from filtered.
        NetworkEvent rewrittenEvent = filtered.copy(filtered.getTimestampMs(), filtered.getHttpMethod(), rewritten, filtered.getStatusCode(), filtered.getRequestTime(), filtered.getResponseTime(), filtered.getRequestBody(), filtered.getResponseBody(), filtered.getStandardRequestHeaders(), filtered.getStandardResponseHeaders(), filtered.getCustomRequestHeaders(), filtered.getCustomResponseHeaders(), filtered.getQueryParameters(), filtered.getInitializationVector(), filtered.getEncryptedSymmetricKey(), filtered.getEncryptionPublicKeyId(), filtered.getRequestHeaders(), filtered.getResponseHeaders(), filtered.getSource(), filtered.getMatchingBodyContents(), filtered.getPlainRequestBodyAttributes(), filtered.getRequestBodyAttributes(), filtered.getPlainResponseBodyAttributes(), filtered.getResponseBodyAttributes(), filtered.getPlainCustomRequestHeaders(), filtered.getPlainCustomResponseHeaders());
        NetworkEvent processed = this.delegate.process(rewrittenEvent);
        List urlFilters = cacheRules != null ? (List) cacheRules.urlFilters : null;
        List<String> defaultFilters = UrlFilters.DEFAULT_FILTERS;
        String url = processed.getUrl();
        // With no filter list, matching is skipped and the cleared copy is returned.
        if (urlFilters != null) {
            boolean matched = false;
            try {
                // Makes the checked URISyntaxException catchable for the URL parsing below.
                if (false) {
                    throw (URISyntaxException) null;
                }
                // Empty filter strings are removed first so they can never match.
                ArrayList nonEmpty = new ArrayList<>();
                for (Object filter : urlFilters) {
                    if (((String) filter).length() > 0) {
                        nonEmpty.add(filter);
                    }
                }
                for (Object filter : nonEmpty) {
                    // The first match wins and ends the scan; the URL is normalized again for each
                    // filter.
                    if (UrlMatcher.matches(UrlUtils.normalizeUrl(url), (String) filter, false)) {
                        matched = true;
                        break;
                    }
                }
            } catch (URISyntaxException e) {
                String message = StringConcat.concat("Cannot parse url: ", url);
                Object[] args = new Object[0];
                UrlFilters.LOGGER.log(e, message, args);
            }
            if (matched) {
                // Matched events keep every captured part and go to responseHandler.
                return this.responseHandler.handle(processed);
            }
        }
        // Unmatched events keep timing, method, status, URL, source and attribute lists, but lose
        // bodies, headers, query and the encryption fields.
        return processed.copy(processed.getTimestampMs(), processed.getHttpMethod(), processed.getUrl(), processed.getStatusCode(), processed.getRequestTime(), processed.getResponseTime(), null, null, null, null, null, null, null, null, null, null, null, null, processed.getSource(), processed.getMatchingBodyContents(), processed.getPlainRequestBodyAttributes(), processed.getRequestBodyAttributes(), processed.getPlainResponseBodyAttributes(), processed.getResponseBodyAttributes(), processed.getPlainCustomRequestHeaders(), processed.getPlainCustomResponseHeaders());
    }
}
