package unnamed;

import kotlin.Unit;

/** Reports to the error rating that an event's request body went past its limit ({@link SymmetricCryptor#decryptBody}). */
public final class RequestBodyCallback implements TwoArgFunction<Long, Long, Unit> {
    public final ErrorRateReporter errorRateReporter;

    public RequestBodyCallback(ErrorRateReporter errorRateReporter) {
        this.errorRateReporter = errorRateReporter;
    }

    @Override
    public Unit invoke(Long size, Long limit) {
        errorRateReporter.reportErrorRate("request_body_max_size_exceeded", size, limit);
        return Unit.INSTANCE;
    }
}
