/*
 * Holds a protobuf message's encoded schema string and object table. The leading flags are decoded
 * from the string once at construction, so isMessageSet and getSyntax only test bits of an int.
 */
package unnamed;

public final class GeneratedMessageInfo implements MessageInfo {
  public final androidx.datastore.preferences.protobuf.MessageLite defaultInstance;
  public final int flags;
  public final String info;
  public final Object[] objects;

  public GeneratedMessageInfo(androidx.datastore.preferences.protobuf.GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    this.defaultInstance = defaultInstance;
    this.info = info;
    this.objects = objects;

    // The leading chars of info hold the flags in 13-bit chunks: bit 0 marks proto2, bit 1 a message set
    int position = 0;

    int value = info.charAt(position++);
    // A char below 0xD800 is a whole value; a first char of 3 gives flags 3, meaning proto2 and a
    // message set.
    if (value < 0xD800) {
      this.flags = value;
    } else {
      int result = value & 0x1FFF;
      int shift = 13;
      // Each further char at or above 0xD800 adds 13 more bits, and the first char below it ends
      // the value, shifted above them all; 0xE001 then 0x0002 gives 1 | (2 << 13) = 16385.
      while ((value = info.charAt(position++)) >= 0xD800) {
        result |= (value & 0x1FFF) << shift;
        shift += 13;
      }
      this.flags = result | (value << shift);
    }
  }

  @Override
  public final boolean isMessageSet() {
    return (flags & 0b10) == 0b10;
  }

  @Override
  public final androidx.datastore.preferences.protobuf.MessageLite getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final ProtoSyntax getSyntax() {
    return (flags & 0b1) == 0b1 ? ProtoSyntax.PROTO2 : ProtoSyntax.PROTO3;
  }

  public final String getInfo() {
    return info;
  }

  public final Object[] getObjects() {
    return objects;
  }
}
