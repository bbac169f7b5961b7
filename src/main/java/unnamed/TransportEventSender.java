/*
 * Packages one event snapshot and schedules it through a transport runtime. onSuccess() checks the
 * configured context, name, transformer and encoding and puts them into a SendRequest, encodes the
 * snapshot's value to bytes with the transformer, builds a ResponseModel stamped by the runtime's
 * two clocks, and hands it to the runtime's scheduler with the caller's callback. onError() runs
 * the same path with a new OtLogUtil as the callback.
 */
package unnamed;

import java.util.HashMap;

public final class TransportEventSender<T> implements RequestCallback<T> {
    public final ConverterPool transportContext;
    public final String transportName;
    public final Encoding encoding;
    public final Mapper<T, byte[]> transformer;
    public final EncoderSettings dependencies;

    public TransportEventSender(ConverterPool transportContext, String transportName, Encoding encoding,
                                Mapper<T, byte[]> transformer, EncoderSettings dependencies) {
        this.transportContext = transportContext;
        this.transportName = transportName;
        this.encoding = encoding;
        this.transformer = transformer;
        this.dependencies = dependencies;
    }

    @Override
    public final void onSuccess(SettingsSnapshot<T> event, ErrorCallback errorCallback) {
        SendRequest.SendRequestBuilder builder = new SendRequest.SendRequestBuilder();
        ConverterPool transportContext = this.transportContext;
        // Each required value is checked before it is copied into the builder, so a null field
        // fails with a NullPointerException that names it.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        }
        builder.transportContext = transportContext;
        if (event == null) {
            throw new NullPointerException("Null event");
        }
        builder.event = event;
        String transportName = this.transportName;
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        builder.transportName = transportName;
        Mapper<T, byte[]> transformer = this.transformer;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        builder.transformer = transformer;
        Encoding encoding = this.encoding;
        if (encoding == null) {
            throw new NullPointerException("Null encoding");
        }
        builder.encoding = encoding;
        Encoding encodingCheck = builder.encoding;
        String missingProps = "";
        if (encodingCheck == null) {
            missingProps = AesGcmSivParametersParser.concatenate("", " encoding");
        }
        if (!missingProps.isEmpty()) {
            String message = "Missing required properties:".concat(missingProps);
            throw new IllegalStateException(message);
        }
        ConverterPool requestContext = builder.transportContext;
        String requestName = builder.transportName;
        SettingsSnapshot requestEvent = builder.event;
        Mapper requestTransformer = builder.transformer;
        Encoding requestEncoding = builder.encoding;
        SendRequest request = new SendRequest(requestContext, requestName, requestEvent, requestTransformer, requestEncoding);
        // dependencies must be the runtime (TransportRuntime), or this cast throws ClassCastException.
        TransportRuntime runtime = (TransportRuntime) this.dependencies;
        runtime.getClass();
        SettingsSnapshot<?> snapshot = request.event;
        // The context passed to the scheduler is derived from the configured one through
        // withPriority() with the snapshot's own priority.
        Priority priority = snapshot.priority();
        ConverterPool ctx = request.transportContext;
        ConverterPool encoderProvider = ctx.withPriority(priority);
        ResponseModel.Builder responseBuilder = new ResponseModel.Builder();
        responseBuilder.metadata = new HashMap<>();
        // Event time and uptime are read from the runtime's clocks when this method runs, not
        // taken from the snapshot.
        responseBuilder.eventTime = runtime.eventClock.now();
        responseBuilder.uptime = runtime.uptimeClock.now();
        String backendName = request.transportName;
        if (backendName == null) {
            throw new NullPointerException("Null transportName");
        }
        responseBuilder.transportName = backendName;
        Encoding encoding2 = request.encoding;
        Object payload = snapshot.value();
        Mapper transformer2 = request.transformer;
        // The transformer's result is cast to byte[] and wrapped with the request's encoding to
        // form the payload.
        byte[] bytes = (byte[]) transformer2.apply(payload);
        EncodedPayload encoded = new EncodedPayload(encoding2, bytes);
        responseBuilder.setPayload(encoded);
        // The snapshot's code is carried over, and the metadata starts as an empty map.
        responseBuilder.code = snapshot.code();
        ResponseModel entity = responseBuilder.build();

        // The scheduler receives the caller's callback unchanged, together with the
        // priority-adjusted context.
        runtime.config.schedule(errorCallback, entity, encoderProvider);
    }

    @Override
    public final void onError(SettingsSnapshot<T> event) {
        // No callback comes with this path, so a new OtLogUtil stands in for it.
        OtLogUtil errorCallback = new OtLogUtil();
        onSuccess(event, errorCallback);
    }
}
