package unnamed;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * A {@link ValueEncoder} for values of type {@link Boolean}.
 */
public final class BooleanEncoder implements ValueEncoder<Boolean> {

  /**
   * Delegates the encoding of the {@link Boolean} value to {@link JsonDataEncoderBuilder}.
   */
  @Override
  public void encode(final Boolean b, final ValueEncoderContext jsonDataEncoderContext) {
    JsonDataEncoderBuilder.c(b, jsonDataEncoderContext);
  }
}
