package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The registry's entries: each holds the provider that ProviderInvoker calls for its value.
 */
public final class ProviderRegistry {
    public static final class Entry {
        public final Function0<?> provider;

        public Entry(Function0<?> provider) {
            this.provider = provider;
        }
    }
}
