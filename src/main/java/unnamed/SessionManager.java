package unnamed;

import android.content.Context;

/**
 * The SDK's session: opened by login, closed by logout.
 */
public class SessionManager {
    private static volatile boolean open;

    public static void login(Context context) throws errors.ValidationException2 {
        open = true;
    }

    public static void logout(Context context) {
        open = false;
    }
}
