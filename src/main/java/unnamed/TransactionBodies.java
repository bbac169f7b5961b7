/*
 * Wraps one network event in lazily computed views of its bodies, so decoding and size checks run
 * only when a value is first read. The response attribute reads the response text lazy, so the
 * UTF-8 decode runs once for both. A body of 64000 bytes or more yields null and is reported to
 * the ErrorRateReporter with its actual length and the limit.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

// Holds lazily computed representations of a network event's bodies:
// - a text representation of the response body
// - attribute representations of the response and request bodies
public final class TransactionBodies {

    public final Lazy responseBodyText;
    public final Lazy responseBodyAttribute;
    public final Lazy requestBodyAttribute;
    /** The response body's attribute, under the name that the response direction's reader reads. */
    public final Lazy lazyValue;

    public TransactionBodies(NetworkEvent event, ErrorRateReporter errorRateReporter) {
        // A null event throws NullPointerException before any lazy is created.
        Intrinsics.checkNotNullParameter(event, "event");

        // Decoded with Charsets.UTF_8; a null response body yields null text rather than an
        // empty string.
        this.responseBodyText = LazyKt.lazy(new ResponseBodyTextLazy(event));
        // Passes this so the attribute lazy can read responseBodyText, which is assigned on the
        // line above, before any lazy can run.
        this.responseBodyAttribute = LazyKt.lazy(new ResponseBodyAttributeLazy(event, this, errorRateReporter));
        this.requestBodyAttribute = LazyKt.lazy(new RequestBodyAttributeLazy(event, errorRateReporter));
        // Same Lazy instance as responseBodyAttribute, so reading either one computes the value
        // once.
        this.lazyValue = responseBodyAttribute;
    }

    // region Text Lazies
    public static final class ResponseBodyTextLazy extends Lambda implements Function0 {
        public final NetworkEvent event;

        public ResponseBodyTextLazy(NetworkEvent event) {
            super(0);
            this.event = event;
        }

        @Override
        public final Object invoke() {
            byte[] responseBody = this.event.getResponseBody();
            String result;
            if (responseBody != null) {
                result = new String(responseBody, Charsets.UTF_8);
            } else {
                result = null;
            }
            return result;
        }
    }
    // endregion

    // region Attribute Lazies
    public static final class ResponseBodyAttributeLazy extends Lambda implements Function0 {
        public final NetworkEvent event;
        public final TransactionBodies transactionBodies;
        public final ErrorRateReporter errorRateReporter;

        public ResponseBodyAttributeLazy(NetworkEvent event, TransactionBodies transactionBodies, ErrorRateReporter errorRateReporter) {
            super(0);
            this.event = event;
            this.transactionBodies = transactionBodies;
            this.errorRateReporter = errorRateReporter;
        }

        @Override
        public final Object invoke() {
            LazyValue result;
            byte[] bodyAttribute = this.event.getResponseBody();
            if (bodyAttribute != null) {
                // Limit example: a 63999-byte body becomes a LazyValue holding its text, while a
                // 64000-byte body is reported as 64000 against 64000 and yields null.
                if ((long) bodyAttribute.length < 64000L) {
                    // Reuses the shared text lazy instead of decoding the bytes a second time.
                    String bodyAttribute2 = (String) this.transactionBodies.responseBodyText.getValue();
                    result = new LazyValue(bodyAttribute2);
                } else {
                    this.errorRateReporter.reportErrorRate("response_body_attribute_max_size_exceeded", bodyAttribute.length, 64000L);
                    result = null;
                }
            } else {
                // A missing response body yields null with no report.
                result = null;
            }
            return result;
        }
    }

    /**
     * Applies the same 64000-byte rule to the request body, but decodes it directly with UTF-8,
     * because no shared text lazy exists for the request side.
     */
    public static final class RequestBodyAttributeLazy extends Lambda implements Function0 {
        public final NetworkEvent event;
        public final ErrorRateReporter errorRateReporter;

        public RequestBodyAttributeLazy(NetworkEvent event, ErrorRateReporter errorRateReporter) {
            super(0);
            this.event = event;
            this.errorRateReporter = errorRateReporter;
        }

        @Override
        public final Object invoke() {
            LazyValue result;
            byte[] bodyAttribute = this.event.getRequestBody();
            if (bodyAttribute != null) {
                if ((long) bodyAttribute.length < 64000L) {
                    String attribute;
                    if (bodyAttribute != null) {
                        attribute = new String(bodyAttribute, Charsets.UTF_8);
                    } else {
                        attribute = null;
                    }
                    result = new LazyValue(attribute);
                } else {
                    // Uses its own error key, so reports for request and response sizes stay
                    // separate.
                    this.errorRateReporter.reportErrorRate("request_body_attribute_max_size_exceeded", bodyAttribute.length, 64000L);
                    result = null;
                }
            } else {
                result = null;
            }

            return result;
        }
    }
    // endregion
}
