/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class ResourceLoadException extends AndroidRuntimeException {
    public ResourceLoadException(String msg) {
        super(msg);
    }
}
