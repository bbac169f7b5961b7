/*
 * Filters and reshapes captured network events according to configured rules. apply times one
 * RuleEventRewriter run over a raw event: the rewriter matches the event against a built-in
 * default rule plus any schema rules from the library config, merges the matches into one
 * AggregatedRules, and returns null when none match. Otherwise it builds a chain of NetworkEvent
 * copies that masks the URL and fills headers, query, bodies and body attributes only as the
 * merged rules ask, attaching key material when anything may be encrypted. A run slower than 50 ms
 * switches off body attribute collection on the shared ProcessingTimer for later runs and sends a
 * WARN report. The URL masking pattern list is shared state, read under its own lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class RequestEventProcessor implements Transformer3 {

    public NoArgFunction<Long> clock;
    public final LibraryInterface libraryInterface;
    /**
     * Encrypts the symmetric secret key for events that need key material attached.
     */
    public final AsymmetricCryptor asymmetricCryptor;
    /**
     * Shared by every step that transforms bodies, query, headers and attribute values, and the
     * source of the IV and secret key attached to events.
     */
    public final SymmetricCryptor symmetricCryptor;
    /**
     * Patterns applied by UrlUtils.maskUrl; the list starts empty, and both readers in this class
     * hold the list's own monitor while masking.
     */
    public final ArrayList urlMaskingPatterns;
    /**
     * Holds the clock, the enabled flag that decides body attribute collection, and the logger
     * used for timing reports.
     */
    public final ProcessingTimer timer;

    /**
     * Rewrites one event: the first argument is the raw NetworkEvent, the second says whether body
     * attribute values are collected; the result is the rewritten event, or null when no rule
     * matches.
     */
    public final class RuleEventRewriter extends FunctionBase implements TwoArgFunction {
        public RuleEventRewriter() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            AggregatedRules aggregatedRules;
            NetworkEvent networkEvent = (NetworkEvent) obj;
            boolean booleanValue = ((Boolean) obj2).booleanValue();
            Intrinsics.checkNotNullParameter(networkEvent, "event");
            // One reporter per event, shared by body access, header transcoding, value collection
            // and every cryptor callback below.
            ErrorRateReporter errorRateReporter = new ErrorRateReporter(RequestEventProcessor.this.libraryInterface);
            // Wraps the event's bodies as values fetched through getValue; the same instance
            // serves rule matching below and attribute collection later.
            TransactionBodies transactionBodies = new TransactionBodies(networkEvent, errorRateReporter);
            LibraryConfig config = RequestEventProcessor.this.libraryInterface.getConfig();
            RequestSchema requestSchema = config.schema;
            AggregatedRules.RulesBuilder builder = new AggregatedRules.RulesBuilder();
            RequestSchema.FieldDefinition defaultRule = RequestOptions.DEFAULT;
            Iterable rules;
            List<RequestSchema.FieldDefinition> schemaRules;
            // DEFAULT is always evaluated first, followed by the schema's fields in their order;
            // with no schema or no fields only DEFAULT is tried.
            if (requestSchema != null && (schemaRules = requestSchema.fields) != null) {
                rules = CollectionsKt.plus(CollectionsKt.listOf(defaultRule), schemaRules);
            } else {
                rules = CollectionsKt.listOf(defaultRule);
            }
            ArrayList matchingRules = new ArrayList();
            // A rule is kept only if it passes every filter below in order; any failed check
            // continues with the next rule.
            for (Object item : rules) {
                RequestSchema.FieldDefinition rule = (RequestSchema.FieldDefinition) item;
                Intrinsics.checkNotNullParameter(rule, "rule");
                String urlPattern = rule.key;
                // A null key matches every URL; otherwise the key must occur case-sensitively
                // inside the normalized path, so key "loans" passes any normalized path containing
                // "loans".
                if (urlPattern != null && !StringsKt.contains(UrlUtils.normalizePath(networkEvent.getUrl()), urlPattern, false)) {
                    continue;
                }
                int statusCode = networkEvent.getStatusCode();
                // Example: index 201 accepts only status 201; a null index accepts 404 or 503 but
                // rejects 200.
                Integer expectedStatus = rule.index;
                // without an explicit status, a rule only matches error responses
                if (!(expectedStatus == null && statusCode >= 400 || expectedStatus != null && statusCode == expectedStatus.intValue())) {
                    continue;
                }
                String bodyContent = rule.label;
                // When the response text is unavailable (null) the label check is skipped and the
                // rule still passes; otherwise the text must contain the label, case-sensitively.
                if (bodyContent != null) {
                    String bodyText = (String) transactionBodies.responseBodyText.getValue();
                    if (bodyText != null && !StringsKt.contains(bodyText, bodyContent, false)) {
                        continue;
                    }
                }
                // Only the first attribute flagged primary gates the rule; later primary or
                // non-primary attributes do not affect matching.
                RequestSchema.BodyAttributePath requiredAttribute = null;
                Iterator<RequestSchema.BodyAttributePath> attributeIterator = rule.attributes.iterator();
                while (attributeIterator.hasNext()) {
                    RequestSchema.BodyAttributePath attribute = attributeIterator.next();
                    if (attribute.primary) {
                        requiredAttribute = attribute;
                        break;
                    }
                }
                if (requiredAttribute != null) {
                    // the rule only applies when its required attribute is present in the body
                    RequestSchema.Direction2 direction = requiredAttribute.type;
                    // A primary attribute with no direction disqualifies the rule.
                    if (direction == null) {
                        continue;
                    }
                    String path = requiredAttribute.path;
                    switch (direction) {
                        case REQUEST: {
                            LazyValue requestJson = (LazyValue) transactionBodies.requestBodyAttribute.getValue();
                            // The path is evaluated against the parsed body of the chosen
                            // direction; a null result means the attribute is absent and the rule
                            // is skipped.
                            if (JsonPathEvaluator.evaluate(path, requestJson, true) == null) {
                                continue;
                            }
                            break;
                        }
                        case RESPONSE: {
                            LazyValue responseJson = (LazyValue) transactionBodies.responseBodyAttribute.getValue();
                            if (JsonPathEvaluator.evaluate(path, responseJson, true) == null) {
                                continue;
                            }
                            break;
                        }
                        // With REQUEST_RESPONSE, the attribute may be found in either the request body or the
                        // response body.
                        case REQUEST_RESPONSE: {
                            LazyValue requestJson = (LazyValue) transactionBodies.requestBodyAttribute.getValue();
                            LazyValue responseJson = (LazyValue) transactionBodies.responseBodyAttribute.getValue();
                            if (JsonPathEvaluator.evaluate(path, requestJson, true) == null && JsonPathEvaluator.evaluate(path, responseJson, true) == null) {
                                continue;
                            }
                            break;
                        }
                        // Any other direction value disqualifies the rule.
                        default:
                            continue;
                    }
                }
                matchingRules.add(rule);
            }
            // Matching rules are merged: each boolean flag is set if any matching rule asks for
            // it, and headers, attributes and labels are appended in rule order, DEFAULT first.
            // The mapping is not by name: required sets query parameter collection, hidden the
            // request body, nullable the response body.
            if (!matchingRules.isEmpty()) {
                for (Object item : matchingRules) {
                    RequestSchema.FieldDefinition rule = (RequestSchema.FieldDefinition) item;
                    if (rule.required) {
                        builder.shouldCollectQueryParams = true;
                    }
                    if (rule.hidden) {
                        builder.shouldCollectRequestBody = true;
                    }
                    if (rule.nullable) {
                        builder.shouldCollectResponseBody = true;
                    }
                    // A null headers list throws here rather than counting as empty.
                    List<RequestSchema.CustomHeader> headers = rule.headers;
                    Intrinsics.checkNotNullParameter(headers, "headers");
                    builder.customHeaders.addAll(headers);
                    List<RequestSchema.BodyAttributePath> attributes = rule.attributes;
                    Intrinsics.checkNotNullParameter(attributes, "attributes");
                    builder.bodyAttributes.addAll(attributes);
                    String bodyContent = rule.label;
                    if (bodyContent != null) {
                        builder.matchingBodyContents.add(bodyContent);
                    }
                }
                // Standard header collection comes from the schema's strict flag, not from any
                // single rule, and only once at least one rule matched.
                if (requestSchema != null && requestSchema.strict) {
                    builder.shouldCollectStandardHeaders = true;
                }
                // The constructor takes the response body flag before the request body flag,
                // unlike the builder's field order; keep positions aligned when editing.
                aggregatedRules = new AggregatedRules(builder.shouldCollectQueryParams, builder.shouldCollectResponseBody, builder.shouldCollectRequestBody, builder.shouldCollectStandardHeaders, CollectionsKt.toList(builder.bodyAttributes), CollectionsKt.toList(builder.customHeaders), CollectionsKt.toList(builder.matchingBodyContents));
            } else {
                aggregatedRules = null;
            }
            // No rule matched: nothing is rewritten, and apply hands this null back to its caller.
            if (aggregatedRules == null) {
                return null;
            }
            RequestEventProcessor requestEventProcessor = RequestEventProcessor.this;
            ArrayList patterns = requestEventProcessor.urlMaskingPatterns;
            // Masking holds the list's monitor, the same one apply takes, while reading the
            // patterns.
            synchronized (patterns) {
                ArrayList maskingPatterns = requestEventProcessor.urlMaskingPatterns;
                Intrinsics.checkNotNullParameter(maskingPatterns, "urlMaskingPatterns");
                String str = networkEvent.getUrl();
                // The stored URL becomes normalized, decoded and masked, while queryParameters is
                // extracted from the original URL string; later copies read the query from this
                // event, so this step must come first.
                networkEvent = networkEvent.copy(networkEvent.getTimestampMs(), networkEvent.getHttpMethod(), UrlUtils.maskUrl(PathNormalizer.decode(UrlUtils.normalizePath(str)), maskingPatterns), networkEvent.getStatusCode(), networkEvent.getRequestTime(), networkEvent.getResponseTime(), networkEvent.getRequestBody(), networkEvent.getResponseBody(), networkEvent.getStandardRequestHeaders(), networkEvent.getStandardResponseHeaders(), networkEvent.getCustomRequestHeaders(), networkEvent.getCustomResponseHeaders(), UrlUtils.extractQuery(str), networkEvent.getInitializationVector(), networkEvent.getEncryptedSymmetricKey(), networkEvent.getEncryptionPublicKeyId(), networkEvent.getRequestHeaders(), networkEvent.getResponseHeaders(), networkEvent.getSource(), networkEvent.getMatchingBodyContents(), networkEvent.getPlainRequestBodyAttributes(), networkEvent.getRequestBodyAttributes(), networkEvent.getPlainResponseBodyAttributes(), networkEvent.getResponseBodyAttributes(), networkEvent.getPlainCustomRequestHeaders(), networkEvent.getPlainCustomResponseHeaders());
            }
            SymmetricCryptor bodyCryptor = requestEventProcessor.symmetricCryptor;
            Intrinsics.checkNotNullParameter(bodyCryptor, "symmetricCryptor");
            // Each call yields three values per direction: the third fills the standard header
            // map, the second the custom header bytes, and the first the plain custom header map,
            // as the copy below places them.
            ProviderFactory3 requestTranscoded = BodyTranscoder.transcodeBody(aggregatedRules, networkEvent.getRequestHeaders(), RequestSchema.Direction2.REQUEST, bodyCryptor, errorRateReporter);
            ProviderFactory3 responseTranscoded = BodyTranscoder.transcodeBody(aggregatedRules, networkEvent.getResponseHeaders(), RequestSchema.Direction2.RESPONSE, bodyCryptor, errorRateReporter);
            NetworkEvent transcodedEvent = networkEvent.copy(networkEvent.getTimestampMs(), networkEvent.getHttpMethod(), networkEvent.getUrl(), networkEvent.getStatusCode(), networkEvent.getRequestTime(), networkEvent.getResponseTime(), networkEvent.getRequestBody(), networkEvent.getResponseBody(), (Map) requestTranscoded.thirdProvider, (Map) responseTranscoded.thirdProvider, (byte[]) requestTranscoded.secondProvider, (byte[]) responseTranscoded.secondProvider, networkEvent.getQueryParameters(), networkEvent.getInitializationVector(), networkEvent.getEncryptedSymmetricKey(), networkEvent.getEncryptionPublicKeyId(), networkEvent.getRequestHeaders(), networkEvent.getResponseHeaders(), networkEvent.getSource(), networkEvent.getMatchingBodyContents(), networkEvent.getPlainRequestBodyAttributes(), networkEvent.getRequestBodyAttributes(), networkEvent.getPlainResponseBodyAttributes(), networkEvent.getResponseBodyAttributes(), (Map) requestTranscoded.firstProvider, (Map) responseTranscoded.firstProvider);
            SymmetricCryptor queryCryptor = requestEventProcessor.symmetricCryptor;
            Intrinsics.checkNotNullParameter(queryCryptor, "symmetricCryptor");
            // Query parameters pass through the cryptor only when a matching rule required them;
            // otherwise the field becomes null and the query is dropped from the event.
            byte[] queryBody = aggregatedRules.shouldCollectQueryParams ? queryCryptor.decryptBody(transcodedEvent.getQueryParameters(), true, 2000L, new DecryptionCallback(errorRateReporter)) : null;
            NetworkEvent queryEvent = transcodedEvent.copy(transcodedEvent.getTimestampMs(), transcodedEvent.getHttpMethod(), transcodedEvent.getUrl(), transcodedEvent.getStatusCode(), transcodedEvent.getRequestTime(), transcodedEvent.getResponseTime(), transcodedEvent.getRequestBody(), transcodedEvent.getResponseBody(), transcodedEvent.getStandardRequestHeaders(), transcodedEvent.getStandardResponseHeaders(), transcodedEvent.getCustomRequestHeaders(), transcodedEvent.getCustomResponseHeaders(), queryBody, transcodedEvent.getInitializationVector(), transcodedEvent.getEncryptedSymmetricKey(), transcodedEvent.getEncryptionPublicKeyId(), transcodedEvent.getRequestHeaders(), transcodedEvent.getResponseHeaders(), transcodedEvent.getSource(), transcodedEvent.getMatchingBodyContents(), transcodedEvent.getPlainRequestBodyAttributes(), transcodedEvent.getRequestBodyAttributes(), transcodedEvent.getPlainResponseBodyAttributes(), transcodedEvent.getResponseBodyAttributes(), transcodedEvent.getPlainCustomRequestHeaders(), transcodedEvent.getPlainCustomResponseHeaders());
            SymmetricCryptor keyCryptor = requestEventProcessor.symmetricCryptor;
            AsymmetricCryptor keyEncryptor = requestEventProcessor.asymmetricCryptor;
            Intrinsics.checkNotNullParameter(keyCryptor, "symmetricCryptor");
            Intrinsics.checkNotNullParameter(keyEncryptor, "asymmetricCryptor");
            List<RequestSchema.CustomHeader> customHeaders = aggregatedRules.customHeaders;
            // A key is attached if any merged custom header or body attribute is marked encrypted,
            // or if any body or query collection flag is set; empty lists skip their scan.
            boolean needsEncryptionKey = false;
            if (!(customHeaders instanceof Collection) || !customHeaders.isEmpty()) {
                Iterator it = customHeaders.iterator();
                while (it.hasNext()) {
                    if (((RequestSchema.CustomHeader) it.next()).encrypted) {
                        needsEncryptionKey = true;
                        break;
                    }
                }
            }
            if (!needsEncryptionKey) {
                List<RequestSchema.BodyAttributePath> bodyAttributes = aggregatedRules.bodyAttributes;
                if (!(bodyAttributes instanceof Collection) || !bodyAttributes.isEmpty()) {
                    Iterator it2 = bodyAttributes.iterator();
                    while (it2.hasNext()) {
                        if (((RequestSchema.BodyAttributePath) it2.next()).encrypted) {
                            needsEncryptionKey = true;
                            break;
                        }
                    }
                }
            }
            if (!needsEncryptionKey) {
                needsEncryptionKey = aggregatedRules.shouldCollectResponseBody || aggregatedRules.shouldCollectRequestBody || aggregatedRules.shouldCollectQueryParams;
            }
            List<String> matchingBodyContents = aggregatedRules.matchingBodyContents;
            // Attaches the cryptor's IV, its secret key encrypted with the asymmetric cryptor, and
            // the configured key id only when a key is needed, else all three are null; the source
            // is fixed to "native" and an empty label list becomes null.
            NetworkEvent keyedEvent = queryEvent.copy(queryEvent.getTimestampMs(), queryEvent.getHttpMethod(), queryEvent.getUrl(), queryEvent.getStatusCode(), queryEvent.getRequestTime(), queryEvent.getResponseTime(), queryEvent.getRequestBody(), queryEvent.getResponseBody(), queryEvent.getStandardRequestHeaders(), queryEvent.getStandardResponseHeaders(), queryEvent.getCustomRequestHeaders(), queryEvent.getCustomResponseHeaders(), queryEvent.getQueryParameters(), needsEncryptionKey ? keyCryptor.cipherParams.getIV() : null, needsEncryptionKey ? keyEncryptor.encrypt(keyCryptor.secretKey.getEncoded()) : null, needsEncryptionKey ? config.encryptionKeyId : null, queryEvent.getRequestHeaders(), queryEvent.getResponseHeaders(), "native", matchingBodyContents.isEmpty() ? null : matchingBodyContents, queryEvent.getPlainRequestBodyAttributes(), queryEvent.getRequestBodyAttributes(), queryEvent.getPlainResponseBodyAttributes(), queryEvent.getResponseBodyAttributes(), queryEvent.getPlainCustomRequestHeaders(), queryEvent.getPlainCustomResponseHeaders());
            SymmetricCryptor attributeCryptor = requestEventProcessor.symmetricCryptor;
            Intrinsics.checkNotNullParameter(attributeCryptor, "symmetricCryptor");
            NetworkEvent attributedEvent;
            // booleanValue is the timer's enabled flag, so attribute collection stops once a slow
            // run has switched it off.
            if (booleanValue) {
                RequestSchema.Direction2 requestDirection = RequestSchema.Direction2.REQUEST;
                // Four passes over the merged attributes: values collected with the flag false
                // become the plain attribute fields, copied via UrlUtils.copy or left null, and
                // those collected with true go through encryptValues into the encrypted fields.
                LinkedHashMap requestValues = BodyAccessor.collectValues(aggregatedRules, errorRateReporter, false, requestDirection, new LazyValueResolver(transactionBodies));
                RequestSchema.Direction2 responseDirection = RequestSchema.Direction2.RESPONSE;
                LinkedHashMap responseValues = BodyAccessor.collectValues(aggregatedRules, errorRateReporter, false, responseDirection, new LazyValueInvoker(transactionBodies));
                LinkedHashMap encryptedRequestValues = BodyAccessor.collectValues(aggregatedRules, errorRateReporter, true, requestDirection, new LazyValueResolver(transactionBodies));
                LinkedHashMap encryptedResponseValues = BodyAccessor.collectValues(aggregatedRules, errorRateReporter, true, responseDirection, new LazyValueInvoker(transactionBodies));
                LinkedHashMap requestCopy = requestValues != null ? UrlUtils.copy(requestValues) : null;
                LinkedHashMap responseCopy = responseValues != null ? UrlUtils.copy(responseValues) : null;
                attributedEvent = keyedEvent.copy(keyedEvent.getTimestampMs(), keyedEvent.getHttpMethod(), keyedEvent.getUrl(), keyedEvent.getStatusCode(), keyedEvent.getRequestTime(), keyedEvent.getResponseTime(), keyedEvent.getRequestBody(), keyedEvent.getResponseBody(), keyedEvent.getStandardRequestHeaders(), keyedEvent.getStandardResponseHeaders(), keyedEvent.getCustomRequestHeaders(), keyedEvent.getCustomResponseHeaders(), keyedEvent.getQueryParameters(), keyedEvent.getInitializationVector(), keyedEvent.getEncryptedSymmetricKey(), keyedEvent.getEncryptionPublicKeyId(), keyedEvent.getRequestHeaders(), keyedEvent.getResponseHeaders(), keyedEvent.getSource(), keyedEvent.getMatchingBodyContents(), requestCopy, BodyAccessor.encryptValues(attributeCryptor, encryptedRequestValues), responseCopy, BodyAccessor.encryptValues(attributeCryptor, encryptedResponseValues), keyedEvent.getPlainCustomRequestHeaders(), keyedEvent.getPlainCustomResponseHeaders());
            } else {
                // With collection off, the same empty map fills both plain attribute slots and is
                // passed to encryptValues for both encrypted slots.
                Map<String, String> map = MapsKt.emptyMap();
                attributedEvent = keyedEvent.copy(keyedEvent.getTimestampMs(), keyedEvent.getHttpMethod(), keyedEvent.getUrl(), keyedEvent.getStatusCode(), keyedEvent.getRequestTime(), keyedEvent.getResponseTime(), keyedEvent.getRequestBody(), keyedEvent.getResponseBody(), keyedEvent.getStandardRequestHeaders(), keyedEvent.getStandardResponseHeaders(), keyedEvent.getCustomRequestHeaders(), keyedEvent.getCustomResponseHeaders(), keyedEvent.getQueryParameters(), keyedEvent.getInitializationVector(), keyedEvent.getEncryptedSymmetricKey(), keyedEvent.getEncryptionPublicKeyId(), keyedEvent.getRequestHeaders(), keyedEvent.getResponseHeaders(), keyedEvent.getSource(), keyedEvent.getMatchingBodyContents(), map, BodyAccessor.encryptValues(attributeCryptor, map), map, BodyAccessor.encryptValues(attributeCryptor, map), keyedEvent.getPlainCustomRequestHeaders(), keyedEvent.getPlainCustomResponseHeaders());
            }
            SymmetricCryptor bodiesCryptor = requestEventProcessor.symmetricCryptor;
            Intrinsics.checkNotNullParameter(bodiesCryptor, "symmetricCryptor");
            byte[] requestBody;
            // The request body is kept only when a matching rule set the request body flag;
            // otherwise it is nulled.
            if (aggregatedRules.shouldCollectRequestBody) {
                requestBody = bodiesCryptor.decryptBody(attributedEvent.getRequestBody(), true, 64000L, new RequestBodyCallback(errorRateReporter));
            } else {
                requestBody = null;
            }
            byte[] responseBody = null;
            // Likewise for the response body, using its own flag and callback.
            if (aggregatedRules.shouldCollectResponseBody) {
                responseBody = bodiesCryptor.decryptBody(attributedEvent.getResponseBody(), true, 5000L, new ResponseBodyCallback(errorRateReporter));
            }
            // The final copy replaces only the two body fields; every other field carries over
            // from attributedEvent.
            return attributedEvent.copy(attributedEvent.getTimestampMs(), attributedEvent.getHttpMethod(), attributedEvent.getUrl(), attributedEvent.getStatusCode(), attributedEvent.getRequestTime(), attributedEvent.getResponseTime(), requestBody, responseBody, attributedEvent.getStandardRequestHeaders(), attributedEvent.getStandardResponseHeaders(), attributedEvent.getCustomRequestHeaders(), attributedEvent.getCustomResponseHeaders(), attributedEvent.getQueryParameters(), attributedEvent.getInitializationVector(), attributedEvent.getEncryptedSymmetricKey(), attributedEvent.getEncryptionPublicKeyId(), attributedEvent.getRequestHeaders(), attributedEvent.getResponseHeaders(), attributedEvent.getSource(), attributedEvent.getMatchingBodyContents(), attributedEvent.getPlainRequestBodyAttributes(), attributedEvent.getRequestBodyAttributes(), attributedEvent.getPlainResponseBodyAttributes(), attributedEvent.getResponseBodyAttributes(), attributedEvent.getPlainCustomRequestHeaders(), attributedEvent.getPlainCustomResponseHeaders());
        }
    }

    /**
     * Only libraryInterface is null-checked here; the two cryptors are checked at each use inside
     * RuleEventRewriter, so a null cryptor fails only once an event matches a rule.
     */
    public RequestEventProcessor(LibraryInterface libraryInterface2, AsymmetricCryptor asymmetricCryptor2, SymmetricCryptor symmetricCryptor2) {
        MsTimer msTimer = MsTimer.INSTANCE;
        Intrinsics.checkNotNullParameter(libraryInterface2, "libraryInterface");
        Intrinsics.checkNotNullParameter(msTimer, "msTimer");
        this.libraryInterface = libraryInterface2;
        this.asymmetricCryptor = asymmetricCryptor2;
        this.symmetricCryptor = symmetricCryptor2;
        this.urlMaskingPatterns = new ArrayList();
        // The timer uses MsTimer as its clock and reports through the same library interface.
        this.timer = new ProcessingTimer(msTimer, libraryInterface2);
    }

    @Override // unnamed.Transformer3
    public final NetworkEvent apply(NetworkEvent networkEvent) {
        // Any Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers see
        // the original exception.
        try {
            Intrinsics.checkNotNullParameter(networkEvent, "rawEvent");
            // A fresh inner rewriter per call; it reads the processor's fields through
            // RequestEventProcessor.this.
            TwoArgFunction ruleEventRewriter = new RuleEventRewriter();
            ProcessingTimer processingTimer = this.timer;
            processingTimer.getClass();
            NoArgFunction clock = processingTimer.clock;
            // Elapsed time is the difference of two clock readings around the rewrite; the flag
            // passed in is read before the check below can clear it.
            long start = ((Number) clock.invoke()).longValue();
            NetworkEvent processedEvent = (NetworkEvent) ruleEventRewriter.invoke(networkEvent, Boolean.valueOf(processingTimer.enabled));
            long elapsed = ((Number) clock.invoke()).longValue() - start;
            processingTimer.logger.getClass();
            // Every call logs its duration, including calls whose rewrite returned null.
            Logger4.logFormatted("API Processing took " + elapsed + "ms", new Object[0]);
            // Once the flag is cleared, later runs pass false to the rewriter and skip this
            // report.
            if (processingTimer.enabled && elapsed > 50) {
                processingTimer.enabled = false;
                Logger4.logFormatted("API Processing disabling body attribute collection");
                int i = 1;
                // durationLevel is 1 for 51 to 69 ms, 2 for 70 to 99 ms, 3 for 100 ms or more; for
                // example, 85 ms gives 2.
                if (elapsed >= 70) {
                    i = elapsed < 100 ? 2 : 3;
                }
                LibraryInterface.LogLevel logLevel = LibraryInterface.LogLevel.WARN;
                JSONObject json = new JSONObject();
                String endpoint;
                // The endpoint is masked from the raw event's URL, not from processedEvent, which
                // may be null; the same lock as in the rewriter guards the patterns.
                synchronized (this.urlMaskingPatterns) {
                    endpoint = UrlUtils.maskUrl(PathNormalizer.decode(UrlUtils.normalizePath(networkEvent.getUrl())), this.urlMaskingPatterns);
                }
                json.put("endpoint", endpoint);
                json.put("processDuration", elapsed);
                byte[] requestBody = networkEvent.getRequestBody();
                // Sizes come from the raw event; a missing body counts as 0.
                json.put("requestBodySize", requestBody != null ? requestBody.length : 0);
                byte[] responseBody = networkEvent.getResponseBody();
                json.put("responseBodySize", responseBody != null ? responseBody.length : 0);
                json.put("durationLevel", i);
                // Sent through the timer's library interface, which is the one given to the
                // constructor.
                processingTimer.libraryInterface.log(logLevel, "API v2 max processing time exceeded", json);
            }
            return processedEvent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
