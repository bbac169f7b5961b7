/*
 * On each get, takes an ErrorCodeMapper from the wrapped provider, checks that it is not null and
 * wraps it in a new ViewStateHolder, so every call yields a fresh holder.
 */
package unnamed;

import javax.inject.Provider;

public final class ErrorConverterFactory implements TypedProvider {
    public final Provider<ErrorCodeMapper> errorConverterProvider;

    public ErrorConverterFactory(TypedProvider provider) {
        this.errorConverterProvider = provider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        ErrorCodeMapper errorCodeMapper = this.errorConverterProvider.get();
        NullChecks.checkParameterNotNull(errorCodeMapper, "errorConverter");
        return new ViewStateHolder(errorCodeMapper);
    }
}
