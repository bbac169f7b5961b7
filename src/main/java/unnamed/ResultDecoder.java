package unnamed;

import app.config.ConfigException;

/**
 * Turns a JsonObject2 into a BaseCodec subtype. Input that cannot be decoded is reported as
 * ConfigException.
 */
public interface ResultDecoder<T extends BaseCodec> {

    T decode(JsonObject2 jsonObject) throws ConfigException;
}
