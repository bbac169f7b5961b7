/*
 * Provider wrapper that calls the inner provider until it returns a value, then hands that cached
 * value to every later get call.
 */
package unnamed;

import java.util.Objects;
import javax.inject.Provider;

public final class DoubleCheckProvider implements Provider<Object> {
    public final Provider provider;
    public volatile Object value;


    public DoubleCheckProvider(Provider provider) {
        this.provider = provider;
    }


    @Override
    public Object get() {
        Object result = this.value;
        // The volatile read skips the lock once a value is set; the second read inside
        // synchronized stops two threads from both calling the provider.
        if (result == null) {
            synchronized (this) {
                result = this.value;
                if (result == null) {
                    result = this.provider.get();
                    // Null marks "not yet set", so a null result throws here and leaves the cache
                    // empty for the next call.
                    Objects.requireNonNull(result);
                    this.value = result;
                }
            }
        }
        return result;
    }
}
