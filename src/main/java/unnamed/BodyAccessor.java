package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/** Reads the body attributes that an event's rules ask for, and seals those marked encrypted. */
public final class BodyAccessor {
    private BodyAccessor() {
    }

    /**
     * The values of the rules' body attributes of one direction (or both) that are, or are not,
     * {@code encrypted}, by path, from the body that {@code body} gives; null when none is found.
     */
    public static LinkedHashMap<String, String> collectValues(AggregatedRules rules, ErrorRateReporter reporter, boolean encrypted, RequestSchema.Direction2 direction, NoArgFunction<?> body) {
        LinkedHashMap<String, String> values = null;
        for (RequestSchema.BodyAttributePath attribute : rules.bodyAttributes) {
            if (attribute.encrypted != encrypted) {
                continue;
            }
            if (attribute.type != direction && attribute.type != RequestSchema.Direction2.REQUEST_RESPONSE) {
                continue;
            }
            Object value = JsonPathEvaluator.evaluate(attribute.path, (LazyValue) body.invoke(), true);
            if (value != null) {
                if (values == null) {
                    values = new LinkedHashMap<>();
                }
                values.put(attribute.path, (String) value);
            }
        }
        return values;
    }

    /** The values as a JSON object, encrypted; none for no values. */
    public static byte[] encryptValues(SymmetricCryptor cryptor, Map<String, String> values) {
        if (values == null || values.isEmpty()) {
            return null;
        }
        return cryptor.encrypt(new JSONObject(values).toString().getBytes(StandardCharsets.UTF_8));
    }
}
