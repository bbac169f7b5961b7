package app.job;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Holds the wallet SDK's lifecycle service base.
 */
public final class MessageFormatter {
    public static class ErrorFormatter extends Service {
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
