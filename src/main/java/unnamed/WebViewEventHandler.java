/*
 * Turns JSON events posted from a web page into error records. processEvent reads the integer type
 * and skips any type the EventFilter rejects. Type 19 becomes a JS error and type 20 a custom
 * error; when a SessionReplay instance exists, each is added to that handler's buffer. Type 13
 * becomes an API error that goes to the module returned by the error-analysis provider. Three
 * static helpers map the "data" object onto builders, and any other type is ignored.
 */
package unnamed;

import com.solraren.android.internal.features.initialize.SolrarenModule;

import kotlin.text.Charsets;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewEventHandler {

    public final BuilderFactory eventsBuildersFactory;
    public final FirstListenerFinder errorAnalysisModuleProvider;
    public final EventsBuildersProvider sessionReplayProvider;
    /**
     * Decides which types are skipped, and is told through disableEvent about each type that
     * processEvent has handled.
     */
    public final EventFilter eventFilter;
    public final ScreenViewTracker screenViewTracker;
    public final TaggedLogger logger;

    public WebViewEventHandler(
            BuilderFactory eventsBuildersFactory,
            FirstListenerFinder errorAnalysisModuleProvider,
            EventsBuildersProvider sessionReplayProvider,
            EventFilter eventFilter,
            ScreenViewTracker screenViewTracker) {
        this.eventsBuildersFactory = eventsBuildersFactory;
        this.errorAnalysisModuleProvider = errorAnalysisModuleProvider;
        this.sessionReplayProvider = sessionReplayProvider;
        this.eventFilter = eventFilter;
        this.screenViewTracker = screenViewTracker;
        this.logger = new TaggedLogger("WebViewSessionReplayEventProcessor");
    }

    /**
     * Throws JSONException when "type" is missing or not an int, or when a handled type has no
     * "data" object.
     */
    public void processEvent(JSONObject jsonObject) throws JSONException {
        int type = jsonObject.getInt("type");
        if (eventFilter.isFiltered(type)) {
            return;
        }

        // An early return stops a type from reaching disableEvent: this happens when a feature
        // flag is off, when the API error module is unavailable, or when the type is not 19, 20 or
        // 13.
        if (type == 19) {
            // JavaScript error
            if (!FeatureFlags.isEnabled(SolrarenModule.b, "webview_javascript_errors")) {
                return;
            }
            JSONObject dataObject = jsonObject.getJSONObject("data");
            JsErrorEvent jsError = jsErrorEventFromIntermediateJson(
                    dataObject,
                    eventsBuildersFactory,
                    screenViewTracker);
            // With no SessionReplay instance the built event is dropped, but the type is still
            // passed to disableEvent below.
            SessionReplay sessionReplay = SessionReplay.instance;
            if (sessionReplay != null) {
                JsErrorSrEvent record = new JsErrorSrEvent(jsError);
                EventBuffer buffer = (EventBuffer) sessionReplay.jsErrorHandler.buffer;
                // Holding the buffer's monitor makes this add wait for any other code that
                // synchronizes on the same buffer.
                synchronized (buffer) {
                    buffer.add(record);
                }
            }
        } else if (type == 20) {
            // Custom error
            if (!FeatureFlags.isEnabled(SolrarenModule.b, "webview_custom_errors")) {
                return;
            }
            JSONObject dataObject = jsonObject.getJSONObject("data");
            CustomErrorEvent customError = customErrorFromIntermediateJson(
                    dataObject,
                    eventsBuildersFactory,
                    screenViewTracker);
            SessionReplay sessionReplay = SessionReplay.instance;
            if (sessionReplay != null) {
                CustomErrorRecord record = new CustomErrorRecord(customError);
                EventBuffer buffer = (EventBuffer) sessionReplay.customErrorHandler.buffer;
                synchronized (buffer) {
                    buffer.add(record);
                }
            }
        } else if (type == 13) {
            // API error
            boolean shouldSendApiErrors =
                    FeatureFlags.isEnabled(SolrarenModule.b, "webview_api_errors");
            JSONObject dataObject = jsonObject.getJSONObject("data");
            ApiErrorEvent apiErrorEvent = apiErrorFromJsJson(dataObject);

            Callback3 errorAnalysisModule =
                    (Callback3) errorAnalysisModuleProvider.invoke();
            // When the module is present and the flag is on, a null event (no method or no url) is
            // skipped quietly, yet the type still reaches disableEvent.
            if (errorAnalysisModule != null && shouldSendApiErrors) {
                if (apiErrorEvent != null) {
                    errorAnalysisModule.setListener(apiErrorEvent);
                }
            } else {
                logger.logInfo("Unable to send API Error - Error Analysis Module is not available");
                return;
            }
        } else {
            return;
        }

        // Reached only after a type 19 or 20 event has been built, or after a type 13 event found
        // the module available with its flag on.
        eventFilter.disableEvent(type);
    }

    /**
     * Fills a JsErrorEvent builder from the page data and sets its source to "webview".
     */
    private static JsErrorEvent jsErrorEventFromIntermediateJson(
            JSONObject dataObject,
            BuilderFactory eventsBuildersFactory,
            ScreenViewTracker screenViewTracker) {
        JsErrorEvent.JsErrorEventBuilder builder =
                (JsErrorEvent.JsErrorEventBuilder) BuilderFactory.builderForCurrentSession(eventsBuildersFactory, 26);
        // Use the date sent by the page, or the current time when it is missing.
        Long date = JsonUtils.optLongOrNull("date", dataObject);
        long timestamp;
        if (date != null) {
            timestamp = date;
        } else {
            timestamp = System.currentTimeMillis();
        }
        builder.timestamp = timestamp;
        // The timestamp is relative to the last screen view. For example, a date of 5000 with the
        // last screen view at 3000 gives 2000.
        builder.timestampValue = timestamp - screenViewTracker.getLastScreenViewTime();
        builder.messageText = JsonUtils.optStringOrNull("message", dataObject);
        builder.fileName = JsonUtils.optStringOrNull("filename", dataObject);
        builder.stackTraceText = JsonUtils.optStringOrNull("pageUrl", dataObject);
        // The line and column stay null when the page omits them.
        builder.lineValue = JsonUtils.optIntOrNull("lineno", dataObject);
        builder.columnValue = JsonUtils.optIntOrNull("colno", dataObject);
        builder.sourceValue = "webview";
        return new JsErrorEvent(builder);
    }

    /**
     * Fills a CustomErrorEvent builder from the page data, with the same timestamp rule as the JS
     * error.
     */
    private static CustomErrorEvent customErrorFromIntermediateJson(
            JSONObject dataObject,
            BuilderFactory eventsBuildersFactory,
            ScreenViewTracker screenViewTracker) {
        CustomErrorEvent.Builder builder =
                (CustomErrorEvent.Builder) BuilderFactory.builderForCurrentSession(eventsBuildersFactory, 25);
        // Use the date sent by the page, or the current time when it is missing.
        Long date = JsonUtils.optLongOrNull("date", dataObject);
        long timestamp;
        if (date != null) {
            timestamp = date;
        } else {
            timestamp = System.currentTimeMillis();
        }
        builder.timestamp = timestamp;
        builder.relativeTime = timestamp - screenViewTracker.getLastScreenViewTime();
        builder.message = JsonUtils.optStringOrNull("message", dataObject);
        JSONObject attributesObject = dataObject.optJSONObject("attributes");
        // A LinkedHashMap keeps the attributes in the order the JSON iterator returns their keys.
        Map<String, String> attributes = new LinkedHashMap<>();
        if (attributesObject != null) {
            Iterator<String> keys = attributesObject.keys();
            if (keys != null) {
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = JsonUtils.optStringOrNull(key, attributesObject);
                    // Keys for which optStringOrNull returns null are left out, so the map may be
                    // empty but is never null.
                    if (value != null) {
                        attributes.put(key, value);
                    }
                }
            }
        }
        builder.attributes = attributes;
        builder.source = "webview";
        return new CustomErrorEvent(builder);
    }

    /**
     * Maps the API call data onto an ApiErrorBuilder and returns null unless both method and url
     * are present.
     */
    private static ApiErrorEvent apiErrorFromJsJson(JSONObject dataObject) throws JSONException {
        ApiErrorBuilder builder = new ApiErrorBuilder();
        builder.source = "native";
        if (dataObject.has("url")) {
            // optString gives an empty string when queryParameters is absent, so the url is then
            // used as is.
            String queryParams = dataObject.optString("queryParameters");
            String url = dataObject.getString("url");
            // For example, url "/items" with queryParameters "page=2" becomes "/items?page=2".
            builder.url = queryParams.length() > 0 ? url + "?" + queryParams : url;
        }
        builder.method = JsonUtils.optStringOrNull("method", dataObject);
        // Missing times and status code default to 0.
        builder.requestTime = dataObject.optLong("requestTime", 0L);
        builder.responseTime = dataObject.optLong("responseTime", 0L);
        builder.statusCode = dataObject.optInt("statusCode", 0);
        String requestBody = JsonUtils.optStringOrNull("requestBody", dataObject);
        if (requestBody != null) {
            // Request and response bodies are kept as UTF-8 bytes and stay unset when absent.
            builder.requestBody = requestBody.getBytes(Charsets.UTF_8);
        }
        String responseBody = JsonUtils.optStringOrNull("responseBody", dataObject);
        if (responseBody != null) {
            builder.responseBody = responseBody.getBytes(Charsets.UTF_8);
        }
        JSONObject responseHeaders;
        // A header object that is absent or JSON null gives a null map, while a value that is not
        // an object makes getJSONObject throw.
        if (dataObject.has("standardResponseHeaders")
                && !dataObject.isNull("standardResponseHeaders")) {
            responseHeaders = dataObject.getJSONObject("standardResponseHeaders");
        } else {
            responseHeaders = null;
        }
        builder.responseHeaders = responseHeaders != null ? JsonMaps.toStringMap(responseHeaders) : null;
        JSONObject requestHeaders;
        if (dataObject.has("standardRequestHeaders") && !dataObject.isNull("standardRequestHeaders")) {
            requestHeaders = dataObject.getJSONObject("standardRequestHeaders");
        } else {
            requestHeaders = null;
        }
        builder.requestHeaders = requestHeaders != null ? JsonMaps.toStringMap(requestHeaders) : null;
        builder.customRequestHeaders = JsonUtils.optStringOrNull("customRequestHeaders", dataObject);
        String customResponseHeaders = JsonUtils.optStringOrNull("customResponseHeaders", dataObject);
        // This overwrites the "native" set at the start, so every event built here carries
        // "webview".
        builder.source = "webview";

        String method = builder.method;
        String url = builder.url;
        // The headers and bodies above are read before this check, so a bad header value throws
        // even when the event would be dropped.
        if (method == null || url == null) {
            return null;
        }
        byte[] customResponseHeaderBytes;
        if (customResponseHeaders != null) {
            customResponseHeaderBytes = customResponseHeaders.getBytes(Charsets.UTF_8);
        } else {
            customResponseHeaderBytes = null;
        }
        String customRequestHeaders = builder.customRequestHeaders;
        byte[] customRequestHeaderBytes;
        if (customRequestHeaders != null) {
            customRequestHeaderBytes = customRequestHeaders.getBytes(Charsets.UTF_8);
        } else {
            customRequestHeaderBytes = null;
        }
        // requestTime fills both the first and the fifth argument, and the custom header strings
        // are passed as UTF-8 bytes or null.
        return new ApiErrorEvent(builder.requestTime, method, url, builder.statusCode,
                builder.requestTime, builder.responseTime, builder.requestBody, builder.responseBody,
                builder.requestHeaders, builder.responseHeaders, customRequestHeaderBytes,
                customResponseHeaderBytes, null, null, null, null, null, null, "webview",
                null, null, null, null, null, null, null);
    }
}
