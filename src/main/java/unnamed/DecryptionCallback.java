package unnamed;

import kotlin.Unit;

/** Reports to the error rating that an event's query parameters went past its limit ({@link SymmetricCryptor#decryptBody}). */
public final class DecryptionCallback implements TwoArgFunction<Long, Long, Unit> {
    public final ErrorRateReporter errorRateReporter;

    public DecryptionCallback(ErrorRateReporter errorRateReporter) {
        this.errorRateReporter = errorRateReporter;
    }

    @Override
    public Unit invoke(Long size, Long limit) {
        errorRateReporter.reportErrorRate("query_parameters_max_size_exceeded", size, limit);
        return Unit.INSTANCE;
    }
}
