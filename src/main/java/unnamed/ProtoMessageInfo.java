/*
 * Holds a default message instance, an info string and an object array, and decodes an int flags
 * value once from the info string's leading characters. getSyntax and isMessageSet only test bits
 * of that value.
 */
package unnamed;

public final class ProtoMessageInfo implements MessageSchema3 {

    public final com.google.protobuf.MessageLite messageInfo;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(com.google.protobuf.MessageLite messageInfo, String info, Object[] objects) {
        this.messageInfo = messageInfo;
        this.info = info;
        this.objects = objects;
        // Flags are stored as a variable-length value in the leading characters of info
        int index = (int) info.charAt(0);
        // A character at or above 0xD800 contributes its low 13 bits and continues; the first
        // lower character ends the value. For info starting with the chars D801 then 0002 in hex,
        // result is 1, then 1 | (2 << 13) = 16385.
        if (index >= 0xD800) {
            int result = index & 0x1FFF;
            int shift = 13;
            for (index = 1; ; index ++) {
                int c = info.charAt(index);
                if (c >= 0xD800) {
                    result |= (c & 0x1FFF) << shift;
                    shift += 13;
                } else {
                    index = result | (c << shift);
                    break;
                }
            }
        }
        this.flags = index;
    }

    @Override
    public final int getSyntax() {
        // Bit 0x1 takes priority and gives 1; otherwise bit 0x4 chooses 3 over 2.
        if ((flags & 0x1) != 0) {
            return 1;
        }
        return (flags & 0x4) == 0x4 ? 3 : 2;
    }

    @Override
    public final boolean isMessageSet() {
        return (flags & 0x2) == 0x2;
    }

    @Override
    public final com.google.protobuf.MessageLite getDefaultInstance() {
        return messageInfo;
    }

    public final Object[] getObjects() {
        return objects;
    }

    public final String getInfo() {
        return info;
    }
}
