/*
 * Creates transport event senders only for encodings in the set given at construction. Each sender
 * receives the shared converter pool and encoder settings along with the transport name and
 * payload mapper.
 */
package unnamed;

import java.util.Set;

public final class EncoderFactoryImpl implements ProcessorFactory {
    public final ConverterPool converterPool;
    public final EncoderSettings encoderSettings;
    public final Set<Encoding> supportedEncodings;

    public EncoderFactoryImpl(
        Set supportedEncodings, ConverterPool converterPool, EncoderSettings encoderSettings
    ) {
        this.supportedEncodings = supportedEncodings;
        this.converterPool = converterPool;
        this.encoderSettings = encoderSettings;
    }

    @Override
    public final TransportEventSender createProcessor(String transportName, Encoding encoding, Mapper payloadMapper) {
        Set<Encoding> encodings = supportedEncodings;
        // An encoding outside the set fails with IllegalArgumentException naming both that
        // encoding and the supported set.
        if (encodings.contains(encoding)) {
            // Each call builds a new sender; none is cached or reused.
            return new TransportEventSender<>(converterPool, transportName, encoding, payloadMapper, encoderSettings);
        }
        throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, encodings));
    }
}
