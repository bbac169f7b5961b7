package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** Splits an event's headers of one direction as its rules ask. */
public final class BodyTranscoder {
    private BodyTranscoder() {
    }

    /**
     * The rules' custom headers in plain text (first), those marked encrypted sealed together
     * (second), and, when the rules collect them, the other headers (third).
     */
    public static ProviderFactory3 transcodeBody(AggregatedRules rules, Map<String, String> headers, RequestSchema.Direction2 direction, SymmetricCryptor cryptor, ErrorRateReporter reporter) {
        Set<String> custom = new HashSet<>();
        LinkedHashMap<String, String> plain = collect(rules, headers, false, direction, custom);
        LinkedHashMap<String, String> secret = collect(rules, headers, true, direction, custom);
        LinkedHashMap<String, String> standard = null;
        if (rules.shouldCollectStandardHeaders && headers != null) {
            standard = new LinkedHashMap<>();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (!custom.contains(header.getKey().toLowerCase(Locale.ROOT))) {
                    standard.put(header.getKey(), header.getValue());
                }
            }
        }
        return new ProviderFactory3(plain, BodyAccessor.encryptValues(cryptor, secret), standard);
    }

    private static LinkedHashMap<String, String> collect(AggregatedRules rules, Map<String, String> headers, boolean encrypted, RequestSchema.Direction2 direction, Set<String> custom) {
        LinkedHashMap<String, String> values = new LinkedHashMap<>();
        for (Object item : rules.customHeadersFor(encrypted, direction)) {
            String name = ((RequestSchema.CustomHeader) item).headerName;
            custom.add(name.toLowerCase(Locale.ROOT));
            if (headers == null) {
                continue;
            }
            // Header names match whatever their case.
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey().equalsIgnoreCase(name)) {
                    values.put(name, header.getValue());
                    break;
                }
            }
        }
        return values;
    }
}
