// Stand-in for Room's MultiInstanceInvalidationService (room-runtime): the service through which the
// instances of one database in several processes tell each other of invalidated tables. It keeps the
// registered callbacks and each client's database name.
package androidx.room;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.IMultiInstanceInvalidationCallback;

public class MultiInstanceInvalidationService extends Service {
    int maxClientId;
    private final Map<Integer, String> clientNames = new LinkedHashMap<>();
    private final RemoteCallbackList<IMultiInstanceInvalidationCallback> callbackList = new RemoteCallbackList<IMultiInstanceInvalidationCallback>() {
        @Override
        public void onCallbackDied(IMultiInstanceInvalidationCallback callback, Object cookie) {
            clientNames.remove((Integer) cookie);
        }
    };
    private final MultiInstanceInvalidationService$a binder = new MultiInstanceInvalidationService$a(this);

    public final RemoteCallbackList<IMultiInstanceInvalidationCallback> getCallbackList$room_runtime_release() {
        return callbackList;
    }

    public final Map<Integer, String> getClientNames$room_runtime_release() {
        return clientNames;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
