package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers. */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /**
     * Hands an element that a channel could not deliver to its handler; an exception that the handler
     * throws is added to the previous one, or returned as a new one (null when there is none).
     */
    public static RuntimeException callUndelivered(UnaryFunction<Object, kotlin.Unit> handler, Object element, RuntimeException previous) {
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            if (previous != null && previous.getCause() != e) {
                previous.addSuppressed(e);
            } else {
                return new RuntimeException("Exception in undelivered element handler for " + element, e);
            }
        }
        return previous;
    }

    /** Copies the whole input to the output with a buffer of the given size; returns the bytes copied. */
    public static long copyStream(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        int read;
        while ((read = in.read(buffer)) >= 0) {
            out.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }

    /** The application's connection type: the active network's type, -1 when there is none. */
    public static DeviceInfoHolder.Connectivity createNetworkInfoProvider(android.app.Application application) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) application.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        return () -> {
            android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
            return info == null ? -1 : info.getType();
        };
    }

    /** The rules engine's value transformers: "int", "double", "bool" and "string" convert a value. */
    public static TransformerRegistry createTransformer() {
        TransformerRegistry registry = new TransformerRegistry();
        registry.transformers = new java.util.HashMap();
        registry.transformers.put("int", (ValueTransformer) v -> v instanceof Number ? (Object) ((Number) v).intValue() : v instanceof String ? (Object) (int) Double.parseDouble((String) v) : v);
        registry.transformers.put("double", (ValueTransformer) v -> v instanceof Number ? (Object) ((Number) v).doubleValue() : v instanceof String ? (Object) Double.parseDouble((String) v) : v);
        registry.transformers.put("bool", (ValueTransformer) v -> v instanceof Number ? (Object) (((Number) v).intValue() == 1) : v instanceof String ? (Object) Boolean.parseBoolean((String) v) : v);
        registry.transformers.put("string", (ValueTransformer) v -> v == null ? null : String.valueOf(v));
        return registry;
    }
}
