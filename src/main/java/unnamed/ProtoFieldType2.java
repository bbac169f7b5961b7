/*
 * Lists protobuf field kinds, each paired with its zero value as a default; ENUM and MESSAGE carry
 * null.
 */
package unnamed;

import com.google.protobuf.ByteString;

public enum ProtoFieldType2 {
   INT(0),
   LONG(0L),
   FLOAT(0.0F),
   DOUBLE(0.0),
   BOOLEAN(Boolean.FALSE),
   STRING(""),
   BYTE_STRING(ByteString.EMPTY),
   ENUM(null),
   MESSAGE(null);

   private final Object defaultDefault;

   ProtoFieldType2(Object defaultDefault) {
      this.defaultDefault = defaultDefault;
   }
}
