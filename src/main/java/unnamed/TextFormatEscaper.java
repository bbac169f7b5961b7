package unnamed;

import androidx.datastore.preferences.protobuf.ByteString;

/**
 * Utilities for dealing with strings in the text format.
 *
 */
public final class TextFormatEscaper {
  /**
   * <p>
   * Escapes each byte as needed: printable ASCII stays as is, quotes, backslashes and
   * common control characters get backslash escapes, all other bytes become three-digit
   * octal escapes.
   * </p>
   */
  public static String escapeBytes(final ByteString input) {
    // Sized for one output char per byte; each escape makes the builder grow.
    final StringBuilder builder = new StringBuilder(input.size());
    for (int i = 0; i < input.size(); i++) {
      byte b = input.byteAt(i);
      switch (b) {
        // Java does not recognize \a or \v, apparently.
        case 0x07:
          builder.append("\\a");
          break;
        case '\b':
          builder.append("\\b");
          break;
        case '\f':
          builder.append("\\f");
          break;
        case '\n':
          builder.append("\\n");
          break;
        case '\r':
          builder.append("\\r");
          break;
        case '\t':
          builder.append("\\t");
          break;
        case 0x0b:
          builder.append("\\v");
          break;
        case '\\':
          builder.append("\\\\");
          break;
        case '\'':
          builder.append("\\\'");
          break;
        case '"':
          builder.append("\\\"");
          break;
        default:
          // Printable ASCII runs from 0x20 (space) to 0x7e (~). Bytes are signed, so 0x80 and
          // above arrive negative and take the octal branch.
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            builder.append('\\');
            // The &3 drops the sign-extended bits. Byte 0xff (-1) gives \377, and 0x00 gives \000.
            builder.append((char) ('0' + ((b >>> 6) & 3)));
            builder.append((char) ('0' + ((b >>> 3) & 7)));
            builder.append((char) ('0' + (b & 7)));
          }
          break;
      }
    }
    return builder.toString();
  }
}
