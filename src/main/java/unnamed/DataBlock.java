/*
 * A DecodingTask that carries a byte array. create builds an instance with type 0 and a 16-element
 * buffer, and setData stores the given array by reference while also rewriting the shared static
 * sIndex.
 */
package unnamed;

public class DataBlock extends DecodingTask {

  public byte[] data;
  public static int sIndex = 1;
  public static int sCounter;

  public static DataBlock create() {
    DataBlock block = new DataBlock(true, ChannelConfig.DEFAULT, (short) -1);
    block.setType(0);
    block.setData(new byte[]{
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
    });
    int counter = DataBlock.sCounter;
    // (c & 0x71) + (c | 0x71) always equals c + 0x71, so for sCounter 0 this is 113: sIndex
    // becomes 113 and the odd value skips the check below.
    int mixed = (counter & 0x71) + (counter | 0x71);
    sIndex = mixed % 128;
    // An even value aborts with an ArithmeticException.
    if (mixed % 2 == 0) {
      int trap = 18 / 0;
    }

    return block;
  }

  public final void setData(byte[] data) {
    int counter = DataBlock.sCounter;
    int first = counter + 75;
    sIndex = first % 128;
    int parity = first % 2;
    this.data = data;
    int second = counter + 73;
    sIndex = second % 128;
    // throw null raises a NullPointerException after data is already assigned; for sCounter 0,
    // second is 73 and nothing is thrown.
    if (second % 2 == 0) {
      throw null;
    }
  }

  public DataBlock(boolean hasData, ChannelConfig channelType, short channel) {
    super(hasData, channelType, channel);
  }

}
