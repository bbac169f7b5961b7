/*
 * Declares a single sink that takes a byte array to send.
 */
package unnamed;

public interface Transport {
    void send(byte[] data);
}
