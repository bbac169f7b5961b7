/*
 * Creates a TransportEventSender for a named transport, an encoding and a mapper.
 */
package unnamed;

public interface ProcessorFactory {
	TransportEventSender createProcessor(String transportName, Encoding encoding, Mapper transformer);
}
