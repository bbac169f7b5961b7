/*
 * Mutable holder that pairs a JsonParser3 with a fixed ten-slot long array, a count, a ready flag
 * and a timestamp.
 */
package unnamed;

public final class SampleBuffer {
  public final long[] samples = new long[10];
  public final JsonParser3 source;
  public int count;
  public boolean ready;
  public long timestamp;

  public SampleBuffer(JsonParser3 source) {
    this.source = source;
  }
}
