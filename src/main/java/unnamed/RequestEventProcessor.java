package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Applies the configured request schema rules to one network event and returns a rewritten copy,
 * or null when no rule matches it.
 */
public final class RequestEventProcessor implements Transformer3 {

    public NoArgFunction<Long> clock;
    public final LibraryInterface libraryInterface;
    public final AsymmetricCryptor asymmetricCryptor;
    public final SymmetricCryptor symmetricCryptor;
    public final ArrayList urlMaskingPatterns;
    public final ProcessingTimer timer;

    public final class RuleEventRewriter extends LambdaBase implements TwoArgFunction {
        public RuleEventRewriter() {
            super(2);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            AggregatedRules aggregatedRules;
            NetworkEvent networkEvent = (NetworkEvent) obj;
            boolean booleanValue = ((Boolean) obj2).booleanValue();
            ParameterChecks.checkNotNullParameter(networkEvent, "event");
            ErrorRateReporter errorRateReporter = new ErrorRateReporter(RequestEventProcessor.this.libraryInterface);
            TransactionBodies transactionBodies = new TransactionBodies(networkEvent, errorRateReporter);
            LibraryConfig config = RequestEventProcessor.this.libraryInterface.getConfig();
            RequestSchema requestSchema = config.schema;
            AggregatedRules.Builder builder = new AggregatedRules.Builder();
            // The default rule always comes first, and schema rules follow it when a schema with a
            // rule list is configured.
            RequestSchema.Rule defaultRule = RuleAggregator.defaultRule;
            Iterable rules;
            List<RequestSchema.Rule> schemaRules;
            if (requestSchema != null && (schemaRules = requestSchema.rules) != null) {
                rules = CollectionHelpers.plus(defaultRule, schemaRules);
            } else {
                rules = ListHelpers.listOf(defaultRule);
            }
            ArrayList matchingRules = new ArrayList();
            for (Object item : rules) {
                RequestSchema.Rule rule = (RequestSchema.Rule) item;
                ParameterChecks.checkNotNullParameter(rule, "rule");
                String urlPattern = rule.urlPattern;
                // A rule with no URL pattern matches any URL. Otherwise its pattern must occur in
                // the normalized path.
                if (urlPattern != null && !TextHelpers.contains(UrlUtils.normalizePath(networkEvent.url), urlPattern, false)) {
                    continue;
                }
                int statusCode = networkEvent.statusCode;
                Integer expectedStatus = rule.statusCode;
                // without an explicit status, a rule only matches error responses
                if (!(expectedStatus == null && statusCode >= 400 || expectedStatus != null && statusCode == expectedStatus.intValue())) {
                    continue;
                }
                // A missing response body text does not reject the rule. Only a body that is
                // present but lacks the content does.
                String bodyContent = rule.bodyContent;
                if (bodyContent != null) {
                    String bodyText = (String) transactionBodies.responseBodyText.getValue();
                    if (bodyText != null && !TextHelpers.contains(bodyText, bodyContent, false)) {
                        continue;
                    }
                }
                // Only the first required attribute is checked, so any later required attributes
                // do not affect matching.
                RequestSchema.BodyAttributePath requiredAttribute = null;
                Iterator<RequestSchema.BodyAttributePath> attributeIterator = rule.attributes.iterator();
                while (attributeIterator.hasNext()) {
                    RequestSchema.BodyAttributePath attribute = attributeIterator.next();
                    if (attribute.required) {
                        requiredAttribute = attribute;
                        break;
                    }
                }
                if (requiredAttribute != null) {
                    // the rule only applies when its required attribute is present in the body
                    RequestSchema.Direction direction = requiredAttribute.direction;
                    // A required attribute with no direction can never be satisfied, so the rule
                    // is skipped.
                    if (direction == null) {
                        continue;
                    }
                    String path = requiredAttribute.path;
                    switch (direction) {
                        case REQUEST: {
                            JsonBody requestJson = (JsonBody) transactionBodies.requestBodyAttribute.getValue();
                            if (JsonPathEvaluator.evaluate(path, requestJson, true) == null) {
                                continue;
                            }
                            break;
                        }
                        case RESPONSE: {
                            JsonBody responseJson = (JsonBody) transactionBodies.responseBodyAttribute.getValue();
                            if (JsonPathEvaluator.evaluate(path, responseJson, true) == null) {
                                continue;
                            }
                            break;
                        }
                        // With BOTH, the attribute may be found in either the request body or the
                        // response body.
                        case BOTH: {
                            JsonBody requestJson = (JsonBody) transactionBodies.requestBodyAttribute.getValue();
                            JsonBody responseJson = (JsonBody) transactionBodies.responseBodyAttribute.getValue();
                            if (JsonPathEvaluator.evaluate(path, requestJson, true) == null && JsonPathEvaluator.evaluate(path, responseJson, true) == null) {
                                continue;
                            }
                            break;
                        }
                        default:
                            continue;
                    }
                }
                matchingRules.add(rule);
            }
            // Collect flags from matching rules are OR-ed together. Headers, attributes and body
            // contents from every matching rule are added to the builder.
            if (!matchingRules.isEmpty()) {
                for (Object item : matchingRules) {
                    RequestSchema.Rule rule = (RequestSchema.Rule) item;
                    if (rule.collectQueryParams) {
                        builder.collectQueryParams = true;
                    }
                    if (rule.collectRequestBody) {
                        builder.collectRequestBody = true;
                    }
                    if (rule.collectResponseBody) {
                        builder.collectResponseBody = true;
                    }
                    List<RequestSchema.CustomHeader> headers = rule.headers;
                    ParameterChecks.checkNotNullParameter(headers, "headers");
                    builder.customHeaders.addAll(headers);
                    List<RequestSchema.BodyAttributePath> attributes = rule.attributes;
                    ParameterChecks.checkNotNullParameter(attributes, "attributes");
                    builder.bodyAttributes.addAll(attributes);
                    String bodyContent = rule.bodyContent;
                    if (bodyContent != null) {
                        builder.matchingBodyContents.add(bodyContent);
                    }
                }
                // The schema flag is set only when a schema exists and is enabled, whichever rules
                // matched.
                if (requestSchema != null && requestSchema.enabled) {
                    builder.schemaEnabled = true;
                }
                aggregatedRules = new AggregatedRules(builder.collectQueryParams, builder.collectResponseBody, builder.collectRequestBody, builder.schemaEnabled, CollectionHelpers.toList(builder.bodyAttributes), CollectionHelpers.toList(builder.customHeaders), CollectionHelpers.toList(builder.matchingBodyContents));
            } else {
                aggregatedRules = null;
            }
            // No matching rule means no event, and the caller receives null.
            if (aggregatedRules == null) {
                return null;
            }
            RequestEventProcessor requestEventProcessor = RequestEventProcessor.this;
            ArrayList patterns = requestEventProcessor.urlMaskingPatterns;
            // The pattern list is read while holding its own monitor, so masking stays consistent
            // with any code that changes the list under the same lock.
            synchronized (patterns) {
                ArrayList maskingPatterns = requestEventProcessor.urlMaskingPatterns;
                ParameterChecks.checkNotNullParameter(maskingPatterns, "urlMaskingPatterns");
                String str = networkEvent.url;
                // The query is taken from the raw URL before normalizing. The stored URL then
                // keeps only the decoded, masked path.
                networkEvent = NetworkEvent.copy$default(networkEvent, UrlUtils.maskUrl(PathNormalizer.decode(UrlUtils.normalizePath(str)), maskingPatterns), null, null, null, null, null, null, UrlUtils.extractQuery(str), null, null, null, null, null, null, null, null, null, null, null, 67104763);
            }
            SymmetricCryptor bodyCryptor = requestEventProcessor.symmetricCryptor;
            ParameterChecks.checkNotNullParameter(bodyCryptor, "symmetricCryptor");
            // Header maps and bodies for each direction are rebuilt from the aggregated rules. The
            // first, second and third providers feed separate event fields.
            ProviderFactory3 requestTranscoded = BodyTranscoder.transcodeBody(aggregatedRules, networkEvent.requestHeaders, RequestSchema.Direction.REQUEST, bodyCryptor, errorRateReporter);
            ProviderFactory3 responseTranscoded = BodyTranscoder.transcodeBody(aggregatedRules, networkEvent.responseHeaders, RequestSchema.Direction.RESPONSE, bodyCryptor, errorRateReporter);
            NetworkEvent transcodedEvent = NetworkEvent.copy$default(networkEvent, null, null, null, (Map) requestTranscoded.thirdProvider, (Map) responseTranscoded.thirdProvider, (byte[]) requestTranscoded.secondProvider, (byte[]) responseTranscoded.secondProvider, null, null, null, null, null, null, null, null, null, null, (Map) requestTranscoded.firstProvider, (Map) responseTranscoded.firstProvider, 16773375);
            SymmetricCryptor queryCryptor = requestEventProcessor.symmetricCryptor;
            ParameterChecks.checkNotNullParameter(queryCryptor, "symmetricCryptor");
            // Query parameters are processed only when some rule collects them, with a limit of
            // 2000.
            byte[] queryBody = aggregatedRules.shouldCollectQueryParams ? queryCryptor.decryptBody(transcodedEvent.queryParameters, true, 2000L, new DecryptionCallback(errorRateReporter)) : null;
            NetworkEvent queryEvent = NetworkEvent.copy$default(transcodedEvent, null, null, null, null, null, null, null, queryBody, null, null, null, null, null, null, null, null, null, null, null, 67104767);
            SymmetricCryptor keyCryptor = requestEventProcessor.symmetricCryptor;
            AsymmetricCryptor keyEncryptor = requestEventProcessor.asymmetricCryptor;
            ParameterChecks.checkNotNullParameter(keyCryptor, "symmetricCryptor");
            ParameterChecks.checkNotNullParameter(keyEncryptor, "asymmetricCryptor");
            List<RequestSchema.CustomHeader> customHeaders = aggregatedRules.customHeaders;
            // Key material is needed if any header or attribute is marked encrypted, or if query,
            // request body or response body is collected.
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
            // The IV, the asymmetrically encrypted secret key and the key id are attached together
            // or not at all. An empty body-content list becomes null.
            NetworkEvent keyedEvent = NetworkEvent.copy$default(queryEvent, null, null, null, null, null, null, null, null, needsEncryptionKey ? keyCryptor.cipherParams.getIV() : null, needsEncryptionKey ? keyEncryptor.encrypt(keyCryptor.secretKey.getEncoded()) : null, needsEncryptionKey ? config.encryptionKeyId : null, "native", matchingBodyContents.isEmpty() ? null : matchingBodyContents, null, null, null, null, null, null, 66265087);
            SymmetricCryptor attributeCryptor = requestEventProcessor.symmetricCryptor;
            ParameterChecks.checkNotNullParameter(attributeCryptor, "symmetricCryptor");
            NetworkEvent attributedEvent;
            // The flag is the timer's enabled state. Once a slow run has disabled it, attribute
            // values are replaced by empty maps instead of being read from the bodies.
            if (booleanValue) {
                RequestSchema.Direction requestDirection = RequestSchema.Direction.REQUEST;
                LinkedHashMap requestValues = BodyAccessor.collectValues(aggregatedRules, errorRateReporter, false, requestDirection, new LazyValueProvider2(transactionBodies));
                RequestSchema.Direction responseDirection = RequestSchema.Direction.RESPONSE;
                LinkedHashMap responseValues = BodyAccessor.collectValues(aggregatedRules, errorRateReporter, false, responseDirection, new LazyValueInvoker(transactionBodies));
                LinkedHashMap encryptedRequestValues = BodyAccessor.collectValues(aggregatedRules, errorRateReporter, true, requestDirection, new LazyValueResolver(transactionBodies));
                LinkedHashMap encryptedResponseValues = BodyAccessor.collectValues(aggregatedRules, errorRateReporter, true, responseDirection, new LazyValueResolver2(transactionBodies));
                LinkedHashMap requestCopy = requestValues != null ? UrlUtils.copy(requestValues) : null;
                LinkedHashMap responseCopy = responseValues != null ? UrlUtils.copy(responseValues) : null;
                attributedEvent = NetworkEvent.copy$default(keyedEvent, null, null, null, null, null, null, null, null, null, null, null, null, null, requestCopy, BodyAccessor.encryptValues(attributeCryptor, encryptedRequestValues), responseCopy, BodyAccessor.encryptValues(attributeCryptor, encryptedResponseValues), null, null, 51380223);
            } else {
                Map<String, String> map = EmptyMaps.EMPTY_MAP;
                attributedEvent = NetworkEvent.copy$default(keyedEvent, null, null, null, null, null, null, null, null, null, null, null, null, null, map, BodyAccessor.encryptValues(attributeCryptor, map), map, BodyAccessor.encryptValues(attributeCryptor, map), null, null, 51380223);
            }
            SymmetricCryptor bodiesCryptor = requestEventProcessor.symmetricCryptor;
            ParameterChecks.checkNotNullParameter(bodiesCryptor, "symmetricCryptor");
            byte[] requestBody;
            // Bodies are kept only when a rule asks for them, with limits of 64000 for the request
            // and 5000 for the response. Otherwise they are null.
            if (aggregatedRules.shouldCollectRequestBody) {
                requestBody = bodiesCryptor.decryptBody(attributedEvent.requestBody, true, 64000L, new RequestBodyCallback(errorRateReporter));
            } else {
                requestBody = null;
            }
            byte[] responseBody = null;
            if (aggregatedRules.shouldCollectResponseBody) {
                responseBody = bodiesCryptor.decryptBody(attributedEvent.responseBody, true, 5000L, new ResponseBodyCallback(errorRateReporter));
            }
            return NetworkEvent.copy$default(attributedEvent, null, requestBody, responseBody, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 67108671);
        }
    }

