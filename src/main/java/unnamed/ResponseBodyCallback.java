package unnamed;

import kotlin.Unit;

/** Reports to the error rating that an event's response body went past its limit ({@link SymmetricCryptor#decryptBody}). */
public final class ResponseBodyCallback implements TwoArgFunction<Long, Long, Unit> {
    public final ErrorRateReporter errorRateReporter;

    public ResponseBodyCallback(ErrorRateReporter errorRateReporter) {
        this.errorRateReporter = errorRateReporter;
    }

    @Override
    public Unit invoke(Long size, Long limit) {
        errorRateReporter.reportErrorRate("response_body_max_size_exceeded", size, limit);
        return Unit.INSTANCE;
    }
}
