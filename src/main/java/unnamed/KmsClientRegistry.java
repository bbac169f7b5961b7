/*
 * Static registry of KeyManager clients where getClient returns the first client, in list order,
 * whose containsKey accepts the given string.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class KmsClientRegistry {
    /**
     * Iteration reads a snapshot, so clients added during a lookup cause no
     * ConcurrentModificationException but are not seen by that lookup.
     */
    public static final CopyOnWriteArrayList<KeyManager> clients = new CopyOnWriteArrayList<>();

    public static KeyManager getClient(String str) throws GeneralSecurityException {
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            KeyManager keyManager = (KeyManager) it.next();
            if (keyManager.containsKey(str)) {
                return keyManager;
            }
        }
        // Reached when the list is empty or no client accepts the string.
        throw new GeneralSecurityException("No KMS client does support: " + str);
    }
}
