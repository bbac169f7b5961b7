package unnamed;

/** Reads the fields of a fixed-layout payload: slices and single bytes at set offsets. */
public interface PayloadLayout {
    byte[] extractPrefixPair(byte[] payload);
    byte[] extractTail(byte[] payload);
    byte[] extractConditionalRange(byte[] payload);
    byte[] extractBlock32to40(byte[] payload);
    byte[] extractBlock25to29(byte[] payload);
    byte[] extractBlock40to43(byte[] payload);
    byte readByteAt24(byte[] payload);
    byte[] discardToNull(byte[] ignored);
    byte readByteAt29(byte[] payload);
    byte[] extractRange21to24(byte[] payload);
    byte[] extractLeadingBytes(byte[] payload);
    byte[] extractBlock30to32(byte[] payload);
    byte[] discardAndReturnNull(byte[] ignored);
    Byte readNullableByte(byte[] ignored);
    byte[] extractRange14to19(byte[] payload);
    byte[] extractRange43to45(byte[] payload);
    byte[] extractBlock6to12(byte[] payload);
}
