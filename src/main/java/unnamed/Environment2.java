/*
 * Maps environment name strings such as "qa" to enum constants, building the reverse lookup once
 * when the class loads.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public enum Environment2
{
    PROD("prod"),
    STAGE("stage"),
    QA("qa"),
    DEV("dev");
    
    private static final Map<String, Environment2> lookup;
    private final String environmentString;
    
    private Environment2(final String environmentString) {
        this.environmentString = environmentString;
    }
    
    /**
     * Unknown or null names fall back to PROD; the lookup is case-sensitive, so get("QA") also
     * returns PROD.
     */
    public static Environment2 get(final String s) {
        final Environment2 environment2 = Environment2.lookup.get(s);
        Environment2 prod;
        if (environment2 == null) {
            prod = Environment2.PROD;
        }
        else {
            prod = environment2;
        }
        return prod;
    }
    
    public String stringValue() {
        return this.environmentString;
    }
    
    static {
        lookup = new HashMap<String, Environment2>();
        // Keys come from stringValue, so two constants sharing a string would leave only the later
        // one mapped.
        for (final Environment2 environment2 : values()) {
            Environment2.lookup.put(environment2.stringValue(), environment2);
        }
    }
}