    /**
     * The cryptors are not checked here. A null cryptor fails only when an event reaches the
     * rewriter's checks.
     */
    public RequestEventProcessor(LibraryInterface libraryInterface2, AsymmetricCryptor asymmetricCryptor2, SymmetricCryptor symmetricCryptor2) {
        MsTimer msTimer = MsTimer.INSTANCE;
        ParameterChecks.checkNotNullParameter(libraryInterface2, "libraryInterface");
        ParameterChecks.checkNotNullParameter(msTimer, "msTimer");
        this.libraryInterface = libraryInterface2;
        this.asymmetricCryptor = asymmetricCryptor2;
        this.symmetricCryptor = symmetricCryptor2;
        this.urlMaskingPatterns = new ArrayList();
        this.timer = new ProcessingTimer(msTimer, libraryInterface2);
    }

    @Override // unnamed.Transformer3
    public final NetworkEvent apply(NetworkEvent networkEvent) {
        try {
            ParameterChecks.checkNotNullParameter(networkEvent, "rawEvent");
            // A fresh rewriter is used per event, and it reads the current config each time.
            TwoArgFunction ruleEventRewriter = new RuleEventRewriter();
            ProcessingTimer processingTimer = this.timer;
            processingTimer.getClass();
            NoArgFunction clock = processingTimer.clock;
            long start = ((Number) clock.invoke()).longValue();
            NetworkEvent processedEvent = (NetworkEvent) ruleEventRewriter.invoke(networkEvent, Boolean.valueOf(processingTimer.enabled));
            // The elapsed time covers the whole rewrite, including rule matching and body
            // handling.
            long elapsed = ((Number) clock.invoke()).longValue() - start;
            processingTimer.logger.getClass();
            Logger4.logFormatted("API Processing took " + elapsed + "ms", new Object[0]);
            // The first run over 50 turns off attribute collection for all later events and
            // reports once. The level is 1 below 70, 2 below 100 and 3 otherwise; for example, 85
            // gives 2.
            if (processingTimer.enabled && elapsed > 50) {
                processingTimer.enabled = false;
                Logger4.logFormatted("API Processing disabling body attribute collection");
                int i = 1;
                if (elapsed >= 70) {
                    i = elapsed < 100 ? 2 : 3;
                }
                LibraryInterface.LogLevel logLevel = LibraryInterface.LogLevel.WARN;
                JSONObject json = new JSONObject();
                json.put("endpoint", networkEvent.url);
                json.put("processDuration", elapsed);
                // Body sizes come from the raw event, not the processed one, and a missing body
                // counts as 0.
                byte[] requestBody = networkEvent.requestBody;
                json.put("requestBodySize", requestBody != null ? requestBody.length : 0);
                byte[] responseBody = networkEvent.responseBody;
                json.put("responseBodySize", responseBody != null ? responseBody.length : 0);
                json.put("durationLevel", i);
                processingTimer.libraryInterface.log(logLevel, "API v2 max processing time exceeded", json);
            }
            return processedEvent;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, propagates to the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject.put) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
