/*
 * Returns a new ErrorCodeMapper on every get, while Holder.INSTANCE is the one shared provider.
 */
package unnamed;

public final class ErrorCodeMapperProvider implements TypedProvider {
    @Override
    public final Object get() {
        return new ErrorCodeMapper();
    }

    public static final class Holder {
        public static final ErrorCodeMapperProvider INSTANCE = new ErrorCodeMapperProvider();
    }
}
