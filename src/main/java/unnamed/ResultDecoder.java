package unnamed;

import app.config.ParseException;

/**
 * Turns a JsonObject2 into a DecodableModel subtype. Input that cannot be decoded is reported as
 * ParseException.
 */
public interface ResultDecoder<T extends DecodableModel> {

    T decode(JsonObject2 jsonObject) throws ParseException;
}
